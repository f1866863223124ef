/*
 * Declares what every switch-label node must offer: a deepClone narrowed to return a switch label,
 * an enclosing scope read back as an IMCCommonStatementsScope, setters overloaded for nine scope
 * interfaces, and accept for this language's traverser.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * Interface production for the labels of a switch statement.
 */
public interface ASTSwitchLabel extends ASTNode {

  /**
   * The covariant return type lets callers clone a label and keep it as ASTSwitchLabel without a
   * cast from ASTNode.
   */
  @Override
  ASTSwitchLabel deepClone();

  IMCCommonStatementsScope getEnclosingScope();

  /**
   * Java picks among these overloads by the argument's static type at compile time, not by the
   * scope object's runtime class.
   */
  void setEnclosingScope(IMCCommonStatementsScope enclosingScope);

  void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope);

  void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

  void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  /**
   * The parameter is the MCCommonStatements traverser, so a label can only be walked with that
   * traverser type.
   */
  void accept(MCCommonStatementsTraverser visitor);
}
