/*
 * Overrides the MCReturnStatements mill's factories so that scopes and traversers come from
 * MCFullJavaStatementsMill. Because each method only forwards, this class builds nothing itself,
 * and anything requested through this mill matches what the full grammar's own mill hands out.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;

public class MCReturnStatementsMillForMCFullJavaStatements extends MCReturnStatementsMill {

	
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
   * The full grammar's traverser is returned as an MCReturnStatements traverser, so it must be
   * assignable to that type; the inheritance traverser method below follows the same rule.
   */
  protected  MCReturnStatementsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCReturnStatementsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
