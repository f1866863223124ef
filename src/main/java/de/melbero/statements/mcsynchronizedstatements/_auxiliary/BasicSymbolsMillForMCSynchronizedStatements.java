/*
 * Supplies the protected factory hooks of BasicSymbolsMill with MCSynchronizedStatements objects,
 * and each override narrows its return type. The class keeps no state of its own. Each call is
 * answered on the spot by the matching static method, so the hooks may be called in any order.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;

/**
 * Lets code that uses the BasicSymbols mill receive MCSynchronizedStatements scopes and traversers.
 * Every factory method delegates to MCSynchronizedStatementsMill, so its configuration applies here
 * as well.
 */
public class BasicSymbolsMillForMCSynchronizedStatements extends BasicSymbolsMill {

  /**
   * The narrowed return type compiles only because the MCSynchronizedStatements artifact scope is
   * a subtype of the BasicSymbols artifact scope. Callers who know this can therefore use it
   * without a cast.
   */
  @Override
  protected IMCSynchronizedStatementsArtifactScope _artifactScope() {
    return MCSynchronizedStatementsMill.artifactScope();
  }

  @Override
  protected IMCSynchronizedStatementsGlobalScope _globalScope() {
    return MCSynchronizedStatementsMill.globalScope();
  }

  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  /**
   * The result is returned as a BasicSymbolsTraverser, so whatever traverser the
   * MCSynchronizedStatements mill hands out must also be assignable to that type.
   */
  @Override
  protected BasicSymbolsTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected BasicSymbolsTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
