/*
 * Sets the default walk over the Antlr AST and scopes. Each handle runs visit, traverse and
 * endVisit, all through getTraverser(), so the traverser can pass the callbacks on to the visitors
 * it holds. A concept node visits its parser actions before its lexer actions, and each action
 * visits its text when present. Java code nodes, plain Antlr nodes and scopes do not descend into
 * anything by default. Both default traverser accessors throw, so an implementor must override
 * them before any handle call.
 */
package de.melbero.grammar.concepts.antlr.antlr._visitor;

import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.visitor.IHandler;

import java.util.Iterator;

public interface AntlrHandler extends IHandler {
  
  /**
   * Every default handle and traverse calls this first, so an implementor that keeps this default
   * fails on its first call.
   */
  @Override
  public default AntlrTraverser getTraverser() {
      throw new UnsupportedOperationException("0xA7015x73230 The getter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }
  
  public default void setTraverser(AntlrTraverser traverser) {
      throw new UnsupportedOperationException("0xA7016x57983 The setter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }
  
  public default void handle(ASTConceptAntlr node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  
  /**
   * Parser actions come before lexer actions, each list in its own order. Empty lists produce no
   * calls.
   */
  public default void traverse(ASTConceptAntlr node) {
    {  
      final Iterator<ASTAntlrParserAction> iter_antlrParserActions = node
          .getAntlrParserActionList().iterator();
      while (iter_antlrParserActions.hasNext()) {
        iter_antlrParserActions.next().accept(getTraverser());
      }
    }
    {  
      final Iterator<ASTAntlrLexerAction> iter_antlrLexerActions = node
          .getAntlrLexerActionList().iterator();
      while (iter_antlrLexerActions.hasNext()) {
        iter_antlrLexerActions.next().accept(getTraverser());
      }
    }
  }
  
  
  public default void handle(ASTAntlrParserAction node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  
  /**
   * A null text is skipped, so the action's visit and endVisit still run with nothing between
   * them.
   */
  public default void traverse(ASTAntlrParserAction node) {
    {  
      if (node.getText() != null) {
        node.getText().accept(getTraverser());
      }
    }
  }
  
  
  public default void handle(ASTAntlrLexerAction node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  
  public default void traverse(ASTAntlrLexerAction node) {
    {  
      if (node.getText() != null) {
        node.getText().accept(getTraverser());
      }
    }
  }
  
  
  /**
   * No traverse step here, so nothing below this node is visited.
   */
  public default void handle(ASTJavaCodeExt node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }
  
  
  public default void handle(ASTAntlrNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }
  
  
  public default void handle(IAntlrScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  
  /**
   * Descends into nothing, so sub-scopes and symbols are not visited by default.
   */
  public default void traverse(IAntlrScope node) {
  }
  
  
  public default void handle(IAntlrArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  
  /**
   * Delegates to the scope version, so an override of traverse(IAntlrScope) also applies to
   * artifact scopes.
   */
  public default void traverse(IAntlrArtifactScope node) {
    traverse((IAntlrScope)node);
  }
  
}
