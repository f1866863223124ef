package de.melbero.mccommon._symboltable;

import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.mccommon._visitor.MCCommonTraverser;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Interface for scope "MCCommonScope". Conforms to composite pattern. MCCommon defines no symbols,
 * so a scope of it holds only sub-scopes.
 */
public interface IMCCommonScope extends ICardinalityScope, ICompletenessScope, IUMLModifierScope {

  @Override
  List<? extends IMCCommonScope> getSubScopes();

  /**
   * The default only logs an error and changes nothing; MCCommonScope overrides it to keep both
   * sides of the parent link in step.
   */
  default void addSubScope(IMCCommonScope subScope) {
    Log.error("0xA7014x31922 The method \"addSubScope\" of interface \"IMCCommonScope\" is not implemented.");
  }

  default void removeSubScope(IMCCommonScope subScope) {
    Log.error("0xA7013x31923 The method \"removeSubScope\" of interface \"IMCCommonScope\" is not implemented.");
  }

  @Override
  IMCCommonScope getEnclosingScope();

  void setEnclosingScope(IMCCommonScope enclosingScope);

  void accept(MCCommonTraverser visitor);

  /**
   * This default counts no symbols and always returns 0.
   */
  @Override
  default int getSymbolsSize() {
    return 0;
  }

}
