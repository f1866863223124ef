/*
 * Binds the MCStatementsBasis mill to the full statements grammar by forwarding its scope and
 * traverser factories to MCFullJavaStatementsMill. Base statement handling that goes through this
 * mill therefore shares the full grammar's scope types and gets traversers built for the whole
 * combined grammar.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

public class MCStatementsBasisMillForMCFullJavaStatements extends MCStatementsBasisMill {

	
  /**
   * The three scope factories return the full grammar's scope interfaces, narrower than the
   * MCStatementsBasis ones, so callers can use them without casting.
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
  
  protected  MCStatementsBasisTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCStatementsBasisTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
