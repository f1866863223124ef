/*
 * Common type of this language's AST nodes: each gives its enclosing scope and accepts this
 * language's traverser for visiting.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;

public interface ASTMCCommonStatementsNode extends ASTNode {

  IMCCommonStatementsScope getEnclosingScope();

  void accept(MCCommonStatementsTraverser visitor);

}
