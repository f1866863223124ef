/*
 * AST nodes of the variable declaration statements language expose their enclosing scope and
 * accept this language's traverser.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;

public interface ASTMCVarDeclarationStatementsNode extends ASTNode {

  IMCVarDeclarationStatementsScope getEnclosingScope();

  void accept(MCVarDeclarationStatementsTraverser visitor);

}
