/*
 * Redirects the object-oriented symbols mill to the full-statements language: every factory hook
 * delegates to a static method of MCFullJavaStatementsMill. Symbol-table code that asks
 * OOSymbolsMill for scopes or traversers therefore gets the full-statements versions. No state
 * lives in this class.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;

public class OOSymbolsMillForMCFullJavaStatements extends OOSymbolsMill {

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

  /**
   * The full mill's traverser must be assignable to OOSymbolsTraverser for this override to
   * compile.
   */
  @Override
  protected OOSymbolsTraverser _traverser() {
    return MCFullJavaStatementsMill.traverser();
  }

  @Override
  protected OOSymbolsTraverser _inheritanceTraverser() {
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }

}
