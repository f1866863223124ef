/*
 * Adapter that MCExceptionStatementsMill.init() installs into the MCBasics mill and that its
 * reset() discards. Requests pass through that mill's lazily bound slots, so a mill set with
 * initMe() also decides the products. Methods not overridden keep the MCBasicsMill behavior.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;

/**
 * Lets code that uses the MCBasics mill receive MCExceptionStatements scopes and traversers. Every
 * factory method delegates to MCExceptionStatementsMill, so its configuration applies here as well.
 */
public class MCBasicsMillForMCExceptionStatements extends MCBasicsMill {

  @Override
  protected IMCExceptionStatementsArtifactScope _artifactScope() {
    // Artifact scopes are not cached, so under the default mill each request yields a new
    // MCExceptionStatementsArtifactScope.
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
  protected MCBasicsTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
