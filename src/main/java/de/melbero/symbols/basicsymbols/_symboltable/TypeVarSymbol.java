package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;

/**
 * Symbol for a type variable. It is a type, so it resolves as a type too; its super types are its
 * bounds.
 */
public class TypeVarSymbol extends TypeSymbol {

  public TypeVarSymbol(String name) {
    super(name);
  }

  /**
   * Dispatches to the type variable overload, not to the one for types.
   */
  @Override
  public void accept(BasicSymbolsTraverser visitor) {
    visitor.handle(this);
  }

}
