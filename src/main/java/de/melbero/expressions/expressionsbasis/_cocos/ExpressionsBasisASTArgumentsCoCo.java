package de.melbero.expressions.expressionsbasis._cocos;

import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;

/**
 * Context condition on ASTArguments nodes; the traverser reaches check through visit.
 */
public interface ExpressionsBasisASTArgumentsCoCo extends ExpressionsBasisVisitor2 {

  void check(ASTArguments node);

  @Override
  default void visit(ASTArguments node) {
    check(node);
  }

}
