/*
 * Callback interface that a traverser calls for OO symbols nodes. It has one visit and one
 * endVisit for each syntax-tree node type, symbol type and scope type, all empty by default. An
 * implementation overrides only the hooks it needs and is registered with add4OOSymbols. visit
 * fires before a node's contents are walked and endVisit after.
 */
package de.melbero.symbols.oosymbols._visitor;

import de.melbero.visitor.IVisitor;

public interface OOSymbolsVisitor2 extends IVisitor{

  /* ************************************************
   *  interface VisitorAst
   */

  default void visit( de.melbero.symbols.oosymbols._ast.ASTOOType node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._ast.ASTOOType node) {
  }

  default void visit( de.melbero.symbols.oosymbols._ast.ASTField node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._ast.ASTField node) {
  }

  default void visit( de.melbero.symbols.oosymbols._ast.ASTMethod node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._ast.ASTMethod node) {
  }

  default void visit( de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode node) {
  }
  /* ************************************************
   *  interface VisitorSymbolTable
   */

  default void visit( de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
  }

  default void visit( de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
  }

  default void visit( de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
  }

  default void visit( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
  }

  /**
   * With the plain traverser, an artifact scope fires only these hooks. With
   * OOSymbolsInheritanceHandler it also fires the IOOSymbolsScope hooks around them.
   */
  default void visit( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
  }

  default void endVisit( de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
  }

}
