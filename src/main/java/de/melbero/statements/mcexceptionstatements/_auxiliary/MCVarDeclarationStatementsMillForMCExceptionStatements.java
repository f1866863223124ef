/*
 * Redirects the MCVarDeclarationStatements mill's protected factory hooks to
 * MCExceptionStatementsMill, so variable-declaration code receives exception-statements scopes and
 * traversers.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;

/**
 * Lets code that uses the MCVarDeclarationStatements mill receive MCExceptionStatements scopes and
 * traversers. Every factory method delegates to MCExceptionStatementsMill, so its configuration
 * applies here as well.
 */
public class MCVarDeclarationStatementsMillForMCExceptionStatements extends MCVarDeclarationStatementsMill {

  /**
   * The narrowed return types hold because each MCExceptionStatements scope interface extends the
   * variable-declaration one through IMCCommonStatementsScope.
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
   * The traverser from MCExceptionStatementsMill is returned under the narrower declared type
   * MCVarDeclarationStatementsTraverser, which compiles only because it is a subtype.
   */
  @Override
  protected MCVarDeclarationStatementsTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  /**
   * The inheritance traverser is delegated in the same way; which handlers it holds is decided
   * inside MCExceptionStatementsMill.
   */
  @Override
  protected MCVarDeclarationStatementsTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
