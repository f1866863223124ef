/*
 * Redirects the scope and traverser factory hooks of the MCLiteralsBasis mill to
 * AssignmentExpressionsMill. None of the five overrides adds logic or state, and each returns
 * whatever the matching static AssignmentExpressions factory returns.
 */
package de.melbero.expressions.assignmentexpressions._auxiliary;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsGlobalScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive AssignmentExpressions scopes and traversers. Every factory
 * method delegates to AssignmentExpressionsMill, so its configuration applies here as well.
 */
public class MCLiteralsBasisMillForAssignmentExpressions extends MCLiteralsBasisMill {

  @Override
  protected IAssignmentExpressionsArtifactScope _artifactScope() {
    return AssignmentExpressionsMill.artifactScope();
  }

  /**
   * Returning the AssignmentExpressions global scope interface is a legal override only because
   * that interface is a subtype of the global scope type that MCLiteralsBasisMill declares.
   */
  @Override
  protected IAssignmentExpressionsGlobalScope _globalScope() {
    return AssignmentExpressionsMill.globalScope();
  }

  @Override
  protected IAssignmentExpressionsScope _scope() {
    return AssignmentExpressionsMill.scope();
  }

  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    return AssignmentExpressionsMill.traverser();
  }

  /**
   * Both traverser hooks are declared as MCLiteralsBasisTraverser, so the object from
   * AssignmentExpressionsMill must be assignable to that type.
   */
  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return AssignmentExpressionsMill.inheritanceTraverser();
  }

}
