/*
 * Defines a pluggable handler that a traverser delegates to when it holds one for this language.
 * Each handle method calls back into the traverser's visit, traverse and endVisit, so registered
 * visitors still fire while the handler controls the order and which children are walked. The
 * traverser link has no storage here: the default getter and setter throw, so an implementation
 * must keep the traverser itself, and the traverser must set it before any handle call.
 * Syntax-tree nodes are only visited and end-visited, while symbols and scopes also pass through
 * traverse, whose scope form visits every local symbol kind in a fixed order.
 */
package de.melbero.symbols.oosymbols._visitor;

import de.melbero.symbols.oosymbols._ast.ASTField;
import de.melbero.symbols.oosymbols._ast.ASTMethod;
import de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode;
import de.melbero.symbols.oosymbols._ast.ASTOOType;

public interface OOSymbolsHandler extends de.melbero.visitor.IHandler{

  /* ************************************************
   *  Traverser Get/Set
   */

  /**
   * Returns the linked OOSymbolsTraverser
   * @return linked traverser
   */
  @Override
  default OOSymbolsTraverser getTraverser(){
    // Every handle method below starts with getTraverser, so a handler that keeps this default
    // fails on its first dispatch.
    throw new UnsupportedOperationException("0xA7015x35016 The getter for the traverser is not implemented. " +
    "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Set the linked OOSymbolsTraverser
   */
  default void setTraverser(OOSymbolsTraverser traverser){
    // A traverser's set handler method calls this right after storing the handler, so keeping this
    // default makes attaching the handler throw.
    throw new UnsupportedOperationException("0xA7016x96197 The setter for the traverser is not implemented. " +
    "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /* ************************************************
   *  interface HandlerAst
   */

  default void handle(ASTOOType node) {
    // Tree nodes are not descended into here. Only the traverser's visitor hooks run, with visit
    // before endVisit.
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTField node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMethod node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTOOSymbolsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
    getTraverser().visit(node);
    // Calls traverse through the traverser rather than on this handler directly. This lets the
    // traverser route the call back to whichever handler it holds.
    getTraverser().traverse( node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so handling a method symbol reduces to its visit and endVisit hooks. Override this to
   * walk anything inside the symbol.
   */
  default void traverse( de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse( node);
    getTraverser().endVisit(node);
  }

  default void traverse( de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse( node);
    getTraverser().endVisit(node);
  }

  default void traverse( de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse( node);
    getTraverser().endVisit(node);
  }

  /**
   * Each local symbol gets accept with the traverser, not with this handler, so the symbol's own
   * accept picks the traverser method that runs. The order is fixed: methods, types, OO types,
   * functions, variables, diagrams, type variables, fields. Visitors that depend on seeing one
   * kind before another rely on this order, and empty collections just skip their loop.
   */
  default void traverse( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    for (de.melbero.symbols.oosymbols._symboltable.MethodSymbol s: node.getLocalMethodSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.TypeSymbol s: node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol s: node.getLocalOOTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol s: node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.VariableSymbol s: node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol s: node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol s: node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
    for (de.melbero.symbols.oosymbols._symboltable.FieldSymbol s: node.getLocalFieldSymbols()) {
      s.accept(getTraverser());
    }
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse( node);
    getTraverser().endVisit(node);
  }

  /**
   * The cast selects the scope overload, so an artifact scope's symbols are walked exactly like
   * any other scope's.
   */
  default void traverse( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    // implementation in super-interface
    traverse((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope)node);
  }

}
