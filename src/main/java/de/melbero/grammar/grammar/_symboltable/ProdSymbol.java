package de.melbero.grammar.grammar._symboltable;

/**
 * Symbol of a production. All behaviour is in ProdSymbolTOP.
 */
public class ProdSymbol extends ProdSymbolTOP {

  public ProdSymbol(String name) {
    super(name);
  }

}
