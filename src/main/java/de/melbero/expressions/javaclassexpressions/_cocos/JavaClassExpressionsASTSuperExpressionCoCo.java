package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTSuperExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTSuperExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTSuperExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTSuperExpression node);

  @Override
  default void visit(ASTSuperExpression node) {
    check(node);
  }

}
