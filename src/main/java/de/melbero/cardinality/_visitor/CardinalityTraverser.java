package de.melbero.cardinality._visitor;

import de.melbero.cardinality._ast.ASTCardinality;
import de.melbero.cardinality._ast.ASTCardinalityNode;
import de.melbero.cardinality._symboltable.ICardinalityArtifactScope;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors and one handler per language.
 * Beside that, it provides default traversal implementations, i.e., functionality to let a
 * visitor run through the AST.
 */
public interface CardinalityTraverser extends MCBasicsTraverser, MCCommonLiteralsTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed.
   * This visitor operates on the Cardinality grammar.
   */
  default void add4Cardinality(CardinalityVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4Cardinality does nothing, so
   * implementations must override both.
   */
  default List<CardinalityVisitor2> getCardinalityVisitorList() {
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
  default void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
  }

  @Override
  default List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traverser's handler for the Cardinality grammar.
   */
  default void setCardinalityHandler(CardinalityHandler handler) {
  }

  /**
   * With no handler, handle and traverse fall back to this traverser's own visit, traverse and
   * endVisit.
   */
  default Optional<CardinalityHandler> getCardinalityHandler() {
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
  default void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
  }

  @Override
  default Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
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
   * Visiting an AST node of type ASTCardinality by the registered Cardinality visitors, in
   * registration order.
   */
  default void visit(ASTCardinality node) {
    getCardinalityVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCardinality node) {
    getCardinalityVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTCardinality node) {
    if (getCardinalityHandler().isPresent()) {
      getCardinalityHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. ASTCardinality has no children.
   */
  default void traverse(ASTCardinality node) {
    if (getCardinalityHandler().isPresent()) {
      getCardinalityHandler().get().traverse(node);
    }
  }

  default void visit(ASTCardinalityNode node) {
    getCardinalityVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCardinalityNode node) {
    getCardinalityVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step: the node interface has no children to descend into.
   */
  default void handle(ASTCardinalityNode node) {
    if (getCardinalityHandler().isPresent()) {
      getCardinalityHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ICardinalityScope node) {
    getCardinalityVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ICardinalityScope node) {
    getCardinalityVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ICardinalityScope node) {
    if (getCardinalityHandler().isPresent()) {
      getCardinalityHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing:
   * Cardinality defines no symbols.
   */
  default void traverse(ICardinalityScope node) {
    if (getCardinalityHandler().isPresent()) {
      getCardinalityHandler().get().traverse(node);
    }
  }

  default void visit(ICardinalityArtifactScope node) {
    getCardinalityVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ICardinalityArtifactScope node) {
    getCardinalityVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ICardinalityArtifactScope node) {
    if (getCardinalityHandler().isPresent()) {
      getCardinalityHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain ICardinalityScope.
   */
  default void traverse(ICardinalityArtifactScope node) {
    traverse((ICardinalityScope) node);
  }
}
