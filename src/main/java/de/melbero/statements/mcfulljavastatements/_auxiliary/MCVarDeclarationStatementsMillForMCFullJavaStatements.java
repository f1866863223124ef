/*
 * Makes the variable-declaration-statements mill hand out full-statements objects by overriding
 * its protected factory hooks with calls to MCFullJavaStatementsMill's static methods. Callers
 * written against MCVarDeclarationStatementsMill receive these objects through the base types. No
 * fields are held, so nothing is cached between calls and each request reaches the full mill
 * again.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;

public class MCVarDeclarationStatementsMillForMCFullJavaStatements
    extends MCVarDeclarationStatementsMill {

  /**
   * Each scope hook narrows its return type covariantly to the full-statements scope interface.
   */
  @Override
  protected IMCFullJavaStatementsArtifactScope _artifactScope() {
    return MCFullJavaStatementsMill.artifactScope();
  }

  @Override
  protected IMCFullJavaStatementsGlobalScope _globalScope() {
    return MCFullJavaStatementsMill.globalScope();
  }

  @Override
  protected IMCFullJavaStatementsScope _scope() {
    return MCFullJavaStatementsMill.scope();
  }

  @Override
  protected MCVarDeclarationStatementsTraverser _traverser() {
    return MCFullJavaStatementsMill.traverser();
  }

  /**
   * Inheritance traversal also comes from the full mill, so both traverser kinds share one source.
   */
  @Override
  protected MCVarDeclarationStatementsTraverser _inheritanceTraverser() {
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }

}
