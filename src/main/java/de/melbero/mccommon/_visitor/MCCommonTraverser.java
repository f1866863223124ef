/*
 * Defines how a traverser walks MCCommon AST nodes and scopes, with every visitor and handler
 * accessor left as a default that stores nothing. Each handle first checks for an MCCommonHandler:
 * if one is set, the whole step is delegated to it; otherwise the traverser runs visit, traverse
 * (for scopes) and endVisit itself. visit and endVisit forward the element to each MCCommon
 * visitor in list order. Because the defaults keep no state, an implementation must override the
 * add4 methods, the list getters and the handler accessors before anything is called.
 */
package de.melbero.mccommon._visitor;

import de.melbero.cardinality._visitor.CardinalityHandler;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.cardinality._visitor.CardinalityVisitor2;
import de.melbero.completeness._visitor.CompletenessHandler;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.completeness._visitor.CompletenessVisitor2;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.mccommon._ast.ASTMCCommonNode;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.umlmodifier._visitor.UMLModifierHandler;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlmodifier._visitor.UMLModifierVisitor2;
import de.melbero.umlstereotype._visitor.UMLStereotypeHandler;
import de.melbero.umlstereotype._visitor.UMLStereotypeVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors and one handler per language.
 * Beside that, it provides default traversal implementations, i.e., functionality to let a
 * visitor run through the AST.
 */
public interface MCCommonTraverser
    extends CardinalityTraverser, CompletenessTraverser, UMLModifierTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed.
   * This visitor operates on the MCCommon grammar.
   */
  default void add4MCCommon(MCCommonVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4MCCommon does nothing, so
   * implementations must override both.
   */
  default List<MCCommonVisitor2> getMCCommonVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The overrides for the other languages follow the same shape: adding does nothing and the
   * getter returns a fresh empty list, so visitors registered on a bare implementation of this
   * interface are dropped.
   */
  @Override
  default void add4Cardinality(CardinalityVisitor2 visitor) {
  }

  @Override
  default List<CardinalityVisitor2> getCardinalityVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4Completeness(CompletenessVisitor2 visitor) {
  }

  @Override
  default List<CompletenessVisitor2> getCompletenessVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4UMLModifier(UMLModifierVisitor2 visitor) {
  }

  @Override
  default List<UMLModifierVisitor2> getUMLModifierVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4UMLStereotype(UMLStereotypeVisitor2 visitor) {
  }

  @Override
  default List<UMLStereotypeVisitor2> getUMLStereotypeVisitorList() {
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
   * Set the argument as the traverser's handler for the MCCommon grammar.
   */
  default void setMCCommonHandler(MCCommonHandler handler) {
  }

  /**
   * Empty by default, so handle and traverse fall back to the built-in steps until an
   * implementation stores a handler.
   */
  default Optional<MCCommonHandler> getMCCommonHandler() {
    return Optional.empty();
  }

  @Override
  default void setCardinalityHandler(CardinalityHandler handler) {
  }

  @Override
  default Optional<CardinalityHandler> getCardinalityHandler() {
    return Optional.empty();
  }

  @Override
  default void setCompletenessHandler(CompletenessHandler handler) {
  }

  @Override
  default Optional<CompletenessHandler> getCompletenessHandler() {
    return Optional.empty();
  }

  @Override
  default void setUMLModifierHandler(UMLModifierHandler handler) {
  }

  @Override
  default Optional<UMLModifierHandler> getUMLModifierHandler() {
    return Optional.empty();
  }

  @Override
  default void setUMLStereotypeHandler(UMLStereotypeHandler handler) {
  }

  @Override
  default Optional<UMLStereotypeHandler> getUMLStereotypeHandler() {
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

  default void visit(ASTMCCommonNode node) {
    // Each entry of the list is called in order; with the default empty list nothing runs.
    getMCCommonVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCCommonNode node) {
    getMCCommonVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step: the node interface has no children to descend into.
   */
  default void handle(ASTMCCommonNode node) {
    // With a handler set, the handler chooses the steps. MCCommonHandler's default handle calls
    // visit and endVisit back on its traverser, so registered visitors still see the node.
    if (getMCCommonHandler().isPresent()) {
      getMCCommonHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IMCCommonScope node) {
    getMCCommonVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCCommonScope node) {
    getMCCommonVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Example with handler H set: handle(scope) calls H.handle, whose default calls this visit, then
   * this traverse, which finds H and calls H.traverse (empty by default), then this endVisit.
   * Without a handler, the same three steps run here directly.
   */
  default void handle(IMCCommonScope node) {
    if (getMCCommonHandler().isPresent()) {
      getMCCommonHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing: MCCommon
   * defines no symbols.
   */
  default void traverse(IMCCommonScope node) {
    // Without a handler nothing is walked, since MCCommon scopes hold no symbols; a handler's own
    // traverse decides what, if anything, to descend into.
    if (getMCCommonHandler().isPresent()) {
      getMCCommonHandler().get().traverse(node);
    }
  }

  default void visit(IMCCommonArtifactScope node) {
    getMCCommonVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCCommonArtifactScope node) {
    getMCCommonVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Same dispatch as for a plain scope. The artifact scope has its own visit and endVisit
   * overloads, so visitors can tell the two kinds of scope apart.
   */
  default void handle(IMCCommonArtifactScope node) {
    if (getMCCommonHandler().isPresent()) {
      getMCCommonHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCCommonScope.
   */
  default void traverse(IMCCommonArtifactScope node) {
    // The cast picks the IMCCommonScope overload, so an artifact scope goes through the handler
    // check in traverse(IMCCommonScope) instead of calling this method again.
    traverse((IMCCommonScope) node);
  }
}
