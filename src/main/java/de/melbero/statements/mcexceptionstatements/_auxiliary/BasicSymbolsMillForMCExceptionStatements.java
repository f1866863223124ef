/*
 * Adapter installed into the BasicSymbols mill by MCExceptionStatementsMill.init() and dropped by
 * its reset(). Its overrides forward to that mill's lazily bound static factories, so a mill set
 * there with initMe() also decides what this adapter returns. Methods not overridden keep the
 * BasicSymbolsMill behavior.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;

/**
 * Lets code that uses the BasicSymbols mill receive MCExceptionStatements scopes and traversers.
 * Every factory method delegates to MCExceptionStatementsMill, so its configuration applies here as
 * well.
 */
public class BasicSymbolsMillForMCExceptionStatements extends BasicSymbolsMill {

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

  @Override
  protected BasicSymbolsTraverser _traverser() {
    // Compiles because MCExceptionStatementsTraverser is a subtype of BasicSymbolsTraverser. The
    // traverser has no handlers set unless the bound mill overrides _traverser().
    return MCExceptionStatementsMill.traverser();
  }

  @Override
  protected BasicSymbolsTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
