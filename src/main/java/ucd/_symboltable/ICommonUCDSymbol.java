package ucd._symboltable;

import de.melbero.symboltable.ISymbol;

import ucd._visitor.UCDTraverser;

/**
 * Common type of the UCD symbols: they live in UCD scopes and accept the UCD traverser.
 */
public interface ICommonUCDSymbol extends ISymbol {

  void accept(UCDTraverser visitor);

  @Override
  IUCDScope getEnclosingScope();

  void setEnclosingScope(IUCDScope scope);

}
