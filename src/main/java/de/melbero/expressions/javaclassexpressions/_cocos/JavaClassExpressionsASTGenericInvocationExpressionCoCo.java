/*
 * Implementations write only check, and the default visit hands each node to it unchanged.
 */
package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTGenericInvocationExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTGenericInvocationExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTGenericInvocationExpression node);

  /**
   * An implementation that overrides visit again skips check unless it calls check itself.
   */
  @Override
  default void visit(ASTGenericInvocationExpression node) {
    check(node);
  }

}
