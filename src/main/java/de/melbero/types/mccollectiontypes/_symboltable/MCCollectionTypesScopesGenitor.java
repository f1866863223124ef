/*
 * Builds scope links for a collection-type AST. createFromAST creates an artifact scope, pushes it
 * on a stack, lets the root node accept the traverser, and then pops the scope again. During that
 * walk each visit method stamps the node with the scope then on top of the stack. The stack is
 * used last-in-first-out through addLast, peekLast and pollLast, and putOnStack ties each newly
 * pushed parentless scope to the scope below it. A traverser must be set before createFromAST, and
 * the visit methods only run if that traverser dispatches to this object.
 */
package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._ast.ASTMCBasicTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCListType;
import de.melbero.types.mccollectiontypes._ast.ASTMCMapType;
import de.melbero.types.mccollectiontypes._ast.ASTMCOptionalType;
import de.melbero.types.mccollectiontypes._ast.ASTMCPrimitiveTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCSetType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCCollectionTypesScopesGenitor implements MCCollectionTypesVisitor2, MCCollectionTypesHandler {

    /**
     * The top of the stack is its last element; getCurrentScope, putOnStack and removeCurrentScope
     * all work on that end.
     */
    protected Deque<IMCCollectionTypesScope> scopeStack;
    protected MCCollectionTypesTraverser traverser;

    /**
     * Set by the first putOnStack call and never replaced afterwards; addToScopeStack does not set
     * it.
     */
    protected IMCCollectionTypesScope firstCreatedScope;

    public MCCollectionTypesScopesGenitor() {
        this.scopeStack = new ArrayDeque<>();
    }

    public MCCollectionTypesTraverser getTraverser() {
        return traverser;
    }

    public void setTraverser(MCCollectionTypesTraverser traverser) {
        this.traverser = traverser;
    }

    public IMCCollectionTypesScope getFirstCreatedScope() {
        return firstCreatedScope;
    }

    public IMCCollectionTypesArtifactScope createFromAST(ASTMCListType rootNode) {
        Log.errorIfNull(rootNode, "0xA7004x24116 Error by creating of the MCCollectionTypesScopesGenitor symbol table: top ast node is null");
        IMCCollectionTypesArtifactScope artifactScope = MCCollectionTypesMill.artifactScope();
        artifactScope.setPackageName("");
        artifactScope.setImportsList(new ArrayList<>());
        // Pushed before traversal so visited nodes get it as their enclosing scope. It is
        // popped again after HP2, so it does not stay on the stack after createFromAST returns.
        putOnStack(artifactScope);
        // HP1 runs with the artifact scope already current but before any node is visited. HP2
        // runs after the whole tree is visited and before the pop, so both hooks see the artifact
        // scope on top.
        this.initArtifactScopeHP1(artifactScope);
        // The root accepts whatever getTraverser returns, so setTraverser must have been called
        // first.
        rootNode.accept(getTraverser());
        this.initArtifactScopeHP2(artifactScope);
        removeCurrentScope();
        return artifactScope;
    }

    /**
     * Example: on an empty stack the artifact scope is pushed unlinked and becomes
     * firstCreatedScope. A later parentless scope S gets the artifact scope as its enclosing scope
     * and is added to its subscopes, and the stack becomes artifact then S.
     */
    public void putOnStack(IMCCollectionTypesScope scope) {
        Log.errorIfNull(scope);
        // A scope with no parent is attached to the current scope. With MCCollectionTypesScope,
        // setEnclosingScope already lists it as a subscope, so the next addSubScope finds it
        // present.
        if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
            scope.setEnclosingScope(getCurrentScope().get());
            getCurrentScope().get().addSubScope(scope);
        } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
          && scope.getEnclosingScope() != getCurrentScope().get()) {
            Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
        }

        if (firstCreatedScope == null) {
            firstCreatedScope = scope;
        }
        scopeStack.addLast(scope);
    }

    /**
     * Returns an empty Optional when the stack is empty, since peekLast returns null then.
     */
    public final Optional<IMCCollectionTypesScope> getCurrentScope() {
        return Optional.ofNullable(scopeStack.peekLast());
    }

    /**
     * Removes the top scope from the stack.
     */
    public final Optional<IMCCollectionTypesScope> removeCurrentScope() {
        // On an empty stack pollLast gives null, so this returns an empty Optional instead of
        // throwing.
        return Optional.ofNullable(scopeStack.pollLast());
    }

    public void setScopeStack(Deque<? extends IMCCollectionTypesScope> scopeStack) {
        this.scopeStack = (Deque<IMCCollectionTypesScope>) Log.errorIfNull(scopeStack);
    }

    /**
     * The new scope is neither pushed nor linked; callers pass it to putOnStack to make it current
     * and attach it to the enclosing scope.
     */
    public IMCCollectionTypesScope createScope(boolean shadowing) {
        IMCCollectionTypesScope scope = MCCollectionTypesMill.scope();
        scope.setShadowing(shadowing);
        return scope;

    }

    /**
     * A node visited while the stack is empty gets no enclosing scope; only an error is logged.
     */
    public void visit(ASTMCListType node) {
        // The node gets whichever scope is on top when it is visited, so inside createFromAST it
        // gets the artifact scope unless another scope was pushed in between.
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCOptionalType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCMapType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCSetType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCBasicTypeArgument node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCPrimitiveTypeArgument node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    protected void initScopeHP1(IMCCollectionTypesScope scope) {
    }

    protected void initScopeHP2(IMCCollectionTypesScope scope) {
    }

    protected void initArtifactScopeHP1(IMCCollectionTypesArtifactScope scope) {
    }

    protected void initArtifactScopeHP2(IMCCollectionTypesArtifactScope scope) {
    }

    /**
     * Unlike putOnStack, this pushes without linking enclosing scopes, without the mismatch
     * warning and without touching firstCreatedScope.
     */
    public void addToScopeStack(IMCCollectionTypesScope scope) {
        scopeStack.addLast(scope);
    }
}
