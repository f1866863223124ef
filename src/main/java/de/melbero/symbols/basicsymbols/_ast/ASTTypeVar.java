package de.melbero.symbols.basicsymbols._ast;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;

/**
 * A node that defines a type variable: it has a name and gets a TypeVarSymbol.
 */
public interface ASTTypeVar extends ASTBasicSymbolsNode {

  String getName();

  void setName(String name);

  TypeVarSymbol getSymbol();

  boolean isPresentSymbol();

  IBasicSymbolsScope getEnclosingScope();

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

}
