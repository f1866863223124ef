/*
 * Adapts the MCCommonStatements mill so that its scope and traverser factories hand out
 * MCExceptionStatements objects. Each protected factory hook is overridden with a call to the
 * matching static factory of MCExceptionStatementsMill.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;

/**
 * Lets code that uses the MCCommonStatements mill receive MCExceptionStatements scopes and
 * traversers. Every factory method delegates to MCExceptionStatementsMill, so its configuration
 * applies here as well.
 */
public class MCCommonStatementsMillForMCExceptionStatements extends MCCommonStatementsMill {

  /**
   * The return types narrow the base mill's scope types to the MCExceptionStatements interfaces,
   * so the objects a caller gets also offer accept(MCExceptionStatementsTraverser).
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
   * The result of MCExceptionStatementsMill.traverser() is returned as an
   * MCCommonStatementsTraverser, which compiles only because that traverser type is a subtype of
   * it.
   */
  @Override
  protected MCCommonStatementsTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  /**
   * Works the same way for the inheritance variant; MCExceptionStatementsMill decides which
   * handlers it carries.
   */
  @Override
  protected MCCommonStatementsTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
