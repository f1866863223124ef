/*
 * Extends the default handler so that a node also triggers the visit and endVisit callbacks of its
 * supertypes. Each handle method fires visit from the most general type down, then hands over to
 * the default handle for the node's own type (visit, traverse, endVisit), then fires endVisit in
 * reverse order. A visitor registered only for a supertype such as ASTExpression therefore sees
 * every subtype node. The traverser is kept in a field, which replaces the throwing defaults, and
 * it must be set before the first handle call.
 */
package de.melbero.expressions.bitexpressions._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryAndExpression;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryOrOpExpression;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryXorExpression;
import de.melbero.expressions.bitexpressions._ast.ASTBitExpressionsNode;
import de.melbero.expressions.bitexpressions._ast.ASTLeftShiftExpression;
import de.melbero.expressions.bitexpressions._ast.ASTLogicalRightShiftExpression;
import de.melbero.expressions.bitexpressions._ast.ASTRightShiftExpression;
import de.melbero.expressions.bitexpressions._ast.ASTShiftExpression;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsArtifactScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

public class BitExpressionsInheritanceHandler implements BitExpressionsHandler {

  /**
   * Stays null until setTraverser is called, and every handle method dereferences it.
   */
  private BitExpressionsTraverser traverser;

  @Override
  public BitExpressionsTraverser getTraverser() {
    return this.traverser;
  }


  @Override
  public void setTraverser(BitExpressionsTraverser traverser) {
    this.traverser = traverser;
  }
  @Override
  public void handle(ASTLeftShiftExpression node) {
    // For a left-shift node the full order is: visit as ASTNode, then ASTBitExpressionsNode,
    // ASTShiftExpression and ASTExpression. Next comes visit as ASTLeftShiftExpression, then its
    // operands, then endVisit as ASTLeftShiftExpression. Last come the endVisits as ASTExpression,
    // ASTShiftExpression, ASTBitExpressionsNode and ASTNode.
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    getTraverser().visit((ASTShiftExpression) node);

    getTraverser().visit((ASTExpression) node);

    // Calls the interface default explicitly, so the node's own visit, its children and its
    // endVisit run between the supertype callbacks.
    BitExpressionsHandler.super.handle(node);

    // The end callbacks mirror the visit order, so supertype visitors see properly nested begin
    // and end events.
    getTraverser().endVisit((ASTExpression) node);

    getTraverser().endVisit((ASTShiftExpression) node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }
  @Override
  public void handle(ASTRightShiftExpression node) {
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    getTraverser().visit((ASTShiftExpression) node);

    getTraverser().visit((ASTExpression) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTExpression) node);

    getTraverser().endVisit((ASTShiftExpression) node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }
  @Override
  public void handle(ASTLogicalRightShiftExpression node) {
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    getTraverser().visit((ASTShiftExpression) node);

    getTraverser().visit((ASTExpression) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTExpression) node);

    getTraverser().endVisit((ASTShiftExpression) node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }

  /**
   * The binary operator nodes have no ASTShiftExpression step, so only three supertype callbacks
   * wrap them.
   */
  @Override
  public void handle(ASTBinaryAndExpression node) {
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    getTraverser().visit((ASTExpression) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTExpression) node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }
  @Override
  public void handle(ASTBinaryXorExpression node) {
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    getTraverser().visit((ASTExpression) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTExpression) node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }
  @Override
  public void handle(ASTBinaryOrOpExpression node) {
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    getTraverser().visit((ASTExpression) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTExpression) node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }


  /**
   * Only ASTNode and ASTBitExpressionsNode wrap this type, and the default handle does not
   * traverse, so children are not visited here.
   */
  @Override
  public void handle(ASTShiftExpression node) {
    getTraverser().visit((ASTNode) node);

    getTraverser().visit((ASTBitExpressionsNode) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTBitExpressionsNode) node);

    getTraverser().endVisit((ASTNode) node);

  }

  /**
   * The most general node type of this language is wrapped by ASTNode alone.
   */
  @Override
  public void handle(ASTBitExpressionsNode node) {
    getTraverser().visit((ASTNode) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((ASTNode) node);

  }

  /**
   * Scopes get the same treatment over the scope hierarchy. First come visits as IScope,
   * IMCLiteralsBasisScope, IMCBasicsScope and IExpressionsBasisScope, then the default scope
   * handling, then the endVisits in reverse order.
   */
  @Override public void handle(IBitExpressionsScope node) {
    getTraverser().visit((IScope) node);

    getTraverser().visit((IMCLiteralsBasisScope) node);

    getTraverser().visit((IMCBasicsScope) node);

    getTraverser().visit((IExpressionsBasisScope) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((IExpressionsBasisScope) node);

    getTraverser().endVisit((IMCBasicsScope) node);

    getTraverser().endVisit((IMCLiteralsBasisScope) node);

    getTraverser().endVisit((IScope) node);

  }
  /**
   * An artifact scope also fires the callbacks for the plain BitExpressions scope type, placed
   * innermost just before the default artifact-scope handling.
   */
  @Override public void handle(IBitExpressionsArtifactScope node) {
    getTraverser().visit((IScope) node);

    getTraverser().visit((IMCLiteralsBasisScope) node);

    getTraverser().visit((IMCBasicsScope) node);

    getTraverser().visit((IExpressionsBasisScope) node);

    getTraverser().visit((IBitExpressionsScope) node);

    BitExpressionsHandler.super.handle(node);

    getTraverser().endVisit((IBitExpressionsScope) node);

    getTraverser().endVisit((IExpressionsBasisScope) node);

    getTraverser().endVisit((IMCBasicsScope) node);

    getTraverser().endVisit((IMCLiteralsBasisScope) node);

    getTraverser().endVisit((IScope) node);

  }
}
