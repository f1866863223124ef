/*
 * Represents one expression node with two child nodes, an inner expression and a primary generic
 * invocation part, plus the scope it sits in. Comparison runs structurally: the deepEquals
 * variants check this node and then ask each child to compare itself, optionally also matching
 * attached comments. Cloning builds an empty node through the builder and then fills in deep
 * copies of both children. Visitor dispatch and scope assignment accept wider interface types but
 * act only when the argument is really of the Java-class-expressions kind, and otherwise report an
 * error through Log.error.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Child fields start unset and are filled through the setters, by a builder or by deepClone; the
 * node adds no attributes of its own beyond its children and scope.
 */
public class ASTGenericInvocationExpression extends ASTCNode  implements  ASTExpression, ASTJavaClassExpressionsNode {
  protected ASTExpression expression;
  protected ASTPrimaryGenericInvocationExpression primaryGenericInvocationExpression;
  /**
   * Stored only in the narrow scope type, so every setEnclosingScope overload must narrow its
   * argument before assigning it here.
   */
  protected IJavaClassExpressionsScope enclosingScope;

  /**
   * Protected so that instances come from the builder, as _construct does, rather than from
   * outside callers.
   */
  protected ASTGenericInvocationExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, passing true down to every child comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder)  {
    if (!(o instanceof ASTGenericInvocationExpression)) {
      return false;
    }
    ASTGenericInvocationExpression comp = (ASTGenericInvocationExpression) o;
	// equalAttributes only checks the runtime type, so for this node the check passes whenever the
	// instanceof test above did.
	if(!equalAttributes(comp)) {
		return false;
	}
    // If both sides lack the child, the check passes. If only comp lacks it, the outcome rests on
    // the child's own deepEquals being given null. forceSameOrder is handed down unchanged.
    if ((this.expression == null && comp.expression != null) ||
        (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
      return false;
    }
    // Same null rule as for the expression child; both children must match for the nodes to be
    // equal.
    if ((this.primaryGenericInvocationExpression == null && comp.primaryGenericInvocationExpression != null) ||
        (this.primaryGenericInvocationExpression != null && !this.primaryGenericInvocationExpression.deepEquals(comp.primaryGenericInvocationExpression, forceSameOrder))) {
      return false;
    }
    return true;
  }
  

  @Override
  public boolean deepEqualsWithComments(Object o)  {
    // Like deepEquals, but comments on this node and, recursively, on its children must match too.
    return this.deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder)  {
    if (!(o instanceof ASTGenericInvocationExpression)) {
      return false;
    }
    ASTGenericInvocationExpression comp = (ASTGenericInvocationExpression) o;
    // Compares only the comments attached to this node; the children's comments are checked by
    // their own deepEqualsWithComments calls below.
    if(!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.expression == null && comp.expression != null) ||
        (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
      return false;
    }
    if ((this.primaryGenericInvocationExpression == null && comp.primaryGenericInvocationExpression != null) ||
        (this.primaryGenericInvocationExpression != null && !this.primaryGenericInvocationExpression.deepEqualsWithComments(comp.primaryGenericInvocationExpression, forceSameOrder))) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    // With no attributes of its own, any instance of this type counts as equal here, whatever its
    // children or comments.
    if (!(o instanceof ASTGenericInvocationExpression)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTGenericInvocationExpression)) {
      return false;
    }
    ASTGenericInvocationExpression comp = (ASTGenericInvocationExpression) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The size check comes first so that the comp iterator can never run out inside the loop. For
    // example, two pre-comments on each side are compared pairwise in list order, whatever
    // forceSameOrder was given elsewhere.
    if(this.get_PreCommentList().size()!=comp.get_PreCommentList().size()){
      return false;
    }
    Iterator<Comment> this_iter_preComments = this.get_PreCommentList().iterator();
    Iterator<Comment> comp_iter_preComments = comp.get_PreCommentList().iterator();
    while (this_iter_preComments.hasNext()){
      if(!this_iter_preComments.next().equals(comp_iter_preComments.next())){
        return false;
      }
    }
    // Post-comments follow the same rule: equal count, then pairwise equals in order.
    if(this.get_PostCommentList().size()!=comp.get_PostCommentList().size()){
      return false;
    }
    Iterator<Comment> this_iter_postComments = this.get_PostCommentList().iterator();
    Iterator<Comment> comp_iter_postComments = comp.get_PostCommentList().iterator();
    while (this_iter_postComments.hasNext()){
      if(!this_iter_postComments.next().equals(comp_iter_postComments.next())){
        return false;
      }
    }
    return true;
  }
  
  @Override
  public ASTGenericInvocationExpression deepClone() {
    // _construct yields an empty node, and the overload below copies this node's state into it.
    return deepClone(_construct());
  }
  
  public ASTGenericInvocationExpression deepClone(ASTGenericInvocationExpression result) {
    // The superclass copies its own part of the node first; then the two children are replaced
    // with deep copies rather than shared references.
    super.deepClone(result);
    // Both children must be set before cloning. A null child makes this call throw
    // NullPointerException.
    result.setExpression(getExpression().deepClone());
    result.setPrimaryGenericInvocationExpression(getPrimaryGenericInvocationExpression().deepClone());
    return result;
  }

  
  public ASTExpression getExpression() {
    return expression;
  }
  
  
  public ASTPrimaryGenericInvocationExpression getPrimaryGenericInvocationExpression() {
    return primaryGenericInvocationExpression;
  }
  
  
  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }
  
  public void setPrimaryGenericInvocationExpression(ASTPrimaryGenericInvocationExpression primaryGenericInvocationExpression) {
    this.primaryGenericInvocationExpression = primaryGenericInvocationExpression;
  }
  
  
  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle method decides how this node and its children are
    // visited.
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // A traverser typed as a super-language interface is still accepted when the object behind it
    // is a Java-class-expressions traverser, in which case it is routed to the specific overload.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      // Any other traverser visits nothing; the node only logs this error, and the method does
      // nothing more.
      Log.error("0xA7000x94753 AST node type ASTGenericInvocationExpression expected a visitor " +
          "of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing as the overload above, for traversers typed as the common-expressions interface.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x01446 AST node type ASTGenericInvocationExpression expected a visitor " +
          "of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing, for traversers typed as the basics interface.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x78147 AST node type ASTGenericInvocationExpression expected a visitor " +
          "of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing, for traversers typed as the literals-basis interface.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x32856 AST node type ASTGenericInvocationExpression expected a visitor " +
          "of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Catch-all for the most general traverser type, with the same rule: only a
    // Java-class-expressions traverser leads to a visit.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x38478 AST node type ASTGenericInvocationExpression expected a visitor " +
          "of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors of a super " +
          "language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  
  /**
   * Creates an empty AST object through the builder, skipping its checks
   */
  protected ASTGenericInvocationExpression _construct() {
    // The returned node has both children unset, so it is only usable after deepClone or the
    // setters fill them.
    return JavaClassExpressionsMill
        .genericInvocationExpressionBuilder()
        .uncheckedBuild();
  }
  
  @Override
  public IJavaClassExpressionsScope getEnclosingScope() {
    // Returns null until one of the setters has assigned a scope.
    return enclosingScope;
  }
  
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    // The only overload that assigns without a check, so it is also the only way to store null
    // here.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // A null argument fails this instanceof test, so passing null through this overload logs an
    // error and keeps the previous scope rather than clearing it.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x85155 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same narrowing rule as above: a matching scope is stored, and anything else, null included,
    // leaves the field unchanged.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x85154 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing rule, for scopes typed as the basics interface.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x85153 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for scopes typed as the literals-basis interface; this is the last of
    // the checked overloads.
    if (enclosingScope instanceof IJavaClassExpressionsScope) {
      this.enclosingScope = (IJavaClassExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x85152 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }

  
}
