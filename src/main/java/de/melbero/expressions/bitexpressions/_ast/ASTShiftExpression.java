/*
 * Shared view of shift nodes such as ASTRightShiftExpression: operands and enclosing scope are
 * read and set through it. The traverser's handle for this type visits without walking the
 * operands.
 */
package de.melbero.expressions.bitexpressions._ast;

import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;

/**
 * A shift expression with a left and a right operand.
 */
public interface ASTShiftExpression extends ASTBitExpressionsNode {

  ASTExpression getLeft();

  void setLeft(ASTExpression left);

  ASTExpression getRight();

  void setRight(ASTExpression right);

  IBitExpressionsScope getEnclosingScope();

  void setEnclosingScope(IBitExpressionsScope enclosingScope);

}
