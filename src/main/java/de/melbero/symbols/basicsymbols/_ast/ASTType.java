package de.melbero.symbols.basicsymbols._ast;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;

/**
 * A node that defines a type: it has a name, gets a TypeSymbol and spans a scope.
 */
public interface ASTType extends ASTBasicSymbolsNode {

  String getName();

  void setName(String name);

  TypeSymbol getSymbol();

  boolean isPresentSymbol();

  IBasicSymbolsScope getEnclosingScope();

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  IBasicSymbolsScope getSpannedScope();

  void setSpannedScope(IBasicSymbolsScope spannedScope);

  void setSpannedScope(IMCBasicsScope spannedScope);

}
