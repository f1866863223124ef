/*
 * Dispatches a traversal over the Antlr concept AST nodes and their two scope types. For each node
 * type, handle either gives the whole node to an optional handler or runs visit, traverse and
 * endVisit itself. visit and endVisit pass the node to every registered AntlrVisitor2 in list
 * order, and traverse walks the node's children. The defaults keep no state: registrations are
 * dropped, the visitor list is always empty and no handler is present, so an implementing class
 * must override these four accessors for any visitor or handler to be reached.
 */
package de.melbero.grammar.concepts.antlr.antlr._visitor;

import de.melbero.visitor.ITraverser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public interface AntlrTraverser extends ITraverser {

  /**
   * Does nothing by default, so a visitor added through an implementation that keeps this default
   * is silently lost.
   */
  default void add4Antlr(AntlrVisitor2 visitor) {
    /* emtpy by default */
  }

  default List<AntlrVisitor2> getAntlrVisitorList() {
    // Returns a new empty list on each call, so adding to the result has no lasting effect and
    // every visit and endVisit below reaches no visitor.
    return new ArrayList<>();
  }

  default void setAntlrHandler(AntlrHandler handler) {
    /* emtpy by default */
  }

  default Optional<AntlrHandler> getAntlrHandler() {
    return Optional.empty();
  }
  
  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr node) {
    // Visitors are called in list order, so with visitors A then B, A sees the node before B does.
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * With a handler present, the node goes wholly to the handler and this traverser's visit and
   * endVisit are not called here. Without one, visit runs before the children are walked and
   * endVisit after, giving pre- and post-order hooks.
   */
  default void handle(de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr node) {
    // The test is the negation of the other traverse methods, but the outcome matches: without a
    // handler the children are walked here, and with one the handler's traverse decides.
    if (!getAntlrHandler().isPresent()) {
      for (de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction e : node.getAntlrParserActionList()) {
        // Parser actions are walked before lexer actions, each list in its own order, and each
        // child picks its own dispatch by receiving this traverser.
        e.accept(this);
      }
      for (de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction e : node.getAntlrLexerActionList()) {
        e.accept(this);
      }
    }
    else {
      getAntlrHandler().get().traverse(node);
    }
  }
  
  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction node) {
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().traverse(node);
    }
    else {
      // The text child is optional, and a null text is skipped instead of being accepted.
      if(node.getText() != null){
        node.getText().accept(this);
      }
    }
  }
  
  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction node) {
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().traverse(node);
    }
    else {
      if(node.getText() != null){
        node.getText().accept(this);
      }
    }
  }
  

  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt node) {
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Has no traverse step, so no children of this node are walked and only visit and endVisit run.
   */
  default void handle(de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }
  
  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode node) {
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Like the handle above it, this walks no children and runs only visit and endVisit.
   */
  default void handle(de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }
  
  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope node) {
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Without a handler, scope traversal does nothing, so handle on a scope only runs visit and
   * endVisit.
   */
  default void traverse(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().traverse(node);
    }
  }
  
  
   default void visit(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope node) {
    getAntlrVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope node) {
    getAntlrVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope node) {
    if (getAntlrHandler().isPresent()) {
      getAntlrHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope node) {
    // The cast makes the compiler pick the IAntlrScope overload. Without it, this call would
    // resolve to this same method and recurse until the stack overflows.
    traverse((de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope) node);
  }
  
}
