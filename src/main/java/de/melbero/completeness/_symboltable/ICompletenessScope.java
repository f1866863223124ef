package de.melbero.completeness._symboltable;

import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.symboltable.IScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Interface for scope "CompletenessScope". Conforms to composite pattern. Completeness defines no
 * symbols, so a scope of it holds only sub-scopes.
 */
public interface ICompletenessScope extends IScope {

  @Override
  List<? extends ICompletenessScope> getSubScopes();

  /**
   * The default only logs an error and changes nothing; CompletenessScope overrides it to keep both
   * sides of the parent link in step.
   */
  default void addSubScope(ICompletenessScope subScope) {
    Log.error("0xA7014x23107 The method \"addSubScope\" of interface \"ICompletenessScope\" is not implemented.");
  }

  default void removeSubScope(ICompletenessScope subScope) {
    Log.error("0xA7013x23108 The method \"removeSubScope\" of interface \"ICompletenessScope\" is not implemented.");
  }

  @Override
  ICompletenessScope getEnclosingScope();

  void setEnclosingScope(ICompletenessScope enclosingScope);

  void accept(CompletenessTraverser visitor);

  /**
   * This default counts no symbols and always returns 0.
   */
  @Override
  default int getSymbolsSize() {
    return 0;
  }

}
