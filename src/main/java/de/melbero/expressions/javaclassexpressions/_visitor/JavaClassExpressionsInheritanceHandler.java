/*
 * Passes each AST node and scope of this language to the traverser's visit and endVisit methods
 * for all of its supertypes, not only its own type. Every handle method calls visit for each
 * supertype from the broadest (ASTNode or IScope) to the narrowest, then the interface's default
 * handle, then endVisit for the same supertypes in exact reverse order, so the calls nest like
 * brackets. All calls go through the traverser set by setTraverser. The length of the chain
 * depends on the node kind: expressions, creators and array dimension specifiers get one level
 * beyond ASTJavaClassExpressionsNode, the other nodes of this language get none, and scopes get
 * one level per language this one builds on.
 */
package de.melbero.expressions.javaclassexpressions._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._ast.ASTAnonymousClass;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayCreator;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionByExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionSpecifier;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTClassExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTCreator;
import de.melbero.expressions.javaclassexpressions._ast.ASTCreatorExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeArgumentExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationSuffix;
import de.melbero.expressions.javaclassexpressions._ast.ASTInstanceofExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTJavaClassExpressionsNode;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimarySuperExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperSuffix;
import de.melbero.expressions.javaclassexpressions._ast.ASTThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTTypeCastExpression;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

public class JavaClassExpressionsInheritanceHandler implements JavaClassExpressionsHandler {
  /**
   * Null until setTraverser is called; any handle call before that throws NullPointerException at
   * its first getTraverser() call.
   */
  private JavaClassExpressionsTraverser traverser;

  @Override
  public JavaClassExpressionsTraverser getTraverser() {
    return this.traverser;
  }

  @Override
  public void setTraverser(JavaClassExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTPrimaryThisExpression node){
    // The casts choose the visit overload at compile time, so each call reaches the traverser's
    // method for that supertype instead of the one for the concrete node type; for this node the
    // order is ASTNode, ASTJavaClassExpressionsNode, ASTExpression.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    // The default handle runs while all three supertype visits are open, so whatever it does for
    // the concrete node, including any descent into children, happens inside them.
    JavaClassExpressionsHandler.super.handle(node);
    // endVisit runs narrowest first, mirroring the visits; swapping these lines would close a
    // broader level before a narrower one it enclosed.
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTThisExpression node){
    // A this-expression gets the same three-level chain, so methods written for ASTExpression are
    // called for it as well.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTArrayExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSuperExpression node){
    // Super-expressions, generic invocations, type casts, creator expressions, class expressions
    // and instanceof expressions below all follow this same ASTExpression chain.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTGenericInvocationExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTTypeCastExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTPrimarySuperExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTCreatorExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTAnonymousClass node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    // Anonymous classes are creators rather than expressions, so their third level is ASTCreator;
    // array creators get the same chain.
    getTraverser().visit((ASTCreator) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTCreator) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTArrayCreator node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTCreator) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTCreator) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTArrayDimensionByExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    // The third level here is ASTArrayDimensionSpecifier, so code written for dimension specifiers
    // sees this expression-based dimension.
    getTraverser().visit((ASTArrayDimensionSpecifier) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTArrayDimensionSpecifier) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTClassExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTPrimaryGenericInvocationExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTGenericInvocationSuffix node){
    // A generic invocation suffix has no third supertype, so only the two base levels wrap the
    // default handle; the super suffix and the Ext nodes below share this two-level shape.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSuperSuffix node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTInstanceofExpression node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTCreator node){
    // A node reaching this ASTCreator handler gets only the two base levels; the visit for the
    // ASTCreator type itself is added only by the handlers of anonymous classes and array
    // creators.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTArrayDimensionSpecifier node){
    // Likewise, the ASTArrayDimensionSpecifier level is added only by the handler of the
    // expression-based dimension, not here.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTExtTypeExt node){
    // The Ext type, return type and type argument nodes each get only the two base levels around
    // the default handle.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTExtReturnTypeExt node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTExtTypeArgumentExt node){
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTJavaClassExpressionsNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTJavaClassExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTJavaClassExpressionsNode node){
    // The language's own node interface is wrapped by ASTNode alone, the shortest chain of all.
    getTraverser().visit((ASTNode) node);
    JavaClassExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IJavaClassExpressionsScope node){
    // Scopes are treated the same way as nodes: IScope first, then the scope interfaces of the
    // languages this one builds on, from literals and basics through expression basis to common
    // expressions.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((ICommonExpressionsScope) node);
    JavaClassExpressionsHandler.super.handle(node);
    // The five endVisits repeat the visits in reverse, with common expressions first and IScope
    // last.
    getTraverser().endVisit((ICommonExpressionsScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IJavaClassExpressionsArtifactScope node){
    // An artifact scope gets the same five scope levels plus IJavaClassExpressionsScope as a
    // sixth, so the traverser's visit for plain scopes of this language is also called for
    // artifact scopes, right before the default handle.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((ICommonExpressionsScope) node);
    getTraverser().visit((IJavaClassExpressionsScope) node);
    JavaClassExpressionsHandler.super.handle(node);
    // The IJavaClassExpressionsScope endVisit comes first, so it closes before any of the broader
    // scope levels.
    getTraverser().endVisit((IJavaClassExpressionsScope) node);
    getTraverser().endVisit((ICommonExpressionsScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
