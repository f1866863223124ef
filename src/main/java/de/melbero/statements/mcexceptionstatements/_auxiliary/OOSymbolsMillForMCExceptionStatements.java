/*
 * Makes the OOSymbols mill hand out MCExceptionStatements scopes and traversers by delegating
 * every protected factory hook to MCExceptionStatementsMill.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;

/**
 * Lets code that uses the OOSymbols mill receive MCExceptionStatements scopes and traversers. Every
 * factory method delegates to MCExceptionStatementsMill, so its configuration applies here as well.
 */
public class OOSymbolsMillForMCExceptionStatements extends OOSymbolsMill {

  /**
   * The returned scopes carry the MCExceptionStatements interfaces, so they can be used as
   * OOSymbols scopes and as exception-statements scopes.
   */
  @Override
  protected IMCExceptionStatementsArtifactScope _artifactScope() {
    return MCExceptionStatementsMill.artifactScope();
  }

  @Override
  protected IMCExceptionStatementsGlobalScope _globalScope() {
    return MCExceptionStatementsMill.globalScope();
  }

  @Override
  protected IMCExceptionStatementsScope _scope() {
    return MCExceptionStatementsMill.scope();
  }

  /**
   * Compiles only because the MCExceptionStatements traverser is an OOSymbolsTraverser, so
   * symbol-level callers get the full language traverser.
   */
  @Override
  protected OOSymbolsTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  /**
   * The inheritance traverser is taken from the same mill as the plain one.
   */
  @Override
  protected OOSymbolsTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
