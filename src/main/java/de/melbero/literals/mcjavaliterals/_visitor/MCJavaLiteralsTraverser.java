package de.melbero.literals.mcjavaliterals._visitor;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcjavaliterals._ast.ASTDoubleLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTFloatLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTLongLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTMCJavaLiteralsNode;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc. Beside that, it
 * provides default traversal implementations, i.e., functionality to let a visitor run through
 * the AST. The lists and handlers of the super languages are declared by their traversers.
 */
public interface MCJavaLiteralsTraverser extends MCCommonLiteralsTraverser, MCBasicsTraverser,
    MCLiteralsBasisTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed. This visitor operates on the
   * MCJavaLiterals grammar.
   */
  default void add4MCJavaLiterals(MCJavaLiteralsVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4MCJavaLiterals does nothing;
   * implementations override both.
   */
  default List<MCJavaLiteralsVisitor2> getMCJavaLiteralsVisitorList() {
    return new ArrayList<>();
  }

  default void setMCJavaLiteralsHandler(MCJavaLiteralsHandler handler) {
  }

  /**
   * With no handler, handle falls back to this traverser's own visit and endVisit.
   */
  default Optional<MCJavaLiteralsHandler> getMCJavaLiteralsHandler() {
    return Optional.empty();
  }

  default void visit(ASTIntLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTIntLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTIntLiteral node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTLongLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLongLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTLongLiteral node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTFloatLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTFloatLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTFloatLiteral node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTDoubleLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTDoubleLiteral node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTDoubleLiteral node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMCJavaLiteralsNode node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCJavaLiteralsNode node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTMCJavaLiteralsNode node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IMCJavaLiteralsScope node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCJavaLiteralsScope node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCJavaLiteralsScope node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing:
   * MCJavaLiterals defines no symbol kinds.
   */
  default void traverse(IMCJavaLiteralsScope node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().traverse(node);
    }
  }

  default void visit(IMCJavaLiteralsArtifactScope node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCJavaLiteralsArtifactScope node) {
    getMCJavaLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCJavaLiteralsArtifactScope node) {
    if (getMCJavaLiteralsHandler().isPresent()) {
      getMCJavaLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCJavaLiteralsScope.
   */
  default void traverse(IMCJavaLiteralsArtifactScope node) {
    traverse((IMCJavaLiteralsScope) node);
  }

}
