/*
 * Answers the hooks of MCCommonStatementsMill with MCSynchronizedStatements scopes and traversers.
 * The narrowed return types compile because IMCSynchronizedStatementsScope extends
 * IMCCommonStatementsScope, and the artifact and global scope interfaces extend their
 * MCCommonStatements counterparts in the same way. No fields are kept, so the calls need no
 * particular order.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;

/**
 * Lets code that uses the MCCommonStatements mill receive MCSynchronizedStatements scopes and
 * traversers. Every factory method delegates to MCSynchronizedStatementsMill, so its configuration
 * applies here as well.
 */
public class MCCommonStatementsMillForMCSynchronizedStatements extends MCCommonStatementsMill {

  /**
   * The result is both an MCCommonStatements artifact scope and an MCSynchronizedStatements scope.
   * Code that expects either type can use it.
   */
  @Override
  protected IMCSynchronizedStatementsArtifactScope _artifactScope() {
    return MCSynchronizedStatementsMill.artifactScope();
  }

  @Override
  protected IMCSynchronizedStatementsGlobalScope _globalScope() {
    return MCSynchronizedStatementsMill.globalScope();
  }

  /**
   * The sub scopes of the returned scope are typed as IMCSynchronizedStatementsScope, because
   * getSubScopes is narrowed in that interface.
   */
  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  @Override
  protected MCCommonStatementsTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected MCCommonStatementsTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
