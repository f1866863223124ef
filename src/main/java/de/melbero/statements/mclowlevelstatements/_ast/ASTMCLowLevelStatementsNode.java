/*
 * Common node type of this language, giving each node a scope getter typed to this language and a
 * visit entry for its traverser.
 */
package de.melbero.statements.mclowlevelstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;

public interface ASTMCLowLevelStatementsNode extends ASTNode {

  IMCLowLevelStatementsScope getEnclosingScope();

  void accept(MCLowLevelStatementsTraverser visitor);

}
