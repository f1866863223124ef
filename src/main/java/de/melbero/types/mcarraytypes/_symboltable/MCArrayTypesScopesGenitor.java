/*
 * Builds the scope tree for an array-type AST by walking it with a traverser and a stack of open
 * scopes. createFromAST makes an artifact scope, pushes it, lets the traverser walk the tree and
 * pops it again. visit attaches each ASTMCArrayType to the scope on top of the stack, and
 * putOnStack links a pushed scope under the current top. The traverser must be set before
 * createFromAST runs; the HP1, HP2 and scope init hooks are empty for subclasses to fill.
 */
package de.melbero.types.mcarraytypes._symboltable;

import de.melbero.types.mcarraytypes.MCArrayTypesMill;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayType;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesHandler;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCArrayTypesScopesGenitor implements MCArrayTypesVisitor2, MCArrayTypesHandler {

    /**
     * The top of the stack is the last element: pushes use addLast, reads use peekLast and
     * pollLast.
     */
    protected Deque<IMCArrayTypesScope> scopeStack;
    protected MCArrayTypesTraverser traverser;

    /**
     * Set by the first putOnStack and never reset here, so a reused genitor keeps the first scope
     * of its first run.
     */
    protected IMCArrayTypesScope firstCreatedScope;

    public MCArrayTypesScopesGenitor() {
        this.scopeStack = new ArrayDeque<>();
    }

    public MCArrayTypesTraverser getTraverser() {
        return traverser;
    }

    public void setTraverser(MCArrayTypesTraverser traverser) {
        this.traverser = traverser;
    }

    public IMCArrayTypesScope getFirstCreatedScope() {
        return firstCreatedScope;
    }

    public IMCArrayTypesArtifactScope createFromAST(ASTMCArrayType rootNode) {
        Log.errorIfNull(rootNode, "0xA7004x83395 Error by creating of the MCArrayTypesScopesGenitor symbol table: top ast node is null");
        IMCArrayTypesArtifactScope artifactScope = MCArrayTypesMill.artifactScope();
        artifactScope.setPackageName("");
        artifactScope.setImportsList(new ArrayList<>());
        // Pushed before traversal so visited nodes get it as their enclosing scope. It is
        // popped again after HP2, so it does not stay on the stack after createFromAST returns.
        putOnStack(artifactScope);
        this.initArtifactScopeHP1(artifactScope);
        // The traverser given to setTraverser drives the walk; visit sets enclosing scopes only
        // when that traverser calls it.
        rootNode.accept(getTraverser());
        this.initArtifactScopeHP2(artifactScope);
        removeCurrentScope();
        return artifactScope;
    }

    public void putOnStack(IMCArrayTypesScope scope) {
        Log.errorIfNull(scope);
        // A scope without a parent is attached under the current top, so a scope pushed while the
        // artifact scope is on top gets it as parent. A scope whose parent differs from the top
        // keeps that parent and only causes a warning.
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

    public final Optional<IMCArrayTypesScope> getCurrentScope() {
        // Empty when the stack is empty, since peekLast returns null then.
        return Optional.ofNullable(scopeStack.peekLast());
    }

    /**
     * Removes the top scope from the stack.
     */
    public final Optional<IMCArrayTypesScope> removeCurrentScope() {
        // Returns the popped scope, or empty when nothing was on the stack.
        return Optional.ofNullable(scopeStack.pollLast());
    }

    public void setScopeStack(Deque<? extends IMCArrayTypesScope> scopeStack) {
        // The deque is used directly rather than copied, so pushes and pops here show up in the
        // caller's deque.
        this.scopeStack = (Deque<IMCArrayTypesScope>) Log.errorIfNull(scopeStack);
    }

    public IMCArrayTypesScope createScope(boolean shadowing) {
        // The new scope is neither pushed nor linked; that happens only if it is later passed to
        // putOnStack.
        IMCArrayTypesScope scope = MCArrayTypesMill.scope();
        scope.setShadowing(shadowing);
        return scope;

    }

    /**
     * @see de.melbero.types.mcarraytypes._visitor.MCArrayTypesVisitor2#visit(ASTMCArrayType)
     */

    public void visit(ASTMCArrayType node) {
        if (this.getCurrentScope().isPresent()) {
                // Nodes record the innermost open scope, which during createFromAST is the
                // artifact scope unless a deeper scope has been pushed.
                node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    protected void initScopeHP1(IMCArrayTypesScope scope) {
    }

    protected void initScopeHP2(IMCArrayTypesScope scope) {
    }

    protected void initArtifactScopeHP1(IMCArrayTypesArtifactScope scope) {
    }

    protected void initArtifactScopeHP2(IMCArrayTypesArtifactScope scope) {
    }

    public void addToScopeStack(IMCArrayTypesScope scope) {
        // Unlike putOnStack, this pushes without linking to the current top or setting
        // firstCreatedScope.
        scopeStack.addLast(scope);
    }
}
