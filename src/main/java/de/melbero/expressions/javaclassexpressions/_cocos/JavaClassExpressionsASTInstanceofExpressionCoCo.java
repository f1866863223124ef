package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTInstanceofExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTInstanceofExpression nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTInstanceofExpressionCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTInstanceofExpression node);

  @Override
  default void visit(ASTInstanceofExpression node) {
    check(node);
  }

}
