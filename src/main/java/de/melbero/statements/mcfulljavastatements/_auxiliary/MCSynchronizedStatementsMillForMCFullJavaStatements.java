/*
 * Adapts the synchronized-statements mill so that each protected factory hook forwards to the
 * matching static method of MCFullJavaStatementsMill. Code that only knows
 * MCSynchronizedStatementsMill then gets full-statements scopes and traversers. No state is kept
 * here, so each call returns whatever the full mill produces at that moment.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;

public class MCSynchronizedStatementsMillForMCFullJavaStatements extends MCSynchronizedStatementsMill {

  /**
   * The narrower return type is a covariant override, so direct callers of this class need no
   * cast.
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

  /**
   * This compiles only because the full mill's traverser is itself a
   * MCSynchronizedStatementsTraverser.
   */
  @Override
  protected MCSynchronizedStatementsTraverser _traverser() {
    return MCFullJavaStatementsMill.traverser();
  }

  @Override
  protected MCSynchronizedStatementsTraverser _inheritanceTraverser() {
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }

}
