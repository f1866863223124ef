/*
 * Declares the operand and scope accessors shared by two-operand expression nodes. Code can read
 * or replace both sides and the enclosing scope without knowing the concrete node type.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;

/**
 * A binary expression with a left and a right operand.
 */
public interface ASTInfixExpression extends ASTCommonExpressionsNode {

  ASTExpression getLeft();

  void setLeft(ASTExpression left);

  ASTExpression getRight();

  void setRight(ASTExpression right);

  ICommonExpressionsScope getEnclosingScope();

  void setEnclosingScope(ICommonExpressionsScope enclosingScope);

}
