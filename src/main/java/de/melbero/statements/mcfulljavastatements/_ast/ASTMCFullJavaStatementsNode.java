/*
 * Declares the node type for this grammar's syntax tree; it extends the general ASTNode and adds
 * an entry point for this grammar's traverser.
 */
package de.melbero.statements.mcfulljavastatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;

/**
 * Interface implemented by all AST classes
 */
public interface ASTMCFullJavaStatementsNode extends ASTNode {
  void accept(MCFullJavaStatementsTraverser visitor);
}
