/*
 * Node type of this language: it gives the enclosing scope as this language's scope and accepts
 * this language's traverser.
 */
package de.melbero.statements.mcarraystatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;

public interface ASTMCArrayStatementsNode extends ASTNode {

  IMCArrayStatementsScope getEnclosingScope();

  void accept(MCArrayStatementsTraverser visitor);

}
