/*
 * Adds to the general AST node a scope lookup typed for this language and an accept method for
 * this language's traverser.
 */
package de.melbero.statements.mcassertstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;

public interface ASTMCAssertStatementsNode extends ASTNode {

  IMCAssertStatementsScope getEnclosingScope();

  void accept(MCAssertStatementsTraverser visitor);

}
