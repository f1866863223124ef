/*
 * Declares the scope type that the Antlr visitors and the scope builder work on. It fixes the
 * enclosing scope and sub-scopes to IAntlrScope and routes accept to an AntlrTraverser. Its
 * defaults log errors for adding or removing sub-scopes, and report no symbols.
 */
package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.symboltable.IScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IAntlrScope extends IScope {
  
  
  public List<? extends IAntlrScope> getSubScopes();
  
  /**
   * AntlrScopesGenitor.putOnStack calls this when linking a new scope. With this default only the
   * child's enclosing scope gets set, and the parent logs an error instead of recording the child.
   */
  default void addSubScope(IAntlrScope subScope) {
     Log.error("0xA7014x61851 The method \"addSubScope\" of interface \"IAntlrScope\" is not implemented.");
  }
  
  default void removeSubScope(IAntlrScope subScope) {
     Log.error("0xA7013x66049 The method \"removeSubScope\" of interface \"IAntlrScope\" is not implemented.");
  }
  
  @Override
  public IAntlrScope getEnclosingScope();
    
  public void setEnclosingScope(IAntlrScope enclosing);
  
  /**
   * AntlrSymbols2Json drives serialization through this call, which lets the traverser fire visit
   * and endVisit for the scope.
   */
  public void accept(AntlrTraverser visitor);
  
  /**
   * No symbol collections are declared here, so the default count is zero.
   */
  @Override
  default int getSymbolsSize() {
    return 0;
  }
    
}
