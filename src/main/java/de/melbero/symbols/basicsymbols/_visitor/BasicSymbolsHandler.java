/*
 * Supplies default handler behaviour for the traverser: each handle method calls back into the
 * traverser it is attached to, so the traverser's visit and endVisit notify the registered
 * visitors while the handler decides the order. Symbol and scope handles put a traverse step
 * between visit and endVisit, and AST handles do not. A scope is walked by handing each local
 * symbol, grouped by kind, back to the traverser, which routes to this handler again when one is
 * set. A traverser must be supplied through setTraverser before any handle call, because the
 * default getter throws.
 */
package de.melbero.symbols.basicsymbols._visitor;

import de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode;
import de.melbero.symbols.basicsymbols._ast.ASTDiagram;
import de.melbero.symbols.basicsymbols._ast.ASTFunction;
import de.melbero.symbols.basicsymbols._ast.ASTType;
import de.melbero.symbols.basicsymbols._ast.ASTTypeVar;
import de.melbero.symbols.basicsymbols._ast.ASTVariable;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsArtifactScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.visitor.IHandler;

public interface BasicSymbolsHandler extends IHandler {

  /**
   * Implementations must override this and setTraverser, because every handle and the scope
   * traverse below reach the traverser through this getter and would otherwise throw
   * UnsupportedOperationException.
   */
  @Override
  public default BasicSymbolsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x67504 The getter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  public default void setTraverser(BasicSymbolsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x63709 The setter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Calls visit and then endVisit on the traverser with no traverse step in between, unlike the
   * symbol and scope handles further down.
   */
  public default void handle(ASTDiagram node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  public default void handle(ASTType node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  public default void handle(ASTTypeVar node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  public default void handle(ASTVariable node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  public default void handle(ASTFunction node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  public default void handle(ASTBasicSymbolsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  public default void handle(TypeSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The default traverse for TypeSymbol in BasicSymbolsTraverser does nothing and does not forward
   * here, so this method is reached only by a direct call.
   */
  public default void traverse(TypeSymbol node) {
  }

  public default void handle(FunctionSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  public default void traverse(FunctionSymbol node) {
  }

  public default void handle(VariableSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  public default void traverse(VariableSymbol node) {
  }

  public default void handle(DiagramSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  public default void traverse(DiagramSymbol node) {
  }

  public default void handle(TypeVarSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  public default void traverse(TypeVarSymbol node) {
  }

  public default void handle(IBasicSymbolsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Walks the local symbols in a fixed order: all types, then functions, variables, diagrams and
   * type variables. An empty scope produces nothing beyond the visit and endVisit around this
   * call.
   */
  public default void traverse(IBasicSymbolsScope node) {
    // dispatch through the traverser so that the handler infrastructure is applied
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
  }

  public default void handle(IBasicSymbolsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  public default void traverse(IBasicSymbolsArtifactScope node) {
    // The cast picks the IBasicSymbolsScope overload. Without it the call would resolve to this
    // same method and recurse until the stack overflows.
    traverse((IBasicSymbolsScope) node);
  }

}
