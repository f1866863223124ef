/*
 * Represents one option as a key string and a value string, plus the grammar scope the node sits
 * in. Equality checks compare only the two strings, and the comment-aware checks also compare the
 * pre- and post-comment lists in order. deepClone gets a fresh node from the mill's builder and
 * copies the strings into it. Each accept and setEnclosingScope overload for a related language
 * goes ahead only when its argument is really the grammar variant; otherwise it reports an error
 * through Log and changes nothing.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Detailed options for the option entry
 */
public class ASTOptionValue extends ASTCNode implements ASTGrammarNode {

  /**
   * May be null; equalAttributes treats two null keys as equal.
   */
  protected String key;

  /**
   * May be null, compared with the same null rules as key.
   */
  protected String value;

  /**
   * Only ever holds an IGrammarScope; the wider setter overloads store an argument here only when
   * it is one.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so code outside the package or subclasses obtains instances through the builder, as
   * _construct does.
   */
  protected ASTOptionValue() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Order is enforced by default, although this node's comparison has no child lists for the
    // flag to affect.
    return this.deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Anything that is not an ASTOptionValue, null included, fails the instanceof test and yields
    // false.
    if (o instanceof ASTOptionValue) {
      ASTOptionValue comp = (ASTOptionValue) o;
      // The node has no child nodes, so the deep comparison comes down to comparing attributes,
      // and forceSameOrder changes nothing.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same default as deepEquals: strict order.
    return this.deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTOptionValue) {
      ASTOptionValue comp = (ASTOptionValue) o;
      // Delegates to equalsWithComments; forceSameOrder is unused because comment lists are always
      // compared position by position.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTOptionValue) {
      ASTOptionValue comp = (ASTOptionValue) o;
      // Either key is null and the other is not, or this key is set and String.equals fails; for
      // example "a" against null fails through the second clause, and null against null passes
      // both.
      if ((this.key == null) && (comp.key != null) ||
          (this.key != null) && (!this.key.equals(comp.key))) {
        return false;
      }
      // Same null-aware test for value; the node counts as equal only if both strings match.
      if ((this.value == null) && (comp.value != null) ||
          (this.value != null) && (!this.value.equals(comp.value))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTOptionValue) {
      ASTOptionValue comp = (ASTOptionValue) o;
      // Attributes are checked first, so nodes with different strings fail before any comments are
      // looked at.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      {
        // Checking sizes first guarantees compIter.next() below never runs past the end, since
        // both lists have the same length.
        if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
          return false;
        }
        Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
        Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
        while (thisIter.hasNext()) {
          // Comments are matched by position, so the same comments in a different order make the
          // nodes unequal.
          if (!thisIter.next().equals(compIter.next())) {
            return false;
          }
        }
      }
      {
        // Post-comments get the same size-then-position check as pre-comments.
        if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
          return false;
        }
        Iterator<Comment> thisIter = this.get_PostCommentList().iterator();
        Iterator<Comment> compIter = comp.get_PostCommentList().iterator();
        while (thisIter.hasNext()) {
          if (!thisIter.next().equals(compIter.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTOptionValue deepClone() {
    // Gets a fresh empty node from _construct and fills it through the overload below.
    return deepClone(_construct());
  }

  /**
   * this method is supposed to ease implementing subclasses overriding deepClone
   */
  public ASTOptionValue deepClone(ASTOptionValue result) {
    // Lets the base class copy its own state into result before this class copies key and value.
    super.deepClone(result);
    // The strings are assigned by reference, which is sufficient because Java strings are
    // immutable.
    result.setKey(this.getKey());
    result.setValue(this.getValue());
    return result;
  }

  public String getKey() {
    return this.key;
  }

  public String getValue() {
    return this.value;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides what to visit
    // and in what order.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser of a related language is usable only when the object is also a GrammarTraverser;
    // then it is routed to the overload above.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      // On a mismatch the node is not visited and only the error is reported.
      Log.error("0xA7000x97464 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Same routing rule as the other accept overloads, for this traverser type.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      Log.error("0xA7000x35942 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same routing rule, for this traverser type.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      Log.error("0xA7000x33885 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same routing rule, for this traverser type.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      Log.error("0xA7000x37756 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    // Same routing rule, for this traverser type.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      Log.error("0xA7000x05796 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    // Same routing rule, for this traverser type.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      Log.error("0xA7000x90241 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Most general entry point; a null visitor also fails the instanceof test and ends in the
    // error branch.
    if (visitor instanceof GrammarTraverser)
      accept((GrammarTraverser) visitor);
    else {
      Log.error("0xA7000x35401 AST node type ASTOptionValue expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTOptionValue _construct() {
    // uncheckedBuild returns a node without the builder's checks, which suits deepClone because it
    // overwrites the fields straight away.
    return GrammarMill.optionValueBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Returns whatever was last stored, or null if no scope was ever set.
    return this.enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // The only overload that assigns without a type check, so it is also the only one that can
    // reset the scope to null.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // A scope of the related language is accepted only if the object also implements
    // IGrammarScope; a null argument fails this test.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      // The stored scope stays as it was when the cast is not possible.
      Log.error("0xA7005x93888 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    // Same check-then-cast rule as the other scope overloads.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x93887 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same check-then-cast rule, for this scope type.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x93886 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same check-then-cast rule, for this scope type.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x93885 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Same check-then-cast rule, for this scope type.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x93884 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same check-then-cast rule, for this scope type; on failure the field keeps its previous
    // value.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x93862 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
