/*
 * Adapter that MCExceptionStatementsMill.init() installs into the ExpressionsBasis mill and that
 * its reset() discards. Requests pass through that mill's lazily bound slots, so a mill set there
 * with initMe() also decides what this adapter returns. Methods not overridden keep the
 * ExpressionsBasisMill behavior.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;

/**
 * Lets code that uses the ExpressionsBasis mill receive MCExceptionStatements scopes and
 * traversers. Every factory method delegates to MCExceptionStatementsMill, so its configuration
 * applies here as well.
 */
public class ExpressionsBasisMillForMCExceptionStatements extends ExpressionsBasisMill {

  @Override
  protected IMCExceptionStatementsArtifactScope _artifactScope() {
    return MCExceptionStatementsMill.artifactScope();
  }

  @Override
  protected IMCExceptionStatementsGlobalScope _globalScope() {
    // Routes to the one global scope cached by the bound MCExceptionStatementsMill, so
    // ExpressionsBasis code and exception-statement code see the same object.
    return MCExceptionStatementsMill.globalScope();
  }

  @Override
  protected IMCExceptionStatementsScope _scope() {
    return MCExceptionStatementsMill.scope();
  }

  @Override
  protected ExpressionsBasisTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  @Override
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
