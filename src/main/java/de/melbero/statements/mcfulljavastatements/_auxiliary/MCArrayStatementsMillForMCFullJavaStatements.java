/*
 * Redirects the MCArrayStatements mill's scope and traverser factories to
 * MCFullJavaStatementsMill. As a result, anything built through this mill is the full grammar's
 * scope or traverser, so array statement handling runs on the same object types as the rest of the
 * grammar.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class MCArrayStatementsMillForMCFullJavaStatements extends MCArrayStatementsMill {

	
  protected IMCFullJavaStatementsArtifactScope _artifactScope() {
      return MCFullJavaStatementsMill.artifactScope();
  }
  
  protected IMCFullJavaStatementsGlobalScope _globalScope() {
      return MCFullJavaStatementsMill.globalScope();
  }
  
  protected IMCFullJavaStatementsScope _scope() {
      return MCFullJavaStatementsMill.scope();
  }
  
  /**
   * Returned as an MCArrayStatementsTraverser, which compiles only because the traverser from
   * MCFullJavaStatementsMill is assignable to that type; the inheritance traverser below is typed
   * the same way.
   */
  protected  MCArrayStatementsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCArrayStatementsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
