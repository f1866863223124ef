package de.melbero.statements.mcstatementsbasis._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

/**
 * Common node interface of the MCStatementsBasis language.
 */
public interface ASTMCStatementsBasisNode extends ASTNode {

  void accept(MCStatementsBasisTraverser visitor);
}
