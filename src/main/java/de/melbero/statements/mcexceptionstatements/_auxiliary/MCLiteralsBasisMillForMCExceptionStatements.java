/*
 * Makes the MCLiteralsBasis mill produce MCExceptionStatements scopes and traversers by routing
 * each protected factory hook to MCExceptionStatementsMill.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;

/**
 * Lets code that uses the MCLiteralsBasis mill receive MCExceptionStatements scopes and traversers.
 * Every factory method delegates to MCExceptionStatementsMill, so its configuration applies here as
 * well.
 */
public class MCLiteralsBasisMillForMCExceptionStatements extends MCLiteralsBasisMill {

  /**
   * The covariant return types let these scopes be used where either the literals-basis or the
   * exception-statements scope interfaces are expected.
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
   * Compiles only because the MCExceptionStatements traverser is a subtype of
   * MCLiteralsBasisTraverser, so literal-level code drives the full language traverser.
   */
  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  /**
   * The inheritance traverser comes from the same mill, so it follows the same configuration as
   * the plain traverser above.
   */
  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
