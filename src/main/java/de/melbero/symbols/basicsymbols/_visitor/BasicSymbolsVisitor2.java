/*
 * Gives a visit and an endVisit hook for five AST node interfaces, the common BasicSymbols node
 * type, five symbol classes and two scope interfaces: thirteen pairs, twenty-six methods in all.
 * Because IVisitor is the parent, an implementation can be handed around as a general visitor and
 * still offer these typed hooks.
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
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs. The
 * overloads cover the AST interfaces, the symbols and the scopes of BasicSymbols.
 */
public interface BasicSymbolsVisitor2 extends IVisitor {

  /**
   * Java picks among these overloads by the static type of the argument, so a caller holding a
   * node as ASTDiagram reaches this hook, while the same node held under a wider type reaches the
   * hook for that type.
   */
  default void visit(ASTDiagram node) {
  }

  default void endVisit(ASTDiagram node) {
  }

  default void visit(ASTType node) {
  }

  default void endVisit(ASTType node) {
  }

  default void visit(ASTTypeVar node) {
  }

  default void endVisit(ASTTypeVar node) {
  }

  default void visit(ASTVariable node) {
  }

  default void endVisit(ASTVariable node) {
  }

  default void visit(ASTFunction node) {
  }

  default void endVisit(ASTFunction node) {
  }

  /**
   * Hook for the common node type; a call made with a more specific node interface as its static
   * type does not reach it.
   */
  default void visit(ASTBasicSymbolsNode node) {
  }

  default void endVisit(ASTBasicSymbolsNode node) {
  }

  /**
   * Symbol hooks take the symbol objects rather than AST nodes, so a visitor can work on a symbol
   * table apart from the AST; the parameter is still named node.
   */
  default void visit(TypeSymbol node) {
  }

  default void endVisit(TypeSymbol node) {
  }

  default void visit(FunctionSymbol node) {
  }

  default void endVisit(FunctionSymbol node) {
  }

  default void visit(VariableSymbol node) {
  }

  default void endVisit(VariableSymbol node) {
  }

  default void visit(DiagramSymbol node) {
  }

  default void endVisit(DiagramSymbol node) {
  }

  default void visit(TypeVarSymbol node) {
  }

  default void endVisit(TypeVarSymbol node) {
  }

  default void visit(IBasicSymbolsScope node) {
  }

  default void endVisit(IBasicSymbolsScope node) {
  }

  /**
   * The artifact scope has its own pair, so a visitor can treat a file's top-level scope
   * differently from other scopes when the call is made with that static type.
   */
  default void visit(IBasicSymbolsArtifactScope node) {
  }

  default void endVisit(IBasicSymbolsArtifactScope node) {
  }

}
