/*
 * Answers the scope and traverser hooks of ExpressionsBasisMill with objects of the
 * MCSynchronizedStatements language. The class holds no fields, and each call is forwarded
 * straight to a static method, so the hooks need no set-up and no fixed call order.
 */
package de.melbero.statements.mcsynchronizedstatements._auxiliary;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;

/**
 * Lets code that uses the ExpressionsBasis mill receive MCSynchronizedStatements scopes and
 * traversers. Every factory method delegates to MCSynchronizedStatementsMill, so its configuration
 * applies here as well.
 */
public class ExpressionsBasisMillForMCSynchronizedStatements extends ExpressionsBasisMill {

  @Override
  protected IMCSynchronizedStatementsArtifactScope _artifactScope() {
    return MCSynchronizedStatementsMill.artifactScope();
  }

  /**
   * Code that walks outward through enclosing scopes must stop at this result. Its
   * getEnclosingScope and getName defaults only log an error and return null.
   */
  @Override
  protected IMCSynchronizedStatementsGlobalScope _globalScope() {
    return MCSynchronizedStatementsMill.globalScope();
  }

  @Override
  protected IMCSynchronizedStatementsScope _scope() {
    return MCSynchronizedStatementsMill.scope();
  }

  /**
   * The value travels back as an ExpressionsBasisTraverser. Callers of this hook therefore see
   * only the ExpressionsBasis part of the traverser's type, although the object itself comes from
   * the MCSynchronizedStatements mill.
   */
  @Override
  protected ExpressionsBasisTraverser _traverser() {
    return MCSynchronizedStatementsMill.traverser();
  }

  @Override
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    return MCSynchronizedStatementsMill.inheritanceTraverser();
  }

}
