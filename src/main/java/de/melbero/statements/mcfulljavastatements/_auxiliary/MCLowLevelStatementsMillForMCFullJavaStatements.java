/*
 * Makes the MCLowLevelStatements mill produce the full statements grammar's scopes and traversers.
 * Each of its five factories returns the matching result of MCFullJavaStatementsMill, so low-level
 * statement code works on the same object types as every other grammar that the full statements
 * grammar combines.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;

public class MCLowLevelStatementsMillForMCFullJavaStatements extends MCLowLevelStatementsMill {

	
  /**
   * Artifact, global and plain scopes are all taken from the full grammar's mill and typed with
   * its own scope interfaces.
   */
  protected IMCFullJavaStatementsArtifactScope _artifactScope() {
      return MCFullJavaStatementsMill.artifactScope();
  }
  
  protected IMCFullJavaStatementsGlobalScope _globalScope() {
      return MCFullJavaStatementsMill.globalScope();
  }
  
  protected IMCFullJavaStatementsScope _scope() {
      return MCFullJavaStatementsMill.scope();
  }
  
  protected  MCLowLevelStatementsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCLowLevelStatementsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
