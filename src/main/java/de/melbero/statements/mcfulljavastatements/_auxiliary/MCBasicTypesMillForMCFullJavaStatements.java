/*
 * Overrides the scope and traverser factories of the MCBasicTypes mill so that they come from
 * MCFullJavaStatementsMill. Types processed through this mill therefore use the full grammar's
 * scope and traverser objects, not MCBasicTypes-only ones.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

public class MCBasicTypesMillForMCFullJavaStatements extends MCBasicTypesMill {

	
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
   * The full grammar's traverser is handed out under the MCBasicTypes traverser type, so it must
   * be assignable to that type; the inheritance traverser follows the same rule.
   */
  protected  MCBasicTypesTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCBasicTypesTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
