/*
 * Default handling for UCD's AST nodes, symbols and scopes: each handle method calls visit,
 * traverse and endVisit on the traverser, and each traverse method hands the node's children to
 * accept with that same traverser, so control returns to the traverser at every level. Because
 * every step goes through getTraverser, these defaults only run on an implementation that
 * overrides the traverser accessors and has a traverser set. Scopes are walked by visiting their
 * local symbols kind by kind, and artifact scopes reuse the plain scope walk. Elements and generic
 * nodes are visited but never traversed.
 */
package ucd._visitor;

import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.visitor.IHandler;
import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDNode;
import ucd._ast.ASTUCDUseCase;
import ucd._ast.ASTUseCaseDiagram;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDUseCaseSymbol;

public interface UCDHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default UCDTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x14270 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(UCDTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x14271 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Each step goes through the traverser, so the visitors registered there run and nested handlers
   * still apply.
   */
  default void handle(ASTUCDArtifact node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Children are walked in this order: the optional package declaration, then the imports, then
   * the diagram. The diagram is skipped when it is null, because it is tested with a null check
   * and not with an isPresent method.
   */
  default void traverse(ASTUCDArtifact node) {
    if (node.isPresentMCPackageDeclaration()) {
      node.getMCPackageDeclaration().accept(getTraverser());
    }
    for (ASTMCImportStatement e : node.getMCImportStatementList()) {
      e.accept(getTraverser());
    }
    if (null != node.getUseCaseDiagram()) {
      node.getUseCaseDiagram().accept(getTraverser());
    }
  }

  default void handle(ASTUseCaseDiagram node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The accept of each element picks the handle overload for the element's own type on the
   * traverser, so use cases and actors get their own handling.
   */
  default void traverse(ASTUseCaseDiagram node) {
    for (ASTUCDElement e : node.getUCDElementList()) {
      e.accept(getTraverser());
    }
  }

  default void handle(ASTUCDUseCase node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The optional expression is walked before any of the extends, so visitors see it first.
   */
  default void traverse(ASTUCDUseCase node) {
    if (node.isPresentExpression()) {
      node.getExpression().accept(getTraverser());
    }
    for (ASTUCDExtend e : node.getUCDExtendList()) {
      e.accept(getTraverser());
    }
  }

  default void handle(ASTUCDExtend node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTUCDExtend node) {
    if (node.isPresentExpression()) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTUCDActor node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Left empty because an actor has no child nodes to descend into.
   */
  default void traverse(ASTUCDActor node) {
  }

  /**
   * This overload and the ASTUCDNode one have no traverse step, so only visitors of the node
   * itself are notified.
   */
  default void handle(ASTUCDElement node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTUCDNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(UCDUseCaseSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(UCDUseCaseSymbol node) {
  }

  default void handle(UCDActorSymbol node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(UCDActorSymbol node) {
  }

  default void handle(IUCDScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Symbols are grouped by kind, with UCD use cases, then actors, then the basic symbol kinds in a
   * fixed order. For example, a visitor that records order sees every use case before any actor.
   * Only the local symbols are visited, so subscopes are not entered here.
   */
  default void traverse(IUCDScope node) {
    for (UCDUseCaseSymbol s : node.getLocalUCDUseCaseSymbols()) {
      s.accept(getTraverser());
    }
    for (UCDActorSymbol s : node.getLocalUCDActorSymbols()) {
      s.accept(getTraverser());
    }
    for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(getTraverser());
    }
    for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(getTraverser());
    }
    for (VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(getTraverser());
    }
    for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(getTraverser());
    }
  }

  default void handle(IUCDArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The cast selects the IUCDScope overload, which walks the same local symbols. Without it the
   * call would resolve to this method again and recurse without end.
   */
  default void traverse(IUCDArtifactScope node) {
    traverse((IUCDScope) node);
  }

}
