/*
 * Overrides the factory hooks of MCBasicTypesMill so that they return MCSynchronizedStatements
 * scopes and traversers. The class has no state, and each method is a single forwarding call, so
 * results depend only on what the static mill returns at that moment.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Lets code that uses the MCBasicTypes mill receive MCSynchronizedStatements scopes and traversers.
 * Every factory method delegates to MCSynchronizedStatementsMill, so its configuration applies here
 * as well.
 */
public class MCBasicTypesMillForMCSynchronizedStatements extends MCBasicTypesMill {

  /**
   * Through the returned artifact scope, every ...Imports default acts on the list from
   * getImportsList(). A change made that way alters the scope's own imports, not a copy.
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
   * On the returned scope, addSubScope and removeSubScope only log an error unless the concrete
   * scope class overrides them. Building a scope tree through this hook therefore relies on that
   * class.
   */
  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  @Override
  protected MCBasicTypesTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
