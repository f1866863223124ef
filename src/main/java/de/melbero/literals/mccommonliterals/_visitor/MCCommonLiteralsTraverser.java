package de.melbero.literals.mccommonliterals._visitor;

import de.melbero.literals.mccommonliterals._ast.ASTBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBasicLongLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBooleanLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTCharLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTMCCommonLiteralsNode;
import de.melbero.literals.mccommonliterals._ast.ASTNatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTNullLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTNumericLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicLongLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNumericLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTStringLiteral;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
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
public interface MCCommonLiteralsTraverser extends MCBasicsTraverser, MCLiteralsBasisTraverser {

  /**
   * Add the argument as the next delegate visitor to be executed. This visitor operates on the
   * MCCommonLiterals grammar.
   */
  default void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4MCCommonLiterals does nothing;
   * implementations override both.
   */
  default List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
    return new ArrayList<>();
  }

  default void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
  }

  /**
   * With no handler, handle falls back to this traverser's own visit and endVisit.
   */
  default Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
    return Optional.empty();
  }

  default void visit(ASTNullLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTNullLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTNullLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTBooleanLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBooleanLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTBooleanLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTCharLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCharLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTCharLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTStringLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTStringLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTStringLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTNatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTNatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTNatLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSignedNatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSignedNatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTSignedNatLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTBasicLongLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBasicLongLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTBasicLongLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSignedBasicLongLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSignedBasicLongLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTSignedBasicLongLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTBasicFloatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBasicFloatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTBasicFloatLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSignedBasicFloatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSignedBasicFloatLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTSignedBasicFloatLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTBasicDoubleLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBasicDoubleLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTBasicDoubleLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSignedBasicDoubleLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSignedBasicDoubleLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTSignedBasicDoubleLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSignedLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSignedLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTSignedLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTNumericLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTNumericLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTNumericLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTSignedNumericLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSignedNumericLiteral node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTSignedNumericLiteral node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMCCommonLiteralsNode node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCCommonLiteralsNode node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit
   * on itself: the node has no children to traverse.
   */
  default void handle(ASTMCCommonLiteralsNode node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IMCCommonLiteralsScope node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCCommonLiteralsScope node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCCommonLiteralsScope node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing:
   * MCCommonLiterals defines no symbol kinds.
   */
  default void traverse(IMCCommonLiteralsScope node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().traverse(node);
    }
  }

  default void visit(IMCCommonLiteralsArtifactScope node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCCommonLiteralsArtifactScope node) {
    getMCCommonLiteralsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCCommonLiteralsArtifactScope node) {
    if (getMCCommonLiteralsHandler().isPresent()) {
      getMCCommonLiteralsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCCommonLiteralsScope.
   */
  default void traverse(IMCCommonLiteralsArtifactScope node) {
    traverse((IMCCommonLiteralsScope) node);
  }

}
