/*
 * Fills the factory hooks of MCBasicsMill with objects from the MCSynchronizedStatements language,
 * each returned under a narrower or compatible type. The class stores nothing. Every hook is a
 * one-line forward to a static method, so they may be called in any order.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;

/**
 * Lets code that uses the MCBasics mill receive MCSynchronizedStatements scopes and traversers.
 * Every factory method delegates to MCSynchronizedStatementsMill, so its configuration applies here
 * as well.
 */
public class MCBasicsMillForMCSynchronizedStatements extends MCBasicsMill {

  @Override
  protected IMCSynchronizedStatementsArtifactScope _artifactScope() {
    return MCSynchronizedStatementsMill.artifactScope();
  }

  /**
   * The returned global scope answers false to every checkIfContinueAsSubScope call. Resolution
   * therefore never descends into it as though it were a sub scope.
   */
  @Override
  protected IMCSynchronizedStatementsGlobalScope _globalScope() {
    return MCSynchronizedStatementsMill.globalScope();
  }

  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  /**
   * Because the result is typed as MCBasicsTraverser, the traverser from the
   * MCSynchronizedStatements mill must be assignable to that base type.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
