package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/** Core Infrastructure to support the marriage of symbols and scopes.
*
* A IScope is able to hold symbols and sub scopes, and get its enclosing
* scope to retrieve symbols from the parent.
*/
public interface IMCCommonLiteralsScope extends IMCBasicsScope, IMCLiteralsBasisScope {

  /**
  * Returns a list of subscopes of this scope or an empty
  * list, if no scope is present.
  * The list is unmodifiable.
  */
  @Override
  List<? extends IMCCommonLiteralsScope> getSubScopes();

  /**
  * Adds a subscope to this scope.
  * In addition, this subscope's enclosing scope is set to this.
  */
  default void addSubScope(IMCCommonLiteralsScope subScope) {
    // This default only logs an error and changes nothing. Implementations must override it to
    // keep subscope lists and enclosing scopes linked.
    Log.error("0xA7014x64260" + " The method \"addSubScope\" of interface \"IMCCommonLiteralsScope\" is not "
    		+ "implemented.");
  }

  /**
  * Removes a subscope from this scope.
  * In addition and if this subscope had been added before,
  * this subscope's enclosing scope is set to null.
  */
  default void removeSubScope(IMCCommonLiteralsScope subScope) {
    Log.error("0xA7013x06818" + " The method \"removeSubScope\" of interface \"IMCCommonLiteralsScope\" is not "
    		+ "implemented.");
  }

  // Getters and Setters
  /**
  * @return The enclosing scope
  */
  @Override
  public abstract IMCCommonLiteralsScope getEnclosingScope();

  /**
   * MCCommonLiteralsScope keeps this in step with the parent's subscope list, calling addSubScope
   * and removeSubScope itself.
   */
  public abstract void setEnclosingScope(IMCCommonLiteralsScope enclosingScope);



  public void accept(MCCommonLiteralsTraverser visitor);


  /**
   * This scope interface declares no symbol kinds of its own, so the count defaults to zero.
   */
  @Override
  default int getSymbolsSize() { return 0; }


}
