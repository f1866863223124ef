package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Common type of all expressions, whatever language defines them. The overloads for the traversers
 * and scope types of the super languages let every expression take the traverser and the enclosing
 * scope that code of one of those languages hands it.
 */
public interface ASTExpression extends ASTExpressionsBasisNode {

  @Override
  ASTExpression deepClone();

  void accept(MCBasicsTraverser visitor);

  void accept(MCLiteralsBasisTraverser visitor);

  IExpressionsBasisScope getEnclosingScope();

  void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

}
