package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionByExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTArrayDimensionByExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTArrayDimensionByExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTArrayDimensionByExpression node);

  @Override
  default void visit(ASTArrayDimensionByExpression node) {
    check(node);
  }

}
