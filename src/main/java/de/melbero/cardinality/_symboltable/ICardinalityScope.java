/*
 * Scope contract for the cardinality language, combining the basics and common-literals scopes
 * with typed subscopes, an enclosing scope, and traverser acceptance used by serialization.
 */
package de.melbero.cardinality._symboltable;

import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface ICardinalityScope extends IMCBasicsScope, IMCCommonLiteralsScope {
      

  public List<? extends ICardinalityScope> getSubScopes();
  
  /**
   * The defaults here report zero symbols and only log errors for adding or removing subscopes, so
   * implementations must override them to store anything.
   */
  default int getSymbolsSize() {
    return 0;

  }


  default void addSubScope(ICardinalityScope subScope) {
    Log.error("0xA7014x23116 The method \"addSubScope\" of interface \"ICardinalityScope\" is not implemented.");
  }

  default void removeSubScope(ICardinalityScope subScope) {
    Log.error("0xA7013x50356 The method \"removeSubScope\" of interface \"ICardinalityScope\" is not implemented.");
  }

  public ICardinalityScope getEnclosingScope();
  
  public void setEnclosingScope(ICardinalityScope enclosingScope);

  public void accept(CardinalityTraverser visitor);


}
