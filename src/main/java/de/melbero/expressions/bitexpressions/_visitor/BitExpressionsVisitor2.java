/*
 * Callback interface for BitExpressions, with a visit and an endVisit hook for each shift and
 * bitwise operator node type, for the language's common node type, and for its scope and
 * artifact-scope types. Because it extends IVisitor, one implementation can be passed both to
 * add4BitExpressions and to add4IVisitor.
 */
package de.melbero.expressions.bitexpressions._visitor;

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
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only what it needs. The
 * overloads are chosen by the compile-time type of the node or scope.
 */
public interface BitExpressionsVisitor2 extends IVisitor {

  default void visit(ASTLeftShiftExpression node) {
  }

  default void endVisit(ASTLeftShiftExpression node) {
  }

  default void visit(ASTRightShiftExpression node) {
  }

  default void endVisit(ASTRightShiftExpression node) {
  }

  default void visit(ASTLogicalRightShiftExpression node) {
  }

  default void endVisit(ASTLogicalRightShiftExpression node) {
  }

  default void visit(ASTBinaryAndExpression node) {
  }

  default void endVisit(ASTBinaryAndExpression node) {
  }

  default void visit(ASTBinaryXorExpression node) {
  }

  default void endVisit(ASTBinaryXorExpression node) {
  }

  default void visit(ASTBinaryOrOpExpression node) {
  }

  default void endVisit(ASTBinaryOrOpExpression node) {
  }

  default void visit(ASTShiftExpression node) {
  }

  default void endVisit(ASTShiftExpression node) {
  }

  /**
   * An argument whose declared type is ASTBitExpressionsNode always selects this pair and never
   * one of the operator-specific pairs, whatever the object's runtime class.
   */
  default void visit(ASTBitExpressionsNode node) {
  }

  default void endVisit(ASTBitExpressionsNode node) {
  }

  default void visit(IBitExpressionsScope node) {
  }

  default void endVisit(IBitExpressionsScope node) {
  }

  /**
   * A reference declared as IBitExpressionsScope selects the plain scope pair instead of this one,
   * even when the object is an artifact scope at run time.
   */
  default void visit(IBitExpressionsArtifactScope node) {
  }

  default void endVisit(IBitExpressionsArtifactScope node) {
  }
}
