/*
 * Routes the MCStatementsBasis mill's scope and traverser hooks to MCExceptionStatementsMill, so
 * code that creates objects through the basis mill gets exception-statements objects.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

/**
 * Lets code that uses the MCStatementsBasis mill receive MCExceptionStatements scopes and
 * traversers. Every factory method delegates to MCExceptionStatementsMill, so its configuration
 * applies here as well.
 */
public class MCStatementsBasisMillForMCExceptionStatements extends MCStatementsBasisMill {

  /**
   * Each scope hook narrows its return type to the matching MCExceptionStatements interface, which
   * also declares accept for an MCExceptionStatementsTraverser.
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
   * Returned as MCStatementsBasisTraverser, which the compiler accepts only because the
   * MCExceptionStatements traverser extends that type.
   */
  @Override
  protected MCStatementsBasisTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  /**
   * Uses the same delegation for the inheritance variant, so both traversers from this mill
   * reflect MCExceptionStatementsMill's setup.
   */
  @Override
  protected MCStatementsBasisTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
