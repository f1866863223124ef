/*
 * Scope contract for this language. It narrows the sub-scope and enclosing-scope types to its own
 * scope interface and adds traversal through MCJavaLiteralsTraverser. Adding or removing a sub
 * scope through the defaults only logs an error, so the sub scopes change only where an
 * implementation overrides these methods.
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCJavaLiteralsScope extends IMCCommonLiteralsScope {

  public List<? extends IMCJavaLiteralsScope> getSubScopes();

  //not implemented, reports an error
  public default void addSubScope(IMCJavaLiteralsScope subScope){
      de.se_rwth.commons.logging.Log.error("0xA7014x35942 The method \"addSubScope\" of interface \"IMCJavaLiteralsScope\" is not implemented." );

  }

  //not implemented, reports an error
  public default void removeSubScope(IMCJavaLiteralsScope subScope){
      de.se_rwth.commons.logging.Log.error("0xA7013x21082 The method \"removeSubScope\" of interface \"IMCJavaLiteralsScope\" is not implemented." );

  }

  public IMCJavaLiteralsScope getEnclosingScope();

  public void setEnclosingScope(IMCJavaLiteralsScope enclosingScope);

  public void accept(MCJavaLiteralsTraverser visitor);

  /**
   * This is a constant zero unless an implementation overrides it.
   */
  public default int getSymbolsSize() {
    return 0;
  }
}
