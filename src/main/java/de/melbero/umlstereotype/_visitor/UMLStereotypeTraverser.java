package de.melbero.umlstereotype._visitor;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._ast.ASTUMLStereotypeNode;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeArtifactScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors and one handler per language.
 * Beside that, it provides default traversal implementations, i.e., functionality to let a
 * visitor run through the AST.
 */
public interface UMLStereotypeTraverser extends MCCommonLiteralsTraverser, MCBasicsTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed.
   * This visitor operates on the UMLStereotype grammar.
   */
  default void add4UMLStereotype(UMLStereotypeVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4UMLStereotype does nothing, so
   * implementations must override both.
   */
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
   * Set the argument as the traverser's handler for the UMLStereotype grammar.
   */
  default void setUMLStereotypeHandler(UMLStereotypeHandler handler) {
  }

  /**
   * With no handler, handle and traverse fall back to this traverser's own visit, traverse and
   * endVisit.
   */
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
   * Visiting an AST node of type ASTStereotype by the registered UMLStereotype visitors, in
   * registration order.
   */
  default void visit(ASTStereotype node) {
    getUMLStereotypeVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTStereotype node) {
    getUMLStereotypeVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTStereotype node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().handle(node);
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
  default void traverse(ASTStereotype node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().traverse(node);
    } else {
      for (ASTStereoValue child : node.getValuesList()) {
        child.accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTStereoValue by the registered UMLStereotype visitors, in
   * registration order.
   */
  default void visit(ASTStereoValue node) {
    getUMLStereotypeVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTStereoValue node) {
    getUMLStereotypeVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTStereoValue node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. ASTStereoValue has no children.
   */
  default void traverse(ASTStereoValue node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().traverse(node);
    }
  }

  default void visit(ASTUMLStereotypeNode node) {
    getUMLStereotypeVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTUMLStereotypeNode node) {
    getUMLStereotypeVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step: the node interface has no children to descend into.
   */
  default void handle(ASTUMLStereotypeNode node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IUMLStereotypeScope node) {
    getUMLStereotypeVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IUMLStereotypeScope node) {
    getUMLStereotypeVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IUMLStereotypeScope node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing:
   * UMLStereotype defines no symbols.
   */
  default void traverse(IUMLStereotypeScope node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().traverse(node);
    }
  }

  default void visit(IUMLStereotypeArtifactScope node) {
    getUMLStereotypeVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IUMLStereotypeArtifactScope node) {
    getUMLStereotypeVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IUMLStereotypeArtifactScope node) {
    if (getUMLStereotypeHandler().isPresent()) {
      getUMLStereotypeHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IUMLStereotypeScope.
   */
  default void traverse(IUMLStereotypeArtifactScope node) {
    traverse((IUMLStereotypeScope) node);
  }
}
