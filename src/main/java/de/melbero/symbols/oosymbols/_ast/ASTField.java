package de.melbero.symbols.oosymbols._ast;

import de.melbero.symbols.basicsymbols._ast.ASTVariable;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;

/**
 * A node that defines a field: a variable that gets a FieldSymbol.
 */
public interface ASTField extends ASTVariable, ASTOOSymbolsNode {

  @Override
  FieldSymbol getSymbol();

  @Override
  IOOSymbolsScope getEnclosingScope();

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

}
