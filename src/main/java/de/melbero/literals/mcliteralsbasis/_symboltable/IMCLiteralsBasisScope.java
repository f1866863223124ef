/*
 * Declares the scope contract for this language on top of the generic IScope, narrowing enclosing
 * and sub scope types to this language and adding visits by its traverser.
 */
package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.symboltable.IScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Interface for scope "MCLiteralsBasisScope". Conforms to composite
 * pattern.
 */
public interface IMCLiteralsBasisScope extends IScope{

  /**
   * Defaults to zero, so a scope counts no symbols unless an implementation overrides this.
   */
  @Override
  default int getSymbolsSize() {
    return 0;
  }

  List<? extends IMCLiteralsBasisScope> getSubScopes();

  /**
   * This default and the one for removeSubScope only log an error and leave the scope unchanged;
   * MCLiteralsBasisScope overrides both with real list handling.
   */
  default void addSubScope(IMCLiteralsBasisScope subScope) {
    Log.error("0xA7014x58147 The method \"addSubScope\" of interface \"IMCLiteralsBasisScope\" is not implemented.");
  }

  default void removeSubScope(IMCLiteralsBasisScope subScope) {
      Log.error("0xA7013x41527 The method \"removeSubScope\" of interface \"IMCLiteralsBasisScope\" is not implemented.");
  }

  @Override
  IMCLiteralsBasisScope getEnclosingScope();

  void setEnclosingScope(IMCLiteralsBasisScope scope);


  void accept(MCLiteralsBasisTraverser visitor);
}
