package de.melbero.statements.mcstatementsbasis._cocos;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

/**
 * CoCo interface for ASTMCModifier
 */
public interface MCStatementsBasisASTMCModifierCoCo extends MCStatementsBasisVisitor2 {

  /**
   * Check the given ASTMCModifier node
   *
   * @param node ASTMCModifier to check
   */
  void check(ASTMCModifier node);

  /**
   * Visiting a node runs the check, so every ASTMCModifier reached by the traverser gets checked.
   */
  @Override
  default void visit(ASTMCModifier node){
    check(node);
  }
}
