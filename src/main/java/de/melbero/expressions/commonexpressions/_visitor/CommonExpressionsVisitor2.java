/*
 * Declares the callbacks a visitor of CommonExpressions can receive. There is a visit and endVisit
 * pair for each concrete expression node type, for ASTInfixExpression, for the language's node
 * interface ASTCommonExpressionsNode, and for the two scope interfaces. Because it extends
 * IVisitor, an implementation can also be handled as a generic visitor. Implementations are
 * registered with a traverser, for example through add4CommonExpressions, which keeps them in
 * registration order.
 */
package de.melbero.expressions.commonexpressions._visitor;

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
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only what it needs. The
 * overloads are chosen by the compile-time type of the node or scope.
 */
public interface CommonExpressionsVisitor2 extends IVisitor {

  /**
   * Each node type has its own pair; a visitor that overrides only visit leaves endVisit a no-op,
   * and the reverse holds too.
   */
  default void visit(ASTCallExpression node) {
  }

  default void endVisit(ASTCallExpression node) {
  }

  default void visit(ASTFieldAccessExpression node) {
  }

  default void endVisit(ASTFieldAccessExpression node) {
  }

  default void visit(ASTPlusPrefixExpression node) {
  }

  default void endVisit(ASTPlusPrefixExpression node) {
  }

  default void visit(ASTMinusPrefixExpression node) {
  }

  default void endVisit(ASTMinusPrefixExpression node) {
  }

  /**
   * ASTBooleanNotExpression and ASTLogicalNotExpression are distinct types with separate
   * callbacks, so overriding one does not catch nodes of the other.
   */
  default void visit(ASTBooleanNotExpression node) {
  }

  default void endVisit(ASTBooleanNotExpression node) {
  }

  default void visit(ASTLogicalNotExpression node) {
  }

  default void endVisit(ASTLogicalNotExpression node) {
  }

  /**
   * The arithmetic operators multiply, divide, modulo, plus and minus each get a separate pair, so
   * shared handling must be written into each override.
   */
  default void visit(ASTMultExpression node) {
  }

  default void endVisit(ASTMultExpression node) {
  }

  default void visit(ASTDivideExpression node) {
  }

  default void endVisit(ASTDivideExpression node) {
  }

  default void visit(ASTModuloExpression node) {
  }

  default void endVisit(ASTModuloExpression node) {
  }

  default void visit(ASTPlusExpression node) {
  }

  default void endVisit(ASTPlusExpression node) {
  }

  default void visit(ASTMinusExpression node) {
  }

  default void endVisit(ASTMinusExpression node) {
  }

  /**
   * Each comparison operator has its own pair; a visitor that treats all comparisons alike must
   * override all four of them, plus equals and not-equals.
   */
  default void visit(ASTLessEqualExpression node) {
  }

  default void endVisit(ASTLessEqualExpression node) {
  }

  default void visit(ASTGreaterEqualExpression node) {
  }

  default void endVisit(ASTGreaterEqualExpression node) {
  }

  default void visit(ASTLessThanExpression node) {
  }

  default void endVisit(ASTLessThanExpression node) {
  }

  default void visit(ASTGreaterThanExpression node) {
  }

  default void endVisit(ASTGreaterThanExpression node) {
  }

  default void visit(ASTEqualsExpression node) {
  }

  default void endVisit(ASTEqualsExpression node) {
  }

  default void visit(ASTNotEqualsExpression node) {
  }

  default void endVisit(ASTNotEqualsExpression node) {
  }

  /**
   * The boolean and/or nodes have separate pairs from the prefix not nodes above.
   */
  default void visit(ASTBooleanAndOpExpression node) {
  }

  default void endVisit(ASTBooleanAndOpExpression node) {
  }

  default void visit(ASTBooleanOrOpExpression node) {
  }

  default void endVisit(ASTBooleanOrOpExpression node) {
  }

  default void visit(ASTConditionalExpression node) {
  }

  default void endVisit(ASTConditionalExpression node) {
  }

  /**
   * Bracketed expressions are a node type of their own, so visitors receive the brackets as a
   * separate node around the inner expression.
   */
  default void visit(ASTBracketExpression node) {
  }

  default void endVisit(ASTBracketExpression node) {
  }

  /**
   * This overload takes the general ASTInfixExpression type. When a node's static type fits
   * several overloads, Java picks the most specific applicable one.
   */
  default void visit(ASTInfixExpression node) {
  }

  default void endVisit(ASTInfixExpression node) {
  }

  /**
   * Reached when the argument's static type is only ASTCommonExpressionsNode, even if the object
   * at run time is a concrete expression.
   */
  default void visit(ASTCommonExpressionsNode node) {
  }

  default void endVisit(ASTCommonExpressionsNode node) {
  }

  /**
   * Scope callbacks follow the same visit/endVisit form as node callbacks; the parameter is a
   * scope despite being named node.
   */
  default void visit(ICommonExpressionsScope node) {
  }

  default void endVisit(ICommonExpressionsScope node) {
  }

  /**
   * An argument whose static type is ICommonExpressionsArtifactScope selects this pair rather than
   * the ICommonExpressionsScope pair.
   */
  default void visit(ICommonExpressionsArtifactScope node) {
  }

  default void endVisit(ICommonExpressionsArtifactScope node) {
  }
}
