/*
 * Defines the traversal entry points for the basic-symbols AST nodes, symbols and scopes as
 * default methods. For each type, visit and endVisit notify every registered BasicSymbolsVisitor2
 * in list order, and handle either passes the node to the registered handler or runs visit,
 * traverse and endVisit itself. Only the scope traverse methods have content: they walk the
 * scope's local symbols back through this traverser, or defer to the handler when one is set. The
 * defaults keep no state, so the registration methods do nothing and the getters report nothing
 * until an implementation overrides them.
 */
package de.melbero.symbols.basicsymbols._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public interface BasicSymbolsTraverser extends MCBasicsTraverser {

  /**
   * Discards the visitor. An implementation that stores visitors must override this together with
   * getBasicSymbolsVisitorList.
   */
  public default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
  }

  /**
   * Returns a fresh empty list on every call, so under these defaults each visit and endVisit
   * notifies nobody and anything added to the returned list is lost.
   */
  public default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  public default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  public default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Ignores the handler, and getBasicSymbolsHandler below stays empty, so every handle falls back
   * to its own visit, traverse and endVisit sequence.
   */
  public default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }

  public default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }

  @Override
  public default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  public default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  /**
   * Visitors are called in the order of the list that getBasicSymbolsVisitorList returns. For the
   * implementation's ArrayList that is registration order, and a visitor added twice is called
   * twice.
   */
  public default void visit(ASTDiagram node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(ASTDiagram node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * With a handler present, the node goes only to the handler, which must then call visit and
   * endVisit back on this traverser; this method does not call them a second time.
   */
  public default void handle(ASTDiagram node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  public default void visit(ASTType node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(ASTType node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(ASTType node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  public default void visit(ASTTypeVar node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(ASTTypeVar node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(ASTTypeVar node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  public default void visit(ASTVariable node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(ASTVariable node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(ASTVariable node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  public default void visit(ASTFunction node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(ASTFunction node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(ASTFunction node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  public default void visit(ASTBasicSymbolsNode node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(ASTBasicSymbolsNode node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(ASTBasicSymbolsNode node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  public default void visit(TypeSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(TypeSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Symbols add a traverse step between visit and endVisit, unlike the AST node handles above; for
   * symbols that step is empty.
   */
  public default void handle(TypeSymbol node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Does nothing even when a handler is set, so a handler's own traverse(TypeSymbol) is not
   * reached through this method.
   */
  public default void traverse(TypeSymbol node) {
    // do nothing
  }

  public default void visit(FunctionSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(FunctionSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(FunctionSymbol node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  public default void traverse(FunctionSymbol node) {
    // do nothing
  }

  public default void visit(VariableSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(VariableSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(VariableSymbol node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  public default void traverse(VariableSymbol node) {
    // do nothing
  }

  public default void visit(DiagramSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(DiagramSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(DiagramSymbol node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  public default void traverse(DiagramSymbol node) {
    // do nothing
  }

  public default void visit(TypeVarSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(TypeVarSymbol node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(TypeVarSymbol node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  public default void traverse(TypeVarSymbol node) {
    // do nothing
  }

  public default void visit(IBasicSymbolsScope node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(IBasicSymbolsScope node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * With a handler set, the path runs like this: handle(scope) calls the handler's handle, which
   * calls back visit(scope), then traverse(scope) below, then endVisit(scope). Visitors therefore
   * still see the scope even though the handler drives the order.
   */
  public default void handle(IBasicSymbolsScope node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  public default void traverse(IBasicSymbolsScope node) {
    // Without a handler, the local symbols are walked here. With one, the handler's traverse walks
    // them instead, using the traverser it was given, so the symbols are not walked twice.
    if (!getBasicSymbolsHandler().isPresent()) {
      // dispatch through the traverser so that the handler infrastructure is applied
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (VariableSymbol s : node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
    }
    else {
      // The handler's traverse reads its traverser through getTraverser. In
      // BasicSymbolsTraverserImplementation, setBasicSymbolsHandler points that at this traverser
      // when the handler is registered.
      getBasicSymbolsHandler().get().traverse(node);
    }
  }

  public default void visit(IBasicSymbolsArtifactScope node) {
    getBasicSymbolsVisitorList().forEach(v -> v.visit(node));
  }

  public default void endVisit(IBasicSymbolsArtifactScope node) {
    getBasicSymbolsVisitorList().forEach(v -> v.endVisit(node));
  }

  public default void handle(IBasicSymbolsArtifactScope node) {
    if (getBasicSymbolsHandler().isPresent()) {
      getBasicSymbolsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the IBasicSymbolsScope overload, so artifact scopes reuse the plain scope
   * walk and its handler check. Without the cast, this method would call itself until the stack
   * overflows.
   */
  public default void traverse(IBasicSymbolsArtifactScope node) {
    traverse((IBasicSymbolsScope) node);
  }

}
