package de.melbero.symbols.basicsymbols._ast;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;

/**
 * A node that defines a variable: it has a name and gets a VariableSymbol.
 */
public interface ASTVariable extends ASTBasicSymbolsNode {

  String getName();

  void setName(String name);

  VariableSymbol getSymbol();

  boolean isPresentSymbol();

  IBasicSymbolsScope getEnclosingScope();

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

}
