/*
 * Declares visit and endVisit callbacks for the ExpressionsBasis node types ASTNameExpression,
 * ASTLiteralExpression and ASTArguments, for the general ASTExpression and ASTExpressionsBasisNode
 * types, and for the language's scope and artifact-scope interfaces. Because it extends IVisitor,
 * an implementation can be registered per language with add4ExpressionsBasis or as a generic
 * visitor with add4IVisitor.
 */
package de.melbero.expressions.expressionsbasis._visitor;

import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only what it needs. The
 * overloads are chosen by the compile-time type of the node or scope.
 */
public interface ExpressionsBasisVisitor2 extends IVisitor {

  default void visit(ASTNameExpression node) {
  }

  default void endVisit(ASTNameExpression node) {
  }

  default void visit(ASTLiteralExpression node) {
  }

  default void endVisit(ASTLiteralExpression node) {
  }

  default void visit(ASTArguments node) {
  }

  default void endVisit(ASTArguments node) {
  }

  default void visit(ASTExpression node) {
  }

  default void endVisit(ASTExpression node) {
  }

  /**
   * Callback for the language's common node type, declared separately from the overloads for the
   * concrete node kinds.
   */
  default void visit(ASTExpressionsBasisNode node) {
  }

  default void endVisit(ASTExpressionsBasisNode node) {
  }

  default void visit(IExpressionsBasisScope node) {
  }

  default void endVisit(IExpressionsBasisScope node) {
  }

  default void visit(IExpressionsBasisArtifactScope node) {
  }

  default void endVisit(IExpressionsBasisArtifactScope node) {
  }
}
