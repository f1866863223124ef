/*
 * Node contract of this language: a node reports its enclosing IMCSynchronizedStatementsScope, and
 * accept takes an MCSynchronizedStatementsTraverser.
 */
package de.melbero.statements.mcsynchronizedstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;

public interface ASTMCSynchronizedStatementsNode extends ASTNode {

  IMCSynchronizedStatementsScope getEnclosingScope();

  void accept(MCSynchronizedStatementsTraverser visitor);

}
