package de.melbero.statements.mcassertstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Scope type of this language. It extends both the statement and the expression scope interfaces
 * so one scope object serves both.
 */
public interface IMCAssertStatementsScope extends IMCStatementsBasisScope, IExpressionsBasisScope {

  /**
   * @return the sub scopes
   */
  @Override
  List<? extends IMCAssertStatementsScope> getSubScopes();

  /**
 * Adds the sub scope <code>subScope</code>.
 *
 * @param subScope the sub scope to add
 */
  default void addSubScope(IMCAssertStatementsScope subScope) {
    // The default only logs an error. An implementation must override it to actually store sub
    // scopes, as MCAssertStatementsScope does.
    Log.error("0xA7014x88669 The method \"addSubScope\" of interface \"IMCAssertStatementsScope\" is not implemented.");
  }

  /**
 * Removes the sub scope <code>subScope</code>, if it is existing, and
 * resets the enclosing scope for <code>subScope</code> (i.e., sets it
 * to <code>null</code>.)
 *
 * @param subScope the sub scope to remove
 */
  default void removeSubScope(IMCAssertStatementsScope subScope) {
    // The default only logs an error and removes nothing; implementations must override it.
    Log.error("0xA7013x58465 The method \"removeSubScope\" of interface \"IMCAssertStatementsScope\" is not implemented.");
  }

  /**
   * @return the enclosing scope
   */
  @Override
  IMCAssertStatementsScope getEnclosingScope();

  /**
   * Sets the enclosing scope of this scope.
   *
   * @param enclosingScope the enclosing scope
   */
  void setEnclosingScope(IMCAssertStatementsScope enclosingScope);

  void accept(MCAssertStatementsTraverser visitor);
@Override
  default int getSymbolsSize(){
    // Reports zero because this interface declares no symbol collections of its own.
    return 0;
  }

}
