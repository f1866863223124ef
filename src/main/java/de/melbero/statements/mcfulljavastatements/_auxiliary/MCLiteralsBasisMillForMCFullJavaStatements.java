/*
 * Forwards the MCLiteralsBasis mill's scope and traverser factories to MCFullJavaStatementsMill.
 * Literals handled through this mill are thus placed in the full grammar's scopes and visited by
 * its traversers instead of by ones limited to MCLiteralsBasis.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class MCLiteralsBasisMillForMCFullJavaStatements extends MCLiteralsBasisMill {

	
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
   * Typed as an MCLiteralsBasis traverser, so the full grammar's traverser must be assignable to
   * it; the same applies to the inheritance traverser below.
   */
  protected  MCLiteralsBasisTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCLiteralsBasisTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
