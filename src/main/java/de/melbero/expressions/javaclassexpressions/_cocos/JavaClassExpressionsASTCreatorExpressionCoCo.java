package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTCreatorExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTCreatorExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTCreatorExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTCreatorExpression node);

  @Override
  default void visit(ASTCreatorExpression node) {
    check(node);
  }

}
