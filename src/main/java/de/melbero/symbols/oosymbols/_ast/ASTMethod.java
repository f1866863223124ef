package de.melbero.symbols.oosymbols._ast;

import de.melbero.symbols.basicsymbols._ast.ASTFunction;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;

/**
 * A node that defines a method: a function that gets a MethodSymbol and spans a scope.
 */
public interface ASTMethod extends ASTFunction, ASTOOSymbolsNode {

  @Override
  MethodSymbol getSymbol();

  @Override
  IOOSymbolsScope getEnclosingScope();

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

  @Override
  IOOSymbolsScope getSpannedScope();

  void setSpannedScope(IOOSymbolsScope spannedScope);

}
