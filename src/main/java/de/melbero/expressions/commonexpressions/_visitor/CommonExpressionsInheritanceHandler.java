/*
 * Implements every handle of the default handler by wrapping it in extra visit and endVisit calls
 * for the node's supertypes, and keeps the traverser in a field so that the getTraverser calls in
 * the defaults succeed. The wrapped default still runs the node's own visit, its child walk and
 * its own endVisit, so the supertype visits of a child nest inside those of its parent. Infix
 * operators get four supertype levels, with ASTInfixExpression placed between
 * ASTCommonExpressionsNode and ASTExpression. Call, field access, prefix, not, bracket and
 * conditional nodes get three levels. Scopes get four supertype scope levels, and artifact scopes
 * also get the plain CommonExpressions scope level.
 */
package de.melbero.expressions.commonexpressions._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanAndOpExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanNotExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanOrOpExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBracketExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCallExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._ast.ASTConditionalExpression;
import de.melbero.expressions.commonexpressions._ast.ASTDivideExpression;
import de.melbero.expressions.commonexpressions._ast.ASTEqualsExpression;
import de.melbero.expressions.commonexpressions._ast.ASTFieldAccessExpression;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterEqualExpression;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterThanExpression;
import de.melbero.expressions.commonexpressions._ast.ASTInfixExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLessEqualExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLessThanExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLogicalNotExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMinusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMinusPrefixExpression;
import de.melbero.expressions.commonexpressions._ast.ASTModuloExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMultExpression;
import de.melbero.expressions.commonexpressions._ast.ASTNotEqualsExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusPrefixExpression;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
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
public class CommonExpressionsInheritanceHandler implements CommonExpressionsHandler {

  /**
   * Set by the traverser that the handler is given to; before that handle throws.
   */
  private CommonExpressionsTraverser traverser;

  /**
   * Overrides the throwing default; every handle below reads the traverser through this getter on
   * each call, so a replacement takes effect immediately.
   */
  @Override
  public CommonExpressionsTraverser getTraverser() {
    return this.traverser;
  }

  /**
   * The handler holds only one traverser, so an instance given to two traversers stays bound to
   * whichever one set it last.
   */
  @Override
  public void setTraverser(CommonExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * The casts pick the visit overload of each supertype.
   */
  @Override
  public void handle(ASTCallExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    // Runs visit for ASTCallExpression, the walk of callee and arguments, and endVisit for
    // ASTCallExpression; the children go through the traverser, so their own supertype visits
    // happen inside this frame.
    CommonExpressionsHandler.super.handle(node);
    // By this point the call's own endVisit has run, so a visitor's ASTExpression endVisit sees
    // the subtree already finished by every more specific visitor.
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Field access uses the same three supertype levels as a call; it is not an infix node, so no
   * ASTInfixExpression visit is made.
   */
  @Override
  public void handle(ASTFieldAccessExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * For -x or +x, the ASTExpression visit for the sign node comes before x is walked, and its
   * endVisit comes after x is done.
   */
  @Override
  public void handle(ASTPlusPrefixExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMinusPrefixExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Both not forms get the three expression-level visits; which concrete visit a visitor receives
   * depends only on the node type passed to the default.
   */
  @Override
  public void handle(ASTBooleanNotExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTLogicalNotExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * For a * b visitors see visit for ASTNode, ASTCommonExpressionsNode, ASTInfixExpression,
   * ASTExpression and ASTMultExpression, then a and b, then the five endVisit calls in reverse.
   */
  @Override
  public void handle(ASTMultExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    // ASTInfixExpression is visited before ASTExpression, so a visitor implementing both gets the
    // infix visit first and the infix endVisit last of the two.
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    // The default handle for the concrete operator runs here and walks left and right; the default
    // for ASTInfixExpression, which has no traverse step, is not used, so the operands are still
    // visited.
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Division follows the multiplication frame exactly; a visitor that only implements the
   * ASTInfixExpression overload still catches a / b without an ASTDivideExpression method.
   */
  @Override
  public void handle(ASTDivideExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * For a % b, the frames of a and b close completely before endVisit for ASTModuloExpression
   * runs.
   */
  @Override
  public void handle(ASTModuloExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTPlusExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * When the left operand of a minus node is a plus node over a and b and the right operand is c,
   * the plus node's whole frame, a and b included, lies between visit for ASTMinusExpression and
   * the walk of c.
   */
  @Override
  public void handle(ASTMinusExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Each of the four ordering comparisons is wrapped like the arithmetic operators, so one visitor
   * on ASTInfixExpression receives all of them.
   */
  @Override
  public void handle(ASTLessEqualExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTGreaterEqualExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTLessThanExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTGreaterThanExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Equality and inequality also count as infix nodes here and get the same four supertype levels.
   */
  @Override
  public void handle(ASTEqualsExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTNotEqualsExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Both boolean connectives are infix nodes here; both operands are walked because the default
   * traverse has no short-circuit.
   */
  @Override
  public void handle(ASTBooleanAndOpExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTBooleanOrOpExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTInfixExpression) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTInfixExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * The conditional has three operands but is not treated as infix here, so it gets only the
   * three-level wrapping.
   */
  @Override
  public void handle(ASTConditionalExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * An ASTExpression visitor sees the bracket node's visit before anything inside the brackets is
   * dispatched.
   */
  @Override
  public void handle(ASTBracketExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    getTraverser().visit((ASTExpression) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTExpression) node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Only two supertype levels are opened and no ASTExpression visit is made; the default called
   * next has no traverse step, so the operands of a node handled through this overload are not
   * walked.
   */
  @Override
  public void handle(ASTInfixExpression node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCommonExpressionsNode) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTCommonExpressionsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * The most general node type gets just the ASTNode level around the default's visit pair.
   */
  @Override
  public void handle(ASTCommonExpressionsNode node) {
    getTraverser().visit((ASTNode) node);
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Scope levels open from IScope through the literals, basics and expressions-basis scope types,
   * then the default runs this language's scope visit, the empty traverse and its endVisit.
   */
  @Override
  public void handle(ICommonExpressionsScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    // The default traverse for a scope is empty, so between these visit and endVisit calls nothing
    // else is dispatched for the scope.
    CommonExpressionsHandler.super.handle(node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  /**
   * An artifact scope also passes through the plain CommonExpressions scope level, so a visitor
   * implementing both scope overloads gets both visit calls for one artifact scope, the plain one
   * first.
   */
  @Override
  public void handle(ICommonExpressionsArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IExpressionsBasisScope) node);
    getTraverser().visit((ICommonExpressionsScope) node);
    CommonExpressionsHandler.super.handle(node);
    // The plain-scope endVisit follows the artifact scope's own endVisit, keeping the nesting
    // strict.
    getTraverser().endVisit((ICommonExpressionsScope) node);
    getTraverser().endVisit((IExpressionsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
