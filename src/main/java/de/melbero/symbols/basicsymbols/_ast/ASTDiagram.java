package de.melbero.symbols.basicsymbols._ast;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;

/**
 * A node that defines a diagram: it has a name and gets a DiagramSymbol.
 */
public interface ASTDiagram extends ASTBasicSymbolsNode {

  String getName();

  void setName(String name);

  DiagramSymbol getSymbol();

  boolean isPresentSymbol();

  IBasicSymbolsScope getEnclosingScope();

  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

}
