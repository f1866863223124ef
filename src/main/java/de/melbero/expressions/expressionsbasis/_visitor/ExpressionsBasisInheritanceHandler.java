/*
 * Wraps each default handle of ExpressionsBasisHandler in supertype visits: the inner super.handle
 * calls back the traverser's visit, traverse and endVisit for the node's own type, so the visit
 * for that type sits innermost. Handler and traverser point at each other. When this handler is
 * the traverser's handler, the traverser's traverse calls this handler's traverse, which passes
 * the children back to the traverser.
 */
package de.melbero.expressions.expressionsbasis._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

/**
 * Calls visit for each supertype of a node, from ASTNode down to the most specific, before the
 * node's own handle, and endVisit in exact reverse order afterwards. This lets visitors written
 * for a supertype also see subtype nodes.
 */
public class ExpressionsBasisInheritanceHandler implements ExpressionsBasisHandler {

  /**
   * Set by the traverser that the handler is given to; before that handle throws.
   */
  private ExpressionsBasisTraverser traverser;

  @Override
  public ExpressionsBasisTraverser getTraverser() {
    return this.traverser;
  }

  /**
   * Only stores the reference; it does not call setExpressionsBasisHandler, so the traverser
   * routes nodes here only once that is done separately.
   */
  @Override
  public void setTraverser(ExpressionsBasisTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * The casts pick the visit overload of each supertype.
   */
  @Override
  public void handle(ASTNameExpression node) {
    // For a name expression the visitors see visit for ASTNode, ASTExpressionsBasisNode,
    // ASTExpression, then ASTNameExpression inside super.handle, then the four endVisits in
    // reverse.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTExpressionsBasisNode) node);
    getTraverser().visit((ASTExpression) node);
    // super.handle adds the node's own visit, a traverse that is empty by default, and its own
    // endVisit.
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTExpressionsBasisNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTLiteralExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTExpressionsBasisNode) node);
    getTraverser().visit((ASTExpression) node);
    // Through super.handle the literal child is walked between the ASTLiteralExpression visit and
    // endVisit, so the supertype visits open before the child's visits and their endVisits close
    // after them.
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTExpressionsBasisNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTArguments node) {
    // Arguments get no ASTExpression step, so a visitor of ASTExpression does not see an argument
    // list, only the expressions inside it.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTExpressionsBasisNode) node);
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTExpressionsBasisNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTExpressionsBasisNode) node);
    // ASTExpression's own handle has no traverse step, so nothing below this node is visited here.
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTExpressionsBasisNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTExpressionsBasisNode node) {
    // Only ASTNode lies above the basis node type.
    getTraverser().visit((ASTNode) node);
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IExpressionsBasisScope node) {
    // Scopes run the supertype visits in the order IScope, IMCLiteralsBasisScope, IMCBasicsScope,
    // and the endVisits reverse exactly that order.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IExpressionsBasisArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    // An artifact scope also counts as a plain scope here, so a visitor reacting to
    // IExpressionsBasisScope runs for it too, just before the artifact-scope visit.
    getTraverser().visit((IExpressionsBasisScope) node);
    ExpressionsBasisHandler.super.handle(node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
