package de.melbero.umlmodifier._visitor;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.umlmodifier._ast.ASTModifier;
import de.melbero.umlmodifier._ast.ASTUMLModifierNode;
import de.melbero.umlmodifier._symboltable.IUMLModifierArtifactScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.umlstereotype._visitor.UMLStereotypeHandler;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.melbero.umlstereotype._visitor.UMLStereotypeVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors and one handler per language.
 * Beside that, it provides default traversal implementations, i.e., functionality to let a
 * visitor run through the AST.
 */
public interface UMLModifierTraverser extends UMLStereotypeTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed.
   * This visitor operates on the UMLModifier grammar.
   */
  default void add4UMLModifier(UMLModifierVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4UMLModifier does nothing, so
   * implementations must override both.
   */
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
  default void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
  }

  @Override
  default List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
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

  /**
   * Set the argument as the traverser's handler for the UMLModifier grammar.
   */
  default void setUMLModifierHandler(UMLModifierHandler handler) {
  }

  /**
   * With no handler, handle and traverse fall back to this traverser's own visit, traverse and
   * endVisit.
   */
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
  default void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
  }

  @Override
  default Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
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
   * Visiting an AST node of type ASTModifier by the registered UMLModifier visitors, in
   * registration order.
   */
  default void visit(ASTModifier node) {
    getUMLModifierVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTModifier node) {
    getUMLModifierVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTModifier node) {
    if (getUMLModifierHandler().isPresent()) {
      getUMLModifierHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise accepts this traverser
   * on the children, so the same visitors and handlers see them.
   */
  default void traverse(ASTModifier node) {
    if (getUMLModifierHandler().isPresent()) {
      getUMLModifierHandler().get().traverse(node);
    } else {
      if (node.isPresentStereotype()) {
        node.getStereotype().accept(this);
      }
    }
  }

  default void visit(ASTUMLModifierNode node) {
    getUMLModifierVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUMLModifierNode node) {
    getUMLModifierVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step: the node interface has no children to descend into.
   */
  default void handle(ASTUMLModifierNode node) {
    if (getUMLModifierHandler().isPresent()) {
      getUMLModifierHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IUMLModifierScope node) {
    getUMLModifierVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IUMLModifierScope node) {
    getUMLModifierVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IUMLModifierScope node) {
    if (getUMLModifierHandler().isPresent()) {
      getUMLModifierHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing:
   * UMLModifier defines no symbols.
   */
  default void traverse(IUMLModifierScope node) {
    if (getUMLModifierHandler().isPresent()) {
      getUMLModifierHandler().get().traverse(node);
    }
  }

  default void visit(IUMLModifierArtifactScope node) {
    getUMLModifierVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IUMLModifierArtifactScope node) {
    getUMLModifierVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IUMLModifierArtifactScope node) {
    if (getUMLModifierHandler().isPresent()) {
      getUMLModifierHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IUMLModifierScope.
   */
  default void traverse(IUMLModifierArtifactScope node) {
    traverse((IUMLModifierScope) node);
  }
}
