package de.melbero.statements.mcstatementsbasis._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

/**
 * Interface production for modifiers of declarations. Sub languages supply the concrete nodes.
 */
public interface ASTMCModifier extends ASTNode {

  @Override
  ASTMCModifier deepClone();

  void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  void accept(MCStatementsBasisTraverser visitor);
}
