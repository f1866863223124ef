/*
 * Declares what an initializer node offers as a plain ASTNode: a deep copy typed as
 * ASTVariableInit, an enclosing scope read as this language's scope type and settable through one
 * overload per scope type of the languages it builds on, and one accept overload per traverser of
 * this language and of each language it builds on.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Interface production for the initializers of declared variables.
 */
public interface ASTVariableInit extends ASTNode {

  /**
   * Narrows the return type, so a copied initializer needs no cast.
   */
  @Override
  ASTVariableInit deepClone();

  IMCVarDeclarationStatementsScope getEnclosingScope();

  /**
   * Only the getter above is typed to this language's scope, while these setters also take the
   * scope types of the languages this one builds on.
   */
  void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope);

  void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

  void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void accept(MCVarDeclarationStatementsTraverser visitor);

  /**
   * Traversers of the super languages are accepted only if they are traversers of this language,
   * too.
   */
  void accept(MCStatementsBasisTraverser visitor);

  /**
   * Java chooses the accept overload by the traverser's static type, so a traverser typed as
   * MCVarDeclarationStatementsTraverser always reaches the overload declared for it above.
   */
  void accept(MCBasicTypesTraverser visitor);

  void accept(ExpressionsBasisTraverser visitor);

  void accept(OOSymbolsTraverser visitor);

  void accept(MCBasicsTraverser visitor);

  void accept(MCLiteralsBasisTraverser visitor);

  void accept(BasicSymbolsTraverser visitor);
}
