/*
 * Declares a visitor for the JavaClassExpressions AST, with one visit and one endVisit method for
 * each node type, for the language's common node type, and for its scope and artifact scope types.
 * Every method is an empty default, so an implementer overrides only the hooks it needs and keeps
 * no-op behavior for the rest. The methods are overloads, so Java picks which one runs from the
 * static type of the argument at the call site, not from the node's runtime class.
 */
package de.melbero.expressions.javaclassexpressions._visitor;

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
import de.melbero.visitor.IVisitor;

/**
 * Because it extends IVisitor, any implementation can also be passed where an IVisitor is
 * accepted, such as add4IVisitor on the traverser.
 */
public interface JavaClassExpressionsVisitor2 extends IVisitor {
  
  /**
   * The visit and endVisit of each pair are separate empty defaults, so overriding one leaves the
   * other a no-op.
   */
  default void visit(ASTPrimaryThisExpression node) {
  }
  
  default void endVisit(ASTPrimaryThisExpression node) {
  }
  
  default void visit(ASTThisExpression node) {
  }
  
  default void endVisit(ASTThisExpression node) {
  }
  
  default void visit(ASTArrayExpression node) {
  }
  
  default void endVisit(ASTArrayExpression node) {
  }
  
  default void visit(ASTSuperExpression node) {
  }
  
  default void endVisit(ASTSuperExpression node) {
  }
  
  default void visit(ASTGenericInvocationExpression node) {
  }
  
  default void endVisit(ASTGenericInvocationExpression node) {
  }
  
  default void visit(ASTTypeCastExpression node) {
  }
  
  default void endVisit(ASTTypeCastExpression node) {
  }
  
  default void visit(ASTPrimarySuperExpression node) {
  }
  
  default void endVisit(ASTPrimarySuperExpression node) {
  }
  
  default void visit(ASTCreatorExpression node) {
  }
  
  default void endVisit(ASTCreatorExpression node) {
  }
  
  default void visit(ASTAnonymousClass node) {
  }
  
  default void endVisit(ASTAnonymousClass node) {
  }
  
  default void visit(ASTArrayCreator node) {
  }
  
  default void endVisit(ASTArrayCreator node) {
  }
  
  default void visit(ASTArrayDimensionByExpression node) {
  }
  
  default void endVisit(ASTArrayDimensionByExpression node) {
  }
  
  default void visit(ASTClassExpression node) {
  }
  
  default void endVisit(ASTClassExpression node) {
  }
  
  default void visit(ASTPrimaryGenericInvocationExpression node) {
  }
  
  default void endVisit(ASTPrimaryGenericInvocationExpression node) {
  }
  
  default void visit(ASTGenericInvocationSuffix node) {
  }
  
  default void endVisit(ASTGenericInvocationSuffix node) {
  }
  
  default void visit(ASTSuperSuffix node) {
  }
  
  default void endVisit(ASTSuperSuffix node) {
  }
  
  default void visit(ASTInstanceofExpression node) {
  }
  
  default void endVisit(ASTInstanceofExpression node) {
  }
  
  default void visit(ASTCreator node) {
  }
  
  default void endVisit(ASTCreator node) {
  }
  
  default void visit(ASTArrayDimensionSpecifier node) {
  }
  
  default void endVisit(ASTArrayDimensionSpecifier node) {
  }
  
  default void visit(ASTExtTypeExt node) {
  }
  
  default void endVisit(ASTExtTypeExt node) {
  }
  
  default void visit(ASTExtReturnTypeExt node) {
  }
  
  default void endVisit(ASTExtReturnTypeExt node) {
  }
  
  default void visit(ASTExtTypeArgumentExt node) {
  }
  
  default void endVisit(ASTExtTypeArgumentExt node) {
  }
  
  /**
   * Overload for the language's common node type: a call whose argument is statically typed
   * ASTJavaClassExpressionsNode lands here even when the object is, for example, an
   * ASTThisExpression, and that call does not run visit(ASTThisExpression).
   */
  default void visit(ASTJavaClassExpressionsNode node) {
  }
  
  default void endVisit(ASTJavaClassExpressionsNode node) {
  }
  
  /**
   * Overloads for symbol-table scopes rather than AST nodes; as with the node overloads, the
   * argument's static type decides between these and the artifact scope versions below.
   */
  default void visit(IJavaClassExpressionsScope node) {
  }
  
  default void endVisit(IJavaClassExpressionsScope node) {
  }
  
  /**
   * Separate hook for the artifact scope type; an object passed with static type
   * IJavaClassExpressionsScope goes to the scope overload above instead.
   */
  default void visit(IJavaClassExpressionsArtifactScope node) {
  }
  
  default void endVisit(IJavaClassExpressionsArtifactScope node) {
  }
  
}
