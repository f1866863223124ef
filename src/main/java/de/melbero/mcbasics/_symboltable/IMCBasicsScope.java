package de.melbero.mcbasics._symboltable;

import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Interface for scope "MCBasicsScope". Conforms to composite pattern.
 */
public interface IMCBasicsScope extends IScope {

  @Override
  default int getSymbolsSize() {
    // MCBasics defines no symbol kinds, so the default count is zero.
    return 0;
  }

  @Override
  List<? extends IMCBasicsScope> getSubScopes();

  /**
   * The default only logs an error; MCBasicsScope overrides it to keep both sides of the parent
   * link in step.
   */
  default void addSubScope(IMCBasicsScope subScope) {
    Log.error("0xA7014x30625 The method \"addSubScope\" of interface \"IMCBasicsScope\" is not implemented.");
  }

  default void removeSubScope(IMCBasicsScope subScope) {
    Log.error("0xA7013x30626 The method \"removeSubScope\" of interface \"IMCBasicsScope\" is not implemented.");
  }

  @Override
  IMCBasicsScope getEnclosingScope();

  void setEnclosingScope(IMCBasicsScope scope);

  void accept(MCBasicsTraverser visitor);

}
