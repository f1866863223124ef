package de.melbero.statements.mcassertstatements._cocos;

import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsVisitor2;

/**
 * CoCo interface for ASTAssertStatement
 */
public interface MCAssertStatementsASTAssertStatementCoCo extends MCAssertStatementsVisitor2 {

  /**
   * Check the given ASTAssertStatement node
   *
   * @param node ASTAssertStatement to check
   */
  void check(ASTAssertStatement node);

  /**
   * Visiting a node runs the check, so every ASTAssertStatement reached by the traverser gets checked.
   */
  @Override
  default void visit(ASTAssertStatement node) {
    check(node);
  }
}
