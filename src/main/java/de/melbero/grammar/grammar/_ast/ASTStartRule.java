/*
 * Represents a start rule in the grammar AST: a node holding a name string and a reference to the
 * grammar scope that encloses it. Equality is built in layers: equalAttributes compares the name,
 * deepEquals defers to it because the node has no child nodes, and equalsWithComments also
 * compares the pre- and post-comment lists in order. deepClone gets an empty node from the mill's
 * builder, then copies the superclass state and the name into it. The accept and setEnclosingScope
 * overloads for super-language types all forward to the Grammar-typed version when the argument
 * really is of that type, and log an error when it is not.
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
 * The node has one attribute, name, and no child nodes, so each deep comparison below comes down
 * to comparing attributes, plus comments where those are included.
 */
public class ASTStartRule extends ASTCNode implements ASTGrammarNode {

  /**
   * May be null; equalAttributes counts two null names as equal.
   */
  protected String name;
  /**
   * Not used by any equality check, and deepClone in this class does not copy it itself.
   */
  protected IGrammarScope enclosingScope;

  // Constructors  ----------------------------------------

  protected ASTStartRule() {
  }

  // boolean equals and deepEquals methods  ----------------------------------------

  @Override
  public boolean deepEquals(Object o) {
    // Passes true for forceSameOrder; the node has no child lists, so the flag changes nothing
    // here.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Deep equality is the same as equalAttributes here; for example, two nodes named "S" are
    // deep-equal even when their comments differ.
    if (o instanceof ASTStartRule) {
      ASTStartRule comp = (ASTStartRule) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Reduces to equalsWithComments, since there are no children whose comments would also need
    // checking.
    if (o instanceof ASTStartRule) {
      ASTStartRule comp = (ASTStartRule) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTStartRule) {
      ASTStartRule comp = (ASTStartRule) o;
      // Null-aware name check: null and null match, null and "S" do not, and "S" against null
      // fails through String.equals returning false.
      if ((this.name == null) && (comp.name != null)
          || ((this.name != null) && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTStartRule) {
      ASTStartRule comp = (ASTStartRule) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The lists are compared by size first, so the lockstep loop below never calls next() on an
      // exhausted iterator.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Comments must match position by position under Comment.equals; for example, lists [a, b]
        // and [b, a] are unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-order check as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  // ast node methods  ----------------------------------------

  /**
   * @return deep clone of ASTStartRule
   */
  @Override
  public ASTStartRule deepClone() {
    // _construct supplies a fresh empty node, and the overload below fills it in.
    return deepClone(_construct());
  }

  /**
   * @param result is the return parameter
   */
  public ASTStartRule deepClone(ASTStartRule result) {
    // ASTCNode copies its own state into result first; this class then adds its own attribute.
    super.deepClone(result);
    // Strings are immutable, so sharing the reference gives an independent copy.
    result.setName(getName());
    return result;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  // Methods of interface ASTNode ----------------------------------------

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for ASTStartRule decides how the node is
    // visited.
    visitor.handle(this);
  }

  /**
   * Super-language traversers are accepted only when the object is also a GrammarTraverser; a
   * traverser of the super language alone cannot know this node type.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // In the other case an error is logged with a code naming both visitor types, and this
      // method does not visit the node.
      Log.error("0xA7000" + "x28123" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x41055" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same forwarding rule as above, for the MCBasics traverser type.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x31181" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x97782" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x19592" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x72651" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all overload for any traverser; it follows the same rule, so only GrammarTraverser
   * instances reach handle.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      // The message names the ITraverser type that was passed in, not the actual runtime class.
      Log.error("0xA7000" + "x08466" + " AST node type ASTStartRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * create empty object
   */
  protected ASTStartRule _construct() {
    // Used by deepClone() to get the empty target; uncheckedBuild builds the node even though no
    // name has been set yet.
    return GrammarMill.startRuleBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Returns null until one of the setters has stored a scope.
    return enclosingScope;
  }

  /**
   * The only setter that assigns without a type check; it also accepts null.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Scopes of super languages are stored only when the object also implements IGrammarScope;
   * otherwise the field keeps its previous value and an error is logged.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // A null argument fails instanceof, so passing null here logs an error instead of clearing the
    // field.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x49457 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same checked assignment, for the simple generic types scope type.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x49456 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same checked assignment, for the MCBasics scope type.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x49455 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same checked assignment, for the literals basis scope type.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x49454 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same checked assignment, for the collection types scope type.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x49453 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Last of the checked overloads; like the others, it leaves enclosingScope unchanged when the
   * cast is not possible.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x49452 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
