/*
 * Ties the MCAssertStatements mill to the full statements grammar: each of its five protected
 * factories returns the matching object from MCFullJavaStatementsMill. Assert statement code that
 * asks this mill for a scope or traverser thus gets one that also covers every other grammar
 * listed in the full grammar's constants.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class MCAssertStatementsMillForMCFullJavaStatements extends MCAssertStatementsMill {

	
  /**
   * Artifact, global and plain scopes all come from the full grammar's mill, each typed with the
   * full grammar's own scope interface.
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
  
  protected  MCAssertStatementsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCAssertStatementsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
