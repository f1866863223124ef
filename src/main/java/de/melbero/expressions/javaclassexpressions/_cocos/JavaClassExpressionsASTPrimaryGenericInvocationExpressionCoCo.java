/*
 * Implementations write only check, and the default visit passes every visited node to it
 * unchanged.
 */
package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTPrimaryGenericInvocationExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTPrimaryGenericInvocationExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTPrimaryGenericInvocationExpression node);

  /**
   * An implementation that overrides this visit again drops the check unless it calls check
   * itself.
   */
  @Override
  default void visit(ASTPrimaryGenericInvocationExpression node) {
    check(node);
  }

}
