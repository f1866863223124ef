/*
 * Provides the factory hooks of MCVarDeclarationStatementsMill with MCSynchronizedStatements
 * scopes and traversers. The return types are narrower where the scope interfaces allow it.
 * Nothing is stored in the class, and every method forwards in a single step, so the hooks may be
 * called in any order.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;

/**
 * Lets code that uses the MCVarDeclarationStatements mill receive MCSynchronizedStatements scopes
 * and traversers. Every factory method delegates to MCSynchronizedStatementsMill, so its
 * configuration applies here as well.
 */
public class MCVarDeclarationStatementsMillForMCSynchronizedStatements extends MCVarDeclarationStatementsMill {

  /**
   * The returned artifact scope lets resolution continue into it only if it exports symbols and
   * the symbol's qualifier begins with all the parts of its package. For example, package a.b
   * accepts a.b.c.X but rejects a.x.X.
   */
  @Override
  protected IMCSynchronizedStatementsArtifactScope _artifactScope() {
    return MCSynchronizedStatementsMill.artifactScope();
  }

  /**
   * The returned global scope is the root of the scope tree. Its getEnclosingScope logs an error
   * and returns null, and setEnclosingScope ignores its argument.
   */
  @Override
  protected IMCSynchronizedStatementsGlobalScope _globalScope() {
    return MCSynchronizedStatementsMill.globalScope();
  }

  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  @Override
  protected MCVarDeclarationStatementsTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected MCVarDeclarationStatementsTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
