package de.melbero.statements.mcstatementsbasis._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

/**
 * Interface production for everything that may stand in a block: statements and local
 * declarations. Sub languages supply the concrete nodes.
 */
public interface ASTMCBlockStatement extends ASTNode {

  @Override
  ASTMCBlockStatement deepClone();

  void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  void accept(MCStatementsBasisTraverser visitor);
}
