/*
 * Root-scope behaviour for this language's scope interface, combined with the global-scope
 * contracts of the statements-basis and expressions-basis languages. A global scope has neither a
 * parent nor a name. The defaults log an error when the enclosing scope or the name is accessed,
 * report the name as absent, and keep resolution from treating this scope as a subscope to
 * continue into.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCReturnStatementsGlobalScope extends
        IMCStatementsBasisGlobalScope, IExpressionsBasisGlobalScope,
        IMCReturnStatementsScope {

  @Override
  default IMCReturnStatementsScope getEnclosingScope() {
    Log.error("0xA6100" + "0x91067 GlobalScope MCReturnStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null; // Make compiler happy
  }

  @Override
  default void setEnclosingScope(IMCReturnStatementsScope enclosingScope) {
    Log.error("0xA6100" + "0x78611 GlobalScope MCReturnStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  @Override
  default String getName(){
    Log.error("0xA6101" + "0x12945 Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName(){
    return false;
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName){
    return false;
  }

  @Override
  IMCReturnStatementsGlobalScope getRealThis();


}
