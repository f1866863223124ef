/*
 * Makes the ExpressionsBasis mill hand out objects of the full statements grammar. Every factory
 * method here ignores the base mill's own construction and returns whatever the matching static
 * method of MCFullJavaStatementsMill builds, whether it is a scope or a traverser.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;

public class ExpressionsBasisMillForMCFullJavaStatements extends ExpressionsBasisMill {

	
  /**
   * The three scope methods return the full grammar's scope interfaces rather than
   * ExpressionsBasis ones, so callers of this class see the more specific type.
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
  
  protected  ExpressionsBasisTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  ExpressionsBasisTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
