/*
 * Walks synchronized statement nodes and this language's scopes for a traverser. Each `handle`
 * calls the traverser's `visit`, `traverse` and `endVisit` in that order. Each `traverse` passes
 * the traverser to every child node or local symbol through `accept`. The getter and setter for
 * the traverser throw by default, so an implementation must override both and store a traverser
 * before any `handle` or `traverse` call; otherwise the first `getTraverser` call fails. Artifact
 * scopes are walked with the same symbol walk as plain scopes.
 */
package de.melbero.statements.mcsynchronizedstatements._visitor;

import de.melbero.statements.mcsynchronizedstatements._ast.ASTMCSynchronizedStatementsNode;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.visitor.IHandler;

/**
 * Interface for all handling internal and external visitors and a traverser.
 */
public interface MCSynchronizedStatementsHandler extends IHandler {

    /**
     * @return the traverser as specified by the language component
     * @see de.melbero.visitor.IHandler#getTraverser()
     */
    @Override
    default MCSynchronizedStatementsTraverser getTraverser() {
        // Throwing instead of returning null makes a handler without storage fail at first use
        // with a clear exception. Implementations such as the inheritance handler override both
        // accessors.
        throw new UnsupportedOperationException("0xA7015x51280 The getter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
    }

    /**
     * Sets the traverser as specified by the language component
     */
    default void setTraverser(MCSynchronizedStatementsTraverser traverser){
        throw new UnsupportedOperationException("0xA7016x82493 The setter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
    }

    /**
     * `visit`, `traverse` and `endVisit` go back through the traverser rather than this handler.
     * Visitors registered on the traverser therefore see the node, and the traverser's `traverse`
     * can pass control back to this handler's `traverse`.
     */
    default void handle(ASTSynchronizedStatement node) {
        getTraverser().visit(node);
        getTraverser().traverse(node);
        getTraverser().endVisit(node);
    }

    default void traverse(ASTSynchronizedStatement node){
        // A missing expression is skipped without stopping the walk, so the block is still visited
        // when the expression is null. The same holds the other way round.
        if (node.getExpression() != null) {
            node.getExpression().accept(getTraverser());
        }
        if (node.getMCJavaBlock() != null) {
            node.getMCJavaBlock().accept(getTraverser());
        }
    }

    /**
     * This node type has no children here, so there is no traverse step between `visit` and
     * `endVisit`.
     */
    default void handle(ASTMCSynchronizedStatementsNode node) {
        getTraverser().visit(node);
        getTraverser().endVisit(node);
    }

    default void handle(IMCSynchronizedStatementsScope node) {
        getTraverser().visit(node);
        getTraverser().traverse(node);
        getTraverser().endVisit(node);
    }

    /**
     * Local symbols are visited by kind in a fixed order: methods, types, OO types, functions,
     * variables, diagrams, type variables, fields. Within one kind, they come in the order the
     * scope's getter returns them.
     */
    default void traverse(IMCSynchronizedStatementsScope node){        for (MethodSymbol s : node.getLocalMethodSymbols()) {
          s.accept(getTraverser());
        }
        for (TypeSymbol s : node.getLocalTypeSymbols()) {
          s.accept(getTraverser());
        }
        for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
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
        for (FieldSymbol s : node.getLocalFieldSymbols()) {
          s.accept(getTraverser());
        }
    }

    default void handle(IMCSynchronizedStatementsArtifactScope node) {
        getTraverser().visit(node);
        getTraverser().traverse(node);
        getTraverser().endVisit(node);
    }

    /**
     * The cast selects the plain-scope overload. Without it, the call would resolve to this same
     * artifact-scope method and recurse without end.
     */
    default void traverse(IMCSynchronizedStatementsArtifactScope node){        traverse((IMCSynchronizedStatementsScope) node);
    }
}
