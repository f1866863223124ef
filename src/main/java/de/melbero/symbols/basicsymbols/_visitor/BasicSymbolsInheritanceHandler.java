/*
 * Extends the default handler so that one node is also reported to visitors under each of its
 * supertypes, with the outermost type first on the way in and last on the way out. Every handle
 * visits the supertypes, delegates to the inherited BasicSymbolsHandler behaviour for the concrete
 * type, and then ends the supertypes in reverse order. The traverser stored here makes those visit
 * calls and is also the one the inherited defaults use, so it must be set before handling starts.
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

public class BasicSymbolsInheritanceHandler implements BasicSymbolsHandler {

  /**
   * This is null until setTraverser runs;
   * BasicSymbolsTraverserImplementation.setBasicSymbolsHandler sets it to that traverser when this
   * handler is registered.
   */
  private BasicSymbolsTraverser traverser;

  @Override
  public BasicSymbolsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(BasicSymbolsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * For an ASTDiagram, visitors see visit(ASTNode), visit(ASTBasicSymbolsNode), visit(ASTDiagram),
   * endVisit(ASTDiagram), endVisit(ASTBasicSymbolsNode) and endVisit(ASTNode), in that order; the
   * casts select the overloads.
   */
  @Override
  public void handle(ASTDiagram node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    // Calling super.handle rather than getTraverser().handle keeps the call on this handler,
    // because going back through the traverser would route to this method again.
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(ASTType node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(ASTTypeVar node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(ASTVariable node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(ASTFunction node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTBasicSymbolsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Only ASTNode wraps the base handle here, since ASTBasicSymbolsNode is itself the overload for
   * the concrete type.
   */
  @Override
  public void handle(ASTBasicSymbolsNode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * A plain scope is wrapped in IScope and IMCBasicsScope visits, so visitors for those types see
   * it before the base handle's traverse walks any of its local symbols, and they see the matching
   * endVisit after that walk.
   */
  @Override
  public void handle(IBasicSymbolsScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * Adds IBasicSymbolsScope as a third wrapper. When this handler is registered on the traverser,
   * the base handle visits the artifact type, and its traverse reaches the IBasicSymbolsScope
   * traverse of this handler through the traverser; that traverse walks the local symbols.
   */
  @Override
  public void handle(IBasicSymbolsArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser()
        .endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * Symbols get a single wrapper, ISymbol, around the concrete visit, the traverser's traverse and
   * endVisit; that traverse does nothing by default.
   */
  @Override
  public void handle(DiagramSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  @Override
  public void handle(TypeSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  @Override
  public void handle(TypeVarSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  @Override
  public void handle(VariableSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

  @Override
  public void handle(FunctionSymbol node) {
    getTraverser().visit((de.melbero.symboltable.ISymbol) node);
    BasicSymbolsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.symboltable.ISymbol) node);
  }

}
