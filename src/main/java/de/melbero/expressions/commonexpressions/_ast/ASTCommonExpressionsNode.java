/*
 * Common supertype of CommonExpressions AST nodes, so a CommonExpressions traverser can be passed
 * to any of them through accept.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;

public interface ASTCommonExpressionsNode extends ASTNode {

  void accept(CommonExpressionsTraverser visitor);

}
