/*
 * Common node interface of this language: every node reports its enclosing scope and accepts a
 * traverser of this language.
 */
package de.melbero.statements.mcreturnstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;

public interface ASTMCReturnStatementsNode extends ASTNode {

  IMCReturnStatementsScope getEnclosingScope();

  void accept(MCReturnStatementsTraverser visitor);

}
