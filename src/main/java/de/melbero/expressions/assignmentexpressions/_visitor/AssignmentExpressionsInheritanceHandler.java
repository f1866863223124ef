/*
 * Supplies the handler a traverser delegates to, so that visitors written for a supertype also see
 * the nodes and scopes of this language. Control runs from the traverser's handle into this
 * handle, which emits the supertype visits, then into the inherited default handle, whose visit,
 * traverse and endVisit go back to the traverser. Because this handler is set there, the
 * traverser's traverse comes back to this handler's traverse, which sends each child to the
 * traverser with accept. The traverser field is the only state, and setTraverser must run before
 * the first handle.
 */
package de.melbero.expressions.assignmentexpressions._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionsNode;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

/**
 * Calls visit for each supertype of a node, from ASTNode down to the most specific, before the
 * node's own handle, and endVisit in exact reverse order afterwards. This lets visitors written
 * for a supertype also see subtype nodes.
 */
public class AssignmentExpressionsInheritanceHandler implements AssignmentExpressionsHandler {

  /**
   * Set by the traverser that the handler is given to; before that handle throws.
   */
  private AssignmentExpressionsTraverser traverser;

  @Override
  public AssignmentExpressionsTraverser getTraverser() {
    return this.traverser;
  }

  @Override
  public void setTraverser(AssignmentExpressionsTraverser traverser) {
    // The traverser's setAssignmentExpressionsHandler calls this. Giving the same handler to a
    // second traverser rebinds it, and later handle calls then report to that traverser only.
    this.traverser = traverser;
  }

  /**
   * The casts pick the visit overload of each supertype.
   */
  @Override
  public void handle(ASTIncSuffixExpression node) {
    // For an ASTIncSuffixExpression a visitor sees, in turn: visit as ASTNode, as
    // ASTAssignmentExpressionsNode and as ASTExpression, then visit as ASTIncSuffixExpression, the
    // operand's whole walk, and endVisit as ASTIncSuffixExpression, then endVisit as
    // ASTExpression, ASTAssignmentExpressionsNode and ASTNode.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTAssignmentExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    // Calls the interface default rather than this override; calling handle(node) here would
    // repeat the supertype visits without end.
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTAssignmentExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTDecSuffixExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTAssignmentExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTAssignmentExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTIncPrefixExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTAssignmentExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTAssignmentExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTDecPrefixExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTAssignmentExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTAssignmentExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTAssignmentExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTAssignmentExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    // Both sides are walked inside the default handle, left then right, between the supertype
    // visits and their endVisits.
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTAssignmentExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTAssignmentExpressionsNode node) {
    // Only ASTNode is visited here as a supertype, and the default handle it wraps has no traverse
    // step, so children are not reached.
    getTraverser().visit((ASTNode) node);
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IAssignmentExpressionsScope node) {
    // Scope supertypes run from the most general IScope through the literal, basic and expression
    // scopes, and the endVisits below undo them in reverse.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IAssignmentExpressionsArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    // An artifact scope also gets a visit as IAssignmentExpressionsScope, its nearest supertype.
    // The plain-scope handle above is not run for it, so these visits are not repeated.
    getTraverser().visit((IAssignmentExpressionsScope) node);
    AssignmentExpressionsHandler.super.handle(node);
    getTraverser().endVisit((IAssignmentExpressionsScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
