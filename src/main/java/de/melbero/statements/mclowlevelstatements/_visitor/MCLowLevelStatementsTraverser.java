/*
 * Dispatches the AST nodes, label symbols and scopes of this language to registered visitors, with
 * one pattern per type. A present handler gets all of handle; otherwise handle calls visit,
 * traverse and endVisit in that order. visit and endVisit call every visitor in list order, and
 * traverse descends into children. The default registration and getter methods store nothing, so
 * an implementing class must keep the visitor lists and handlers for any dispatch to happen.
 * Labels descend into their statement, scopes into their local label symbols, and artifact scopes
 * are traversed like plain scopes.
 */
package de.melbero.statements.mclowlevelstatements._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Traverser Interface for de.melbero.statements.mclowlevelstatements
 */
public interface MCLowLevelStatementsTraverser extends MCStatementsBasisTraverser, MCBasicsTraverser {

  /**
   * The default registration is a no-op, and the list getter returns a new empty list on each
   * call. An implementing class must override both for any visitor to run.
   */
  default void add4MCLowLevelStatements(MCLowLevelStatementsVisitor2 visitor) {
  }

  default List<MCLowLevelStatementsVisitor2> getMCLowLevelStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The super-language registrations and getters are declared again with the same empty behaviour;
   * an implementation must override them too for MCStatementsBasis and MCBasics visitors to run.
   */
  @Override
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Empty by default, so getMCLowLevelStatementsHandler stays empty and every handle falls back to
   * visit, traverse and endVisit unless an implementation stores the handler.
   */
  default void setMCLowLevelStatementsHandler(MCLowLevelStatementsHandler handler) {
  }

  default Optional<MCLowLevelStatementsHandler> getMCLowLevelStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  @Override
  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  /**
   * Calls each registered visitor in list order; with the default empty list no visitor is called.
   */
  default void visit(ASTLabelledBreakStatement node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTLabelledBreakStatement node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTLabelledBreakStatement node) {
    // Delegation is complete: with a handler present, the visitor-list visit and endVisit here run
    // only if the handler calls them.
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTLabelledBreakStatement node) {
    // A direct call to traverse also goes to the handler when one is present, so a handler that
    // calls traverse on this traverser for the same node would call itself again.
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTContinueStatement node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTContinueStatement node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTContinueStatement node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The node has no children, so without a handler nothing happens.
   */
  default void traverse(ASTContinueStatement node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().traverse(node);
    }
  }

  default void visit(ASTLabel node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTLabel node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTLabel node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Without a handler, only the labelled statement is visited, and a null statement ends the walk
   * at the label.
   */
  default void traverse(ASTLabel node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().traverse(node);
    } else {
      if (node.getMCStatement() != null) {
        // The statement's accept chooses the overload for its own node type and passes this
        // traverser on, so a nested label comes back to handle(ASTLabel).
        node.getMCStatement().accept(this);
      }
    }
  }

  default void visit(ASTMCLowLevelStatementsNode node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTMCLowLevelStatementsNode node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTMCLowLevelStatementsNode node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Label symbols reach this method through LabelSymbol.accept, which calls handle.
   */
  default void visit(LabelSymbol node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(LabelSymbol node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * Symbols are handled like nodes: a present handler takes full control.
   */
  default void handle(LabelSymbol node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A label symbol spans no scope, so without a handler nothing happens.
   */
  default void traverse(LabelSymbol node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().traverse(node);
    }
  }

  /**
   * When MCLowLevelStatementsSymbols2Json is a registered visitor, it opens a JSON object and a
   * symbols array here and closes them in endVisit. The symbols traversed in between are therefore
   * written inside that array.
   */
  default void visit(IMCLowLevelStatementsScope node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCLowLevelStatementsScope node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCLowLevelStatementsScope node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same symbol-kind order as the handler's scope traversal.
   */
  default void traverse(IMCLowLevelStatementsScope node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().traverse(node);
    } else {
      // Each local label symbol goes through its accept, and so through handle. Visitors see one
      // visit and endVisit per symbol, in the order getLocalLabelSymbols returns them. Subscopes
      // are not entered by this default.
      for (LabelSymbol s : node.getLocalLabelSymbols()) {
        s.accept(this);
      }
    }
  }

  default void visit(IMCLowLevelStatementsArtifactScope node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCLowLevelStatementsArtifactScope node) {
    for (MCLowLevelStatementsVisitor2 visitor : getMCLowLevelStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * MCLowLevelStatementsArtifactScope.accept casts itself to the artifact interface, so it lands
   * here. Visitors get the artifact-scope visit and endVisit, while the body of the walk is the
   * same as for a plain scope.
   */
  default void handle(IMCLowLevelStatementsArtifactScope node) {
    if (getMCLowLevelStatementsHandler().isPresent()) {
      getMCLowLevelStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the scope overload, so an artifact scope is traversed like a plain scope.
   */
  default void traverse(IMCLowLevelStatementsArtifactScope node) {
    // Without the cast, overload resolution would choose this same method and it would call itself
    // without end.
    traverse((IMCLowLevelStatementsScope) node);
  }
}
