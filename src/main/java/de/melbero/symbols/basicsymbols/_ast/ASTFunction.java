package de.melbero.symbols.basicsymbols._ast;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;

/**
 * A node that defines a function: it has a name, gets a FunctionSymbol and spans a scope.
 */
public interface ASTFunction extends ASTBasicSymbolsNode {

  String getName();

  void setName(String name);

  FunctionSymbol getSymbol();

  boolean isPresentSymbol();

  IBasicSymbolsScope getEnclosingScope();

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  IBasicSymbolsScope getSpannedScope();

  void setSpannedScope(IBasicSymbolsScope spannedScope);

  void setSpannedScope(IMCBasicsScope spannedScope);

}
