/*
 * Substitutes the AssignmentExpressions factories for the scope and traverser factories of the
 * ExpressionsBasis mill. The class holds no state, and each of its five overrides only forwards to
 * the static method of the same name on AssignmentExpressionsMill and returns that result.
 */
package de.melbero.expressions.assignmentexpressions._auxiliary;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsGlobalScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;

/**
 * Lets code that uses the ExpressionsBasis mill receive AssignmentExpressions scopes and traversers. Every factory
 * method delegates to AssignmentExpressionsMill, so its configuration applies here as well.
 */
public class ExpressionsBasisMillForAssignmentExpressions extends ExpressionsBasisMill {

  /**
   * Narrowing the return type to the AssignmentExpressions interface compiles only because that
   * interface is a subtype of the type the overridden method declares.
   */
  @Override
  protected IAssignmentExpressionsArtifactScope _artifactScope() {
    return AssignmentExpressionsMill.artifactScope();
  }

  @Override
  protected IAssignmentExpressionsGlobalScope _globalScope() {
    return AssignmentExpressionsMill.globalScope();
  }

  @Override
  protected IAssignmentExpressionsScope _scope() {
    return AssignmentExpressionsMill.scope();
  }

  /**
   * Unlike the scope factories, the traverser factories keep the base traverser return type.
   */
  @Override
  protected ExpressionsBasisTraverser _traverser() {
    return AssignmentExpressionsMill.traverser();
  }

  @Override
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    return AssignmentExpressionsMill.inheritanceTraverser();
  }

}
