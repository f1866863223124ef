package ucd._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

import ucd._symboltable.IUCDScope;

/**
 * An element of a use-case diagram: a use case or an actor. It lives in a UCD scope; a scope of a
 * super language is taken only when it is a UCD scope.
 */
public interface ASTUCDElement extends ASTUCDNode, ASTNode {

  @Override
  ASTUCDElement deepClone();

  @Override
  IUCDScope getEnclosingScope();

  void setEnclosingScope(IUCDScope enclosingScope);

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

  void setEnclosingScope(ICommonExpressionsScope enclosingScope);

  void setEnclosingScope(IMCCommonLiteralsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

}
