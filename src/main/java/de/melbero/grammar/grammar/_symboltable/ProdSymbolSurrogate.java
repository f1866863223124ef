package de.melbero.grammar.grammar._symboltable;

/**
 * Stands in for a production symbol known only by name. All behaviour is in
 * ProdSymbolSurrogateTOP.
 */
public class ProdSymbolSurrogate extends ProdSymbolSurrogateTOP {

  public ProdSymbolSurrogate(String name) {
    super(name);
  }

}
