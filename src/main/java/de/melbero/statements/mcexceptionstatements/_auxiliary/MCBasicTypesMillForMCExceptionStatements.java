/*
 * Adapter that MCExceptionStatementsMill.init() installs into the MCBasicTypes mill and that its
 * reset() discards. Requests pass through that mill's lazily bound slots, so a mill set there with
 * initMe() also decides the products. Methods not overridden keep the MCBasicTypesMill behavior.
 */
package de.melbero.statements.mcexceptionstatements._auxiliary;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Lets code that uses the MCBasicTypes mill receive MCExceptionStatements scopes and traversers.
 * Every factory method delegates to MCExceptionStatementsMill, so its configuration applies here as
 * well.
 */
public class MCBasicTypesMillForMCExceptionStatements extends MCBasicTypesMill {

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
  protected MCBasicTypesTraverser _traverser() {
    return MCExceptionStatementsMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    // Returns a new traverser carrying inheritance handlers for all ten languages, typed here as
    // MCBasicTypesTraverser.
    return MCExceptionStatementsMill.inheritanceTraverser();
  }

}
