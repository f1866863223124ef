/*
 * Declares the common node type of this statement language: a base node that also exposes its
 * enclosing scope and accepts this language's traverser.
 */
package de.melbero.statements.mcexceptionstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;

public interface ASTMCExceptionStatementsNode extends ASTNode {

  IMCExceptionStatementsScope getEnclosingScope();

  void accept(MCExceptionStatementsTraverser visitor);

}
