package de.melbero.symbols.oosymbols._ast;

import de.melbero.symbols.basicsymbols._ast.ASTType;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;

/**
 * A node that defines a type of an object-oriented language: it gets an OOTypeSymbol and spans a
 * scope.
 */
public interface ASTOOType extends ASTType, ASTOOSymbolsNode {

  @Override
  OOTypeSymbol getSymbol();

  @Override
  IOOSymbolsScope getEnclosingScope();

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

  @Override
  IOOSymbolsScope getSpannedScope();

  void setSpannedScope(IOOSymbolsScope spannedScope);

}
