package de.melbero.symboltable;

/**
 * A symbol that spans a scope of its own, such as a function with its parameters.
 */
public interface IScopeSpanningSymbol extends ISymbol {

  IScope getSpannedScope();

}
