/*
 * Declares what a declarator node offers beyond ASTField: a settable name, a deep copy typed as
 * ASTDeclarator, an enclosing scope read as this language's scope type but settable through one
 * overload per scope type of the languages it builds on, and acceptance of this language's
 * traverser.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._ast.ASTField;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * Interface production for the declarators of variables. A declarator defines a field symbol.
 */
public interface ASTDeclarator extends ASTField {

  /**
   * Narrows the return type, so a copy needs no cast back to ASTDeclarator.
   */
  @Override
  ASTDeclarator deepClone();

  void setName(String name);

  IMCVarDeclarationStatementsScope getEnclosingScope();

  void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope);

  /**
   * Java picks among these setters by the argument's static type, so a scope typed as one of the
   * listed interfaces selects that overload.
   */
  void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

  void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void accept(MCVarDeclarationStatementsTraverser visitor);
}
