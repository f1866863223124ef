package de.melbero.statements.mcstatementsbasis._ast;

/**
 * Interface production for statements. Every statement is also a block statement.
 */
public interface ASTMCStatement extends ASTMCBlockStatement {

  @Override
  ASTMCStatement deepClone();
}
