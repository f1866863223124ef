/*
 * Scope contract for this language, joining the statements-basis and expressions-basis scope
 * interfaces and narrowing parent and child types to this language's own scope type.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCReturnStatementsScope extends
        
        IMCStatementsBasisScope, IExpressionsBasisScope {

  @Override
  public List<? extends IMCReturnStatementsScope> getSubScopes();

  /**
   * Both defaults only log an error. MCReturnStatementsScope overrides them so that the child list
   * and each child's parent link stay in step.
   */
  default void addSubScope(IMCReturnStatementsScope subScope) {
    Log.error("0xA7014" + "x83111" + " The method \"addSubScope\" of interface \"IMCReturnStatementsScope\" is not implemented.");
  }

  default void removeSubScope(IMCReturnStatementsScope subScope) {
    Log.error("0xA7013" + "x49481" + " The method \"removeSubScope\" of interface \"IMCReturnStatementsScope\" is not implemented.");
  }

  @Override
  public IMCReturnStatementsScope getEnclosingScope();

  public void setEnclosingScope(IMCReturnStatementsScope enclosingScope);

  public void accept(MCReturnStatementsTraverser visitor);

  /**
   * Nothing in this interface stores symbols, so the default count is zero.
   */
  @Override
  default int getSymbolsSize(){
    return 0;
  }


}
