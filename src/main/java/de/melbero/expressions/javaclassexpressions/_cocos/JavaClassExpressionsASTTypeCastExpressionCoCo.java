package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTTypeCastExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTTypeCastExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTTypeCastExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTTypeCastExpression node);

  @Override
  default void visit(ASTTypeCastExpression node) {
    check(node);
  }

}
