/*
 * Supplies the default handle and traverse steps for this language's AST nodes, label symbols and
 * scopes. Each handle calls visit, traverse and endVisit on the traverser, not on itself. The
 * traverser's visit reaches its registered visitors, and its traverse comes back to this handler's
 * traverse while a handler is set. Children are passed back with accept(getTraverser()), so they
 * are dispatched to the right language again. Any handle call therefore needs a traverser, which
 * the throwing defaults do not supply.
 */
package de.melbero.statements.mclowlevelstatements._visitor;

import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.visitor.IHandler;

/**
 * Handler Interface for de.melbero.statements.mclowlevelstatements
 */
public interface MCLowLevelStatementsHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default MCLowLevelStatementsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x82585 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Overridden together with getTraverser, since every handle method below reads the traverser.
   */
  default void setTraverser(MCLowLevelStatementsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x90504 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Routing visit and endVisit through the traverser lets every visitor in its list see the node,
   * not only this handler.
   */
  default void handle(ASTLabelledBreakStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A labelled break has no child nodes, so there is nothing to walk.
   */
  default void traverse(ASTLabelledBreakStatement node) {
  }

  default void handle(ASTContinueStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTContinueStatement node) {
  }

  default void handle(ASTLabel node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A label with a null statement is still visited, but nothing nested is walked.
   */
  default void traverse(ASTLabel node) {
    if (node.getMCStatement() != null) {
      // The child statement is accepted with the traverser, so a statement of another language is
      // handled by that language's dispatch.
      node.getMCStatement().accept(getTraverser());
    }
  }

  /**
   * There is no traverse step here: an interface type has no children of its own.
   */
  default void handle(ASTMCLowLevelStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(LabelSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A label symbol spans no scope, so there is nothing to walk.
   */
  default void traverse(LabelSymbol node) {
  }

  default void handle(IMCLowLevelStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Local symbols are visited grouped by kind in a fixed order.
   */
  default void traverse(IMCLowLevelStatementsScope node) {
    // Each symbol's accept goes to the traverser, so registered visitors see every local label
    // symbol.
    for (LabelSymbol s : node.getLocalLabelSymbols()) {
      s.accept(getTraverser());
    }
  }

  default void handle(IMCLowLevelStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCLowLevelStatementsArtifactScope node) {
    // The cast selects the scope overload; without it this method would call itself.
    traverse((IMCLowLevelStatementsScope) node);
  }

}
