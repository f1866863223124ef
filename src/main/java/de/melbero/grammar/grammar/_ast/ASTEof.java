/*
 * Represents a grammar AST node that implements ASTRuleComponent and has no attributes of its own
 * beyond an optional component symbol and an enclosing scope, plus the comments and source
 * positions it gets from its base class. The constructor is protected, so instances come from
 * ASTEofBuilder or from _construct, which deepClone uses. The scope setters and accept methods
 * that take another language's type forward to the IGrammarScope or GrammarTraverser version only
 * when the argument really has that type, and log an error otherwise. The plain equality methods
 * treat any two instances as equal, while the comment-aware ones also match comments in order.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTEof extends ASTCNode implements
                      ASTRuleComponent, ASTGrammarNode {

  /**
   * Protected, so nodes are made by ASTEofBuilder in this package or by subclasses; the body sets
   * nothing, so symbol starts empty and enclosingScope starts null.
   */
  protected ASTEof() {
  }

  // ---------------------------------------------------------- Handling of component symbol

  protected Optional<RuleComponentSymbol> symbol = Optional.empty();

  @Override
  public RuleComponentSymbol getSymbol() {
    // Callers should check isPresentSymbol first; an empty symbol never yields null but logs an
    // error and, if Log.error returns, ends in an IllegalStateException.
    if (this.isPresentSymbol()) {
      return this.symbol.get();
    }
    else {
      Log.error("0xA7003x24954 get for Symbol can't return a value. Attribute is empty.");
      // Normally this statement is not reachable
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  /**
   * Passing null has the same effect as setSymbolAbsent, because Optional.ofNullable turns it into
   * an empty Optional, after which getSymbol fails.
   */
  public void setSymbol(de.melbero.grammar.grammar._symboltable.RuleComponentSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

// ---------------------------------------------------------- Handling of scope

  protected IGrammarScope enclosingScope;

  @Override
  public IGrammarScope getEnclosingScope() {
    // Can be null if no scope was ever stored, including when every setter call received a scope
    // that was not an IGrammarScope.
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

// ---------------------------------------------------------- Cast methods for subrule setEnclosingScopes

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Stores the scope only if the object also implements IGrammarScope; otherwise, null included
    // since instanceof is false for null, the error is logged and the previously stored scope is
    // kept unchanged.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x03138 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope" +
        " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    // Same check and fallback as the IMCCommonLiteralsScope overload; each of the remaining
    // overloads repeats it with its own error code.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x03160 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope" +
        " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x03161 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope" +
        " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x03162 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" +
        " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x03163 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope" +
        " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x03164 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" +
        " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with forceSameOrder true; the flag changes nothing here because the node has no
    // child nodes or lists whose order could differ.
    return this.deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Only the runtime type is checked: symbol, enclosing scope, comments and source positions are
    // ignored, so any two ASTEof instances are deep-equal and null gives false.
    if (!(o instanceof ASTEof)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object other) {
    return  deepEqualsWithComments(other, true);
  }


  @Override
  public boolean deepEqualsWithComments(Object other, boolean forceSameOrder) {
    // Identity shortcut; otherwise the result is exactly equalsWithComments, since there are no
    // children whose comments would need a deeper comparison.
    if (this == other) {
      return true;
    }

    if (!(other instanceof ASTEof)) {
      return false;
    }

    return this.equalsWithComments(other);
  }

  @Override
  public boolean equalAttributes(Object o) {
    // With no attributes to compare this is just a type check, which equalsWithComments reuses
    // before looking at comments.
    if (!(o instanceof ASTEof)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTEof)) {
      return false;
    }
    ASTEof comp = (ASTEof) o;
    // Comments are compared in list order with Comment.equals; for example pre-comments [a, b]
    // against [b, a] pass the size check but give false at the first pair.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Checking sizes first guarantees compIter has an element for every thisIter.next() in the
    // loop below, so compIter is never advanced past its end.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      Comment thisComment = thisIter.next();
      Comment compComment = compIter.next();
      if (!thisComment.equals(compComment)) {
        return false;
      }
    }
    // Post-comments follow the same size-then-pairwise rule; the result is true only when both
    // lists match completely.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
    Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
    while (thisIter1.hasNext()) {
      Comment thisComment = thisIter1.next();
      Comment compComment = compIter1.next();
      if (!thisComment.equals(compComment)) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public ASTEof deepClone() {
    // Going through _construct instead of new lets a subclass override _construct so that the
    // clone has the subclass type.
    ASTEof result = _construct();
    return deepClone(result);
  }
  
  public ASTEof deepClone(ASTEof result) {
    // Adds nothing beyond the base class copy; result is filled in place and returned so callers
    // and subclass overloads can chain on it.
    super.deepClone(result);
    return result;
  }

  // ---------------------------------------------------------- Automatic double dispatching

  @Override
  public void accept(GrammarTraverser visitor) {
    // Hands this node to the traverser's handle method for its type; every other accept overload
    // ends up here when the visitor fits.
    visitor.handle(this);
  }

  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    // The cast is what selects the GrammarTraverser overload; without it the call would bind to
    // this same overload again and recurse without end. A visitor of any other type, or null, only
    // logs an error and visits nothing.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "90094 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    // Same forward-or-log rule as the MCCommonLiteralsTraverser overload, with its own error code;
    // the overloads below for the other traverser types repeat it.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "83120 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "02850 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.mcbasics._visitor.MCBasicsTraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "61125 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "78109 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "45470 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // Covers a visitor held only as the general ITraverser type, with the same forward-or-log rule
    // as the language-specific overloads.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x" + "23624 AST node type " + ASTEof.class.getSimpleName() + " expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " +
          de.melbero.visitor.ITraverser.class.getName() + ". " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTEof _construct() {
    // Uses uncheckedBuild, which skips isValid; the clone's remaining state is then filled in by
    // deepClone(result).
    return GrammarMill.eofBuilder().uncheckedBuild();
  }

}
