/*
 * Defines the default handling sequence for array declarator ids, array initializers, generic
 * nodes of this language part and its scopes. Each handle method calls back into the traverser for
 * visit, traverse and endVisit, and the traverse methods hand children back to the traverser, so
 * control alternates between handler and traverser. The traverser accessors throw here, so an
 * implementing class must store a traverser and override both accessors before any other default
 * method is used.
 */
package de.melbero.statements.mcarraystatements._visitor;

import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.visitor.IHandler;

import java.util.Iterator;

/**
 * Handler Interface for de.melbero.statements.mcarraystatements
 *
 */
public interface MCArrayStatementsHandler extends IHandler {

  /**
   * Standard getter for traverser.
   *
   * @return the traverser
   */
  @Override
  default MCArrayStatementsTraverser getTraverser() {
    // Every default below reaches the traverser through this getter, so an implementer that does
    // not override it fails with this exception on the first handle or traverse call.
    throw new UnsupportedOperationException("0xA7015x28646 The getter for the traverser is not implemented."
          + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Standard setter for the traverser.
   *
   * @param traverser the traverser to use
   */
  default void setTraverser(MCArrayStatementsTraverser traverser) {
    // Throws for the same reason as the getter; an implementer overriding only the getter still
    // fails here when something tries to install a traverser.
    throw new UnsupportedOperationException("0xA7016x07437 The setter for the traverser is not implemented."
          + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * endVisit runs only after traverse returns, so visitors see the node both before and after all
   * of its children.
   */
  default void handle(ASTArrayDeclaratorId node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so handling an array declarator id visits and end-visits it without descending into any
   * children.
   */
  default void traverse(ASTArrayDeclaratorId node) {
  }

  default void handle(ASTArrayInit node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTArrayInit node) {
    MCArrayStatementsHandler realThis = (MCArrayStatementsHandler) this;
    // Initializers are passed to the traverser in list order; an empty list yields only the
    // surrounding visit and endVisit calls.
    Iterator<ASTVariableInit> iter_variableInits = node.getVariableInitList().iterator();
    while (iter_variableInits.hasNext()) {
      iter_variableInits.next().accept(realThis.getTraverser());
    }
  }

  /**
   * Unlike the other handle methods this one has no traverse step, so a generic node is only
   * visited and end-visited.
   */
  default void handle(ASTMCArrayStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCArrayStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCArrayStatementsScope node) {
    MCArrayStatementsHandler realThis = (MCArrayStatementsHandler) this;
    // Local symbols go to the traverser grouped by kind in this fixed order, methods first and
    // fields last; reordering the loops changes the order in which visitors observe them.
    for (MethodSymbol s : node.getLocalMethodSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (TypeSymbol s : node.getLocalTypeSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (VariableSymbol s : node.getLocalVariableSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
      s.accept(realThis.getTraverser());
    }
    for (FieldSymbol s : node.getLocalFieldSymbols()) {
      s.accept(realThis.getTraverser());
    }
  }

  default void handle(IMCArrayStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCArrayStatementsArtifactScope node) {
    // The cast selects the plain scope overload, so an artifact scope is walked like any other
    // scope; without it the call would resolve to this same method and recurse without end.
    traverse((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope)node);
  }
}
