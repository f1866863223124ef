package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTArrayExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTArrayExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTArrayExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTArrayExpression node);

  @Override
  default void visit(ASTArrayExpression node) {
    check(node);
  }

}
