/*
 * Connects the MCCommonStatements mill to the full statements grammar. Its artifact, global and
 * plain scope factories and both traverser factories each forward to the static method of the same
 * name in MCFullJavaStatementsMill, so common statements are handled with the full grammar's
 * objects.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class MCCommonStatementsMillForMCFullJavaStatements extends MCCommonStatementsMill {

	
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
   * A full grammar traverser is returned under the MCCommonStatements traverser type, so it must
   * be assignable to that type; the inheritance traverser method is typed in the same way.
   */
  protected  MCCommonStatementsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  MCCommonStatementsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
