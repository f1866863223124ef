/*
 * Adapts the BasicSymbols mill to this grammar by forwarding its scope and traverser factories to
 * the static factories of MCFullJavaStatementsMill. Code that obtains these objects through this
 * mill therefore gets the full grammar's scopes and traversers instead of the narrower
 * BasicSymbols ones.
 */
package de.melbero.statements.mcfulljavastatements._auxiliary;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;

public class BasicSymbolsMillForMCFullJavaStatements extends BasicSymbolsMill {

	
  protected IMCFullJavaStatementsArtifactScope _artifactScope() {
      return MCFullJavaStatementsMill.artifactScope();
  }
  
  protected IMCFullJavaStatementsGlobalScope _globalScope() {
      return MCFullJavaStatementsMill.globalScope();
  }
  
  protected IMCFullJavaStatementsScope _scope() {
      return MCFullJavaStatementsMill.scope();
  }
  
  /**
   * The declared type is the BasicSymbols traverser, so the object returned by
   * MCFullJavaStatementsMill must be assignable to it; both traverser methods rely on that.
   */
  protected  BasicSymbolsTraverser  _traverser(){
    return MCFullJavaStatementsMill.traverser();
  }

  protected  BasicSymbolsTraverser  _inheritanceTraverser(){
    return MCFullJavaStatementsMill.inheritanceTraverser();
  }
}
