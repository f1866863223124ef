/*
 * Adapts the MCExceptionStatements mill so that every scope and traverser it produces comes from
 * MCFullJavaStatementsMill. No object is built in this class: each method is a single forwarding
 * call, which keeps exception statement handling on the same scope and traverser types as the rest
 * of the full grammar.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class MCExceptionStatementsMillForMCFullJavaStatements extends MCExceptionStatementsMill {

	
  /**
   * The scope methods narrow their result to the full grammar's interfaces, so callers holding
   * this class see those types directly.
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
  
  protected  MCExceptionStatementsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCExceptionStatementsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
