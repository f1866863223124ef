/*
 * Marks an ExpressionsBasis AST node, which accepts this language's traverser through accept.
 */
package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;

public interface ASTExpressionsBasisNode extends ASTNode {

  void accept(ExpressionsBasisTraverser visitor);

}
