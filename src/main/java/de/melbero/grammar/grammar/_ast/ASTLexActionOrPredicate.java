/*
 * Defines the syntax-tree node for one lexical action or predicate in a grammar. The node holds a
 * child expression predicate, a boolean predicate flag and an enclosing grammar scope. Equality
 * comes in two forms, structure only or structure plus pre and post comments, and each checks this
 * node's own data before recursing into the child. Cloning builds an empty node through
 * GrammarMill and copies into it. Every visitor and scope overload of a super language hands work
 * on only when the argument is really of the Grammar language, and logs an error otherwise.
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

public class ASTLexActionOrPredicate extends ASTCNode  implements
    ASTLexComponent, ASTGrammarNode {

  /**
   * Child node compared and cloned recursively; the equality methods accept null here, while
   * deepClone dereferences it directly.
   */
  protected ASTExpressionPredicateExt expressionPredicate;

  /**
   * The only plain attribute of this node, so it is the only thing equalAttributes compares.
   */
  protected boolean predicate;

  /**
   * Kept protected so that new instances come from the GrammarMill builder, as _construct shows,
   * rather than from outside code.
   */
  protected ASTLexActionOrPredicate() {
  }



  @Override
  public boolean deepEquals(Object o) {
    // Defaults to requiring the same order, so a.deepEquals(b) behaves like a.deepEquals(b, true).
    return deepEquals(o,true);
  }

  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    if (!(o instanceof ASTLexActionOrPredicate)) {
      return false;
    }
    ASTLexActionOrPredicate comp = (ASTLexActionOrPredicate) o;
    // Cheap attribute check first, so a differing predicate flag returns false before any
    // recursion into the child.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Fails when only this child is null, or when this child is non-null and reports a difference;
    // when both are null, neither case holds and the method goes on to return true.
    if ((this.expressionPredicate == null && comp.expressionPredicate != null) ||
        (this.expressionPredicate != null &&
            !this.expressionPredicate.deepEquals(comp.expressionPredicate,forceSameOrder))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    if (!(o instanceof ASTLexActionOrPredicate)) {
      return false;
    }
    ASTLexActionOrPredicate comp = (ASTLexActionOrPredicate) o;
    // Uses equalsWithComments instead of equalAttributes, so the flag and this node's own comments
    // must match before the child, whose comments are compared as well, is examined.
    if (!equalsWithComments(comp)) {
      return false;
    }
    // Same null handling as deepEquals, but recursing with the comment-aware comparison so
    // comments anywhere in the subtree count.
    if ((this.expressionPredicate == null && comp.expressionPredicate != null) ||
        (this.expressionPredicate != null &&
            !this.expressionPredicate.deepEqualsWithComments(comp.expressionPredicate,forceSameOrder))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTLexActionOrPredicate)) {
      return false;
    }
    ASTLexActionOrPredicate comp = (ASTLexActionOrPredicate) o;
    // A true predicate flag never equals a false one; nothing else in this node is an attribute.
    if (this.predicate != comp.predicate) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTLexActionOrPredicate)) {
      return false;
    }
    ASTLexActionOrPredicate comp = (ASTLexActionOrPredicate) o;
    // Attributes are compared before comments, so two nodes with equal comments but different
    // flags still differ.
    if (!equalAttributes(comp)) {
      return false;
    }
    // The sizes are checked before walking, so the loop below can call next on the second iterator
    // without running past its end.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> iter_one = this.get_PreCommentList().iterator();
    Iterator<Comment> iter_two = comp.get_PreCommentList().iterator();
    while (iter_one.hasNext()){
      // Comments are matched pairwise by position using Comment.equals, so the same comments in
      // another order make the nodes unequal.
      if (!iter_one.next().equals(iter_two.next())) {
        return false;
      }
    }
    // Post comments are compared the same way as pre comments, size first and then pairwise in
    // order.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> iter_one1 = this.get_PostCommentList().iterator();
    Iterator<Comment> iter_two1 = comp.get_PostCommentList().iterator();
    while (iter_one1.hasNext()){
      if (!iter_one1.next().equals(iter_two1.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTLexActionOrPredicate deepClone() {
    // A fresh node from _construct serves as the target, so the copy has this exact type and not a
    // subclass built by hand.
    return deepClone(_construct());
  }

  public ASTLexActionOrPredicate deepClone(ASTLexActionOrPredicate result) {
    // The base-class part of the copy runs first; the fields of this class are then set on the
    // same result object.
    super.deepClone(result);

    // The child is deep-cloned, not shared, so later changes to the copy's predicate expression do
    // not affect the original.
    result.setExpressionPredicate(getExpressionPredicate().deepClone());
    // The enclosing scope is not copied here, so a clone starts with whatever scope _construct
    // gave it.
    result.setPredicate(isPredicate());

    return result;
  }

  /**
  * Getter for expressionPredicate.
  */
  public ASTExpressionPredicateExt getExpressionPredicate() {
    return expressionPredicate;
  }

  public boolean isPredicate() {
    return predicate;
  }

  /**
  * Setter for #expressionPredicate.
  *
  * @see #getExpressionPredicate
  */
  public void setExpressionPredicate(ASTExpressionPredicateExt expressionPredicate) {
    this.expressionPredicate = expressionPredicate;
  }

  /**
  * @see #isPredicate
  */
  public void setPredicate(boolean predicate) {
    this.predicate = predicate;
  }

  @Override
  public void accept(ITraverser visitor) {
    // Only a GrammarTraverser can visit this node; any other traverser gets an error logged and no
    // traversal happens.
    if(visitor instanceof GrammarTraverser) {
        // The cast picks the accept(GrammarTraverser) overload, which calls handle on the
        // traverser.
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x58054 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  /**
   * Each super-language traverser type has its own overload so that a call typed to that traverser
   * still reaches this check; each overload differs only in the type named in its message.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x10137 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x78169 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x30710 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x25843 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x75063 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
        this.accept((GrammarTraverser)visitor);
    } else {
      Log.error(
        "0xA7000x09038 AST node type ASTLexActionOrPredicate expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language."
      );
    }
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // The traverser decides, inside handle, how to visit this node and its child.
    visitor.handle(this);
  }

  protected ASTLexActionOrPredicate _construct(){
    // uncheckedBuild yields a node without the builder's validity checks, which suits deepClone
    // because it fills in every field itself afterwards.
    return GrammarMill.lexActionOrPredicateBuilder().uncheckedBuild();
  }

  /**
   * Stored as the grammar scope type, so every super-language setter must narrow its argument
   * before it can be kept.
   */
  protected IGrammarScope enclosingScope;

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Accepts the given scope only if it is a grammar scope.
   */
  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope){
    // If the check fails, only an error is logged and the previously stored scope stays in place.
    if (enclosingScope instanceof IGrammarScope){
      this.enclosingScope=(IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x67155 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Accepts the given scope only if it is a grammar scope.
   */
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope){
    if (enclosingScope instanceof IGrammarScope){
      this.enclosingScope=(IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x67154 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Accepts the given scope only if it is a grammar scope.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    if (enclosingScope instanceof IGrammarScope){
      this.enclosingScope=(IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x67153 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Accepts the given scope only if it is a grammar scope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
    if (enclosingScope instanceof IGrammarScope){
      this.enclosingScope=(IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x67152 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Accepts the given scope only if it is a grammar scope.
   */
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope){
    if (enclosingScope instanceof IGrammarScope){
      this.enclosingScope=(IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x67151 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Accepts the given scope only if it is a grammar scope.
   */
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope){
    if (enclosingScope instanceof IGrammarScope){
      this.enclosingScope=(IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x67129 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


}
