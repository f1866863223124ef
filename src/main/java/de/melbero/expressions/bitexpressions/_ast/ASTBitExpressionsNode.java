/*
 * Supertype of BitExpressions AST nodes, giving them an accept entry point for that language's
 * traverser.
 */
package de.melbero.expressions.bitexpressions._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;

public interface ASTBitExpressionsNode extends ASTNode {

  void accept(BitExpressionsTraverser visitor);

}
