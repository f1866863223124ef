/*
 * Replaces the object creation of the MCBasics mill with calls to MCFullJavaStatementsMill. Each
 * override simply forwards, so every scope and traverser requested through this mill is one of the
 * full grammar's, and any change to how the full mill builds them applies here too.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class MCBasicsMillForMCFullJavaStatements extends MCBasicsMill {

	
  /**
   * Declared with the full grammar's artifact scope interface; the global and plain scope methods
   * below follow the same pattern.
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
  
  protected  MCBasicsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCBasicsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
