/*
 * Answers the scope and traverser hooks of OOSymbolsMill with objects of the
 * MCSynchronizedStatements language. Each override narrows the return type where the scope
 * interfaces allow it. The class keeps no state, and each call is forwarded at once to a static
 * method, so no call order is needed.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;

/**
 * Lets code that uses the OOSymbols mill receive MCSynchronizedStatements scopes and traversers.
 * Every factory method delegates to MCSynchronizedStatementsMill, so its configuration applies here
 * as well.
 */
public class OOSymbolsMillForMCSynchronizedStatements extends OOSymbolsMill {

  /**
   * The full name of the returned artifact scope joins package and name with a dot. Package de.mc
   * and name Foo give de.mc.Foo, and the package alone is used when no name is set.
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
   * The returned scope's getSubScopes list is typed with IMCSynchronizedStatementsScope. Changing
   * it through addSubScope or removeSubScope needs a concrete override, because the defaults only
   * log an error.
   */
  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  @Override
  protected OOSymbolsTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected OOSymbolsTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
