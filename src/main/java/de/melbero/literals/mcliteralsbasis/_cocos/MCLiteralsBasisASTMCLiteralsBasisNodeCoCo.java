package de.melbero.literals.mcliteralsbasis._cocos;

import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;

/**
 * Context condition on ASTMCLiteralsBasisNode visits; visit forwards each node to check.
 */
public interface MCLiteralsBasisASTMCLiteralsBasisNodeCoCo extends MCLiteralsBasisVisitor2 {

  void check(ASTMCLiteralsBasisNode node);

  @Override
  default void visit(ASTMCLiteralsBasisNode node) {
    check(node);
  }

}
