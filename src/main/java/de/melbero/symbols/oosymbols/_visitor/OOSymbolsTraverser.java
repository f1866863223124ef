/*
 * Central dispatch for the OO symbols language. For every syntax-tree node, symbol and scope type
 * it offers visit and endVisit, which fan out to every registered OOSymbolsVisitor2 in list order.
 * It also offers handle, which either hands the node to a set OOSymbolsHandler or runs visit,
 * traverse and endVisit itself. The defaults here store nothing: adders do nothing, list getters
 * return a fresh empty list and handler getters return empty, so an implementing class must
 * override them to keep state. Scope traversal reaches each local symbol through accept, and an
 * artifact scope is traversed like an ordinary scope.
 */
package de.melbero.symbols.oosymbols._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.symbols.oosymbols._ast.ASTField;
import de.melbero.symbols.oosymbols._ast.ASTMethod;
import de.melbero.symbols.oosymbols._ast.ASTOOSymbolsNode;
import de.melbero.symbols.oosymbols._ast.ASTOOType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public interface OOSymbolsTraverser extends de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser{

  /* ************************************************
   *  Visitor Functions
   */

  // 1. Get List by Name and Language
  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {
  }
  
  /**
   * A new list is built on each call, so anything added to the result is lost. An implementation
   * returns its stored list instead.
   */
  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }
  
  /**
   * Overrides the inherited BasicSymbols and MCBasics hooks with the same stateless defaults.
   */
  @Override
  default void add4BasicSymbols(BasicSymbolsVisitor2 basicSymbolsVisitor) {
  }
  
  @Override
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }
  
  @Override
  default void add4MCBasics(MCBasicsVisitor2 mCBasicsVisitor) {
  }
  
  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }
  
  /* ************************************************
   *  Handler Functions
   */

  // 2. getter and setter for Handler by Language
  
  default void setOOSymbolsHandler(OOSymbolsHandler handler) {
  }
  
  /**
   * Every handle method and the scope traverse below check this first. A present handler therefore
   * takes over all dispatch for this language.
   */
  default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return Optional.empty();
  }

  @Override
  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }
  
  @Override
  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }
  
  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }
  
  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }
  
  /* ************************************************
   *  interface TraverserAst
   */

  default void visit(ASTOOType node) {
    // Visitors are called in registration order. The endVisit loop uses the same order, not the
    // reverse.
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(ASTOOType node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTOOType node) {
    // With a handler present, the handler owns the whole step, including calling visit and
    // endVisit back on this traverser. Without one, tree nodes are only visited and end-visited,
    // never descended into.
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTField node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(ASTField node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTField node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMethod node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(ASTMethod node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTMethod node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTOOSymbolsNode node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(ASTOOSymbolsNode node) {
    for(de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(ASTOOSymbolsNode node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      endVisit(node);
    }
  }
  /* ************************************************
   *  interface TraverserSymbolTable
   */

  default void visit(de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      // traverse runs between the two hooks, so endVisit fires after the symbol's contents have
      // been walked. For method symbols traverse is empty.
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.symbols.oosymbols._symboltable.MethodSymbol node) {
  }
  default void visit(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol node) {
  }
  default void visit(de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.symbols.oosymbols._symboltable.FieldSymbol node) {
  }
  default void visit(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    if(getOOSymbolsHandler().isPresent()){
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope node) {
    // When a handler is set, scope walking is delegated to it so that its override of traverse
    // applies. The handler's default performs the same loops but passes the traverser to accept.
    if (!getOOSymbolsHandler().isPresent()) {
      // Symbols are walked in a fixed order by kind, methods first and fields last. Each accept
      // call receives this traverser, which leaves the choice of handle overload to the symbol.
      for (de.melbero.symbols.oosymbols._symboltable.MethodSymbol s: node.getLocalMethodSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.basicsymbols._symboltable.TypeSymbol s: node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol s: node.getLocalOOTypeSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol s: node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.basicsymbols._symboltable.VariableSymbol s: node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol s: node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol s: node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
      for (de.melbero.symbols.oosymbols._symboltable.FieldSymbol s: node.getLocalFieldSymbols()) {
        s.accept(this);
      }
    }else{
      // The handler's handle calls traverse on this traverser, which lands here. The handler's
      // traverse then accepts each symbol with this traverser, so control passes back and forth
      // between the two at every level.
      getOOSymbolsHandler().get().traverse(node);
    }
  }
  default void visit(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.visit(node);
    }
  }
  default void endVisit(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    for(OOSymbolsVisitor2 visitor: getOOSymbolsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    if(getOOSymbolsHandler().isPresent()){
      // The handler decides the whole sequence. The inheritance handler, for example, adds the
      // scope-supertype visits that the plain path below never fires.
      getOOSymbolsHandler().get().handle(node);
    }else{
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the IOOSymbolsScope overload, so the handler check and the symbol loops are
   * shared. Without it the call would resolve to this same method and recurse until the stack
   * overflows.
   */
  default void traverse(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope node) {
    // implementation in super-interface
    traverse((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope)node);
  }
}
