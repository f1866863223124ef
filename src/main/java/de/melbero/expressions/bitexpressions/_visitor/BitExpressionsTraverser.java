/*
 * Walks the BitExpressions node types and scopes with a fixed protocol. handle calls visit,
 * traverse and endVisit in that order, unless a BitExpressionsHandler is set; then handle and
 * traverse are handed to the handler whole. visit and endVisit call each registered
 * BitExpressionsVisitor2 in list order, and traverse walks the left operand before the right. All
 * registration methods and getters here are empty defaults, so an implementing class must override
 * them to keep visitors and a handler. With the defaults alone, a walk reaches every operand but
 * notifies no one.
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
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface BitExpressionsTraverser extends ExpressionsBasisTraverser {

  /**
   * The defaults keep nothing: registration and handlers work only in an implementation that
   * overrides them, as BitExpressionsTraverserImplementation does.
   */
  default void add4BitExpressions(BitExpressionsVisitor2 visitor) {
  }

  /**
   * A new empty list on each call: anything added to it is lost, and visit and endVisit loop over
   * nothing.
   */
  default List<BitExpressionsVisitor2> getBitExpressionsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The super-language registrations are empty as well, so with the defaults no visitor of any
   * included language is called.
   */
  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  default void setBitExpressionsHandler(BitExpressionsHandler handler) {
  }

  /**
   * Empty by default, so each handle and traverse below takes its own branch.
   */
  default Optional<BitExpressionsHandler> getBitExpressionsHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Visits and ends visiting run the visitors of this language in their order.
   */
  default void visit(ASTLeftShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLeftShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * A set handler takes over; otherwise the traverser runs visit, traverse and endVisit itself.
   */
  default void handle(ASTLeftShiftExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      // The handler receives the whole node and decides whether visit, traverse and endVisit
      // happen at all.
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTLeftShiftExpression node) {
    // traverse asks for the handler again on its own, so a direct call to traverse still defers to
    // a set handler.
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
    else {
      // Null operands are skipped rather than dereferenced, so nodes from uncheckedBuild with
      // missing operands can still be walked. In this branch, left goes before right.
      if (node.getLeft() != null) {
        // The operand picks the handle overload for its concrete type through its own accept, as
        // ASTRightShiftExpression.accept does.
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTRightShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTRightShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTRightShiftExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      // Example for x >> y with visitors V1 and V2: V1.visit, V2.visit, then the walk of x and
      // then y, then V1.endVisit, V2.endVisit. The end calls keep list order; they are not
      // reversed.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTRightShiftExpression node) {
    // With a handler present, the operands are walked only if the handler's traverse does so.
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTLogicalRightShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLogicalRightShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTLogicalRightShiftExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTLogicalRightShiftExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  /**
   * The And, Xor and Or expressions below repeat the shift protocol unchanged: handler first,
   * visitors in list order, left operand before right.
   */
  default void visit(ASTBinaryAndExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBinaryAndExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBinaryAndExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTBinaryAndExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTBinaryXorExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBinaryXorExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBinaryXorExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTBinaryXorExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTBinaryOrOpExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBinaryOrOpExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBinaryOrOpExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTBinaryOrOpExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTShiftExpression node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step here: for a node seen only as an ASTShiftExpression, the visitors are told
   * about it but its operands are not walked.
   */
  default void handle(ASTShiftExpression node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTBitExpressionsNode node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBitExpressionsNode node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Same as for ASTShiftExpression: only visit and endVisit, with no walk into children.
   */
  default void handle(ASTBitExpressionsNode node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IBitExpressionsScope node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IBitExpressionsScope node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IBitExpressionsScope node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      // Without a handler, only the visitors see the scope, since the traverse below does nothing
      // in that case.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Without a handler a scope has nothing to walk: this language defines no symbols.
   */
  default void traverse(IBitExpressionsScope node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().traverse(node);
    }
  }

  default void visit(IBitExpressionsArtifactScope node) {
    getBitExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IBitExpressionsArtifactScope node) {
    getBitExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * An artifact scope gets the artifact overloads of visit and endVisit, so visitors can tell it
   * from a plain scope; its traverse falls back to the scope version.
   */
  default void handle(IBitExpressionsArtifactScope node) {
    if (getBitExpressionsHandler().isPresent()) {
      getBitExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(IBitExpressionsArtifactScope node) {
    // The cast selects traverse(IBitExpressionsScope). Without it, this call would resolve to this
    // same method and recurse until the stack overflows.
    traverse((IBitExpressionsScope) node);
  }
}
