package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTCommonExpressionsNode nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTCommonExpressionsNodeCoCo extends CommonExpressionsVisitor2 {

  void check(ASTCommonExpressionsNode node);

  @Override
  default void visit(ASTCommonExpressionsNode node) {
    check(node);
  }

}
