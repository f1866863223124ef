/*
 * Builds the scopes for an MCBasicTypes AST by walking it with a traverser and stamping each
 * visited node with the scope on top of a stack. createFromAST makes an artifact scope with an
 * empty package name and an empty import list, pushes it, runs the hooks and the traversal, then
 * pops it. putOnStack links a new scope under the current one and records the first scope ever
 * pushed. The traverser must be set, and this object registered on it as a visitor, before
 * createFromAST runs, because node visits reach the visit methods here only through the
 * traverser's visitor list.
 */
package de.melbero.types.mcbasictypes._symboltable;

import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclaration;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.melbero.types.mcbasictypes._ast.ASTMCVoidType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCBasicTypesScopesGenitor implements MCBasicTypesVisitor2, MCBasicTypesHandler {

    /**
     * The top of the stack is the last element, and getCurrentScope and removeCurrentScope both
     * work on that end.
     */
    protected Deque<IMCBasicTypesScope> scopeStack;
    protected MCBasicTypesTraverser traverser;

    /**
     * Set only by the first putOnStack and never reset, so across several createFromAST calls it
     * keeps the first scope pushed.
     */
    protected IMCBasicTypesScope firstCreatedScope;

    public MCBasicTypesScopesGenitor() {
        this.scopeStack = new ArrayDeque<>();
    }

    public MCBasicTypesTraverser getTraverser() {
        return traverser;
    }

    public void setTraverser(MCBasicTypesTraverser traverser) {
        this.traverser = traverser;
    }

    public IMCBasicTypesScope getFirstCreatedScope() {
        return firstCreatedScope;
    }

    public IMCBasicTypesArtifactScope createFromAST(ASTMCQualifiedName rootNode) {
        Log.errorIfNull(rootNode, "0xA7004x10499 Error by creating of the MCBasicTypesScopesGenitor symbol table: top ast node is null");
        IMCBasicTypesArtifactScope artifactScope = MCBasicTypesMill.artifactScope();
        artifactScope.setPackageName("");
        artifactScope.setImportsList(new ArrayList<>());
        // Pushed before traversal so visited nodes get it as their enclosing scope. It is
        // popped again after HP2, so it does not stay on the stack after createFromAST returns.
        putOnStack(artifactScope);
        // Both artifact hooks are empty here, so subclasses override them; HP1 runs before the
        // traversal and HP2 after it, and the artifact scope is the current scope during both.
        this.initArtifactScopeHP1(artifactScope);
        rootNode.accept(getTraverser());
        this.initArtifactScopeHP2(artifactScope);
        removeCurrentScope();
        return artifactScope;
    }

    public void putOnStack(IMCBasicTypesScope scope) {
        Log.errorIfNull(scope);
        // A scope with no parent is attached to the current scope. With MCBasicTypesScope,
        // setEnclosingScope already lists it as a subscope, so the next addSubScope finds it
        // present.
        if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
            scope.setEnclosingScope(getCurrentScope().get());
            getCurrentScope().get().addSubScope(scope);
        } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
          && scope.getEnclosingScope() != getCurrentScope().get()) {
            Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
        }

        // Example: pushing an artifact scope A and then a child B sets this field once, to A;
        // pushing B leaves it unchanged.
        if (firstCreatedScope == null) {
            firstCreatedScope = scope;
        }
        scopeStack.addLast(scope);
    }

    /**
     * Empty when nothing has been pushed, because peekLast yields null on an empty deque.
     */
    public final Optional<IMCBasicTypesScope> getCurrentScope() {
        return Optional.ofNullable(scopeStack.peekLast());
    }

    /**
     * Removes the top scope from the stack.
     */
    public final Optional<IMCBasicTypesScope> removeCurrentScope() {
        // Returns empty rather than throwing when the stack is empty, because pollLast yields
        // null.
        return Optional.ofNullable(scopeStack.pollLast());
    }

    public void setScopeStack(Deque<? extends IMCBasicTypesScope> scopeStack) {
        this.scopeStack = (Deque<IMCBasicTypesScope>) Log.errorIfNull(scopeStack);
    }

    /**
     * The new scope is neither pushed nor linked, so a caller passes it to putOnStack to make it
     * current and attach it to the enclosing scope.
     */
    public IMCBasicTypesScope createScope(boolean shadowing) {
        IMCBasicTypesScope scope = MCBasicTypesMill.scope();
        scope.setShadowing(shadowing);
        return scope;

    }

    /**
     * A node visited while the stack is empty gets no enclosing scope; only an error is logged.
     */
    public void visit(ASTMCQualifiedName node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    /**
     * This and the following visit methods follow the same rule as for qualified names: the node
     * gets the current scope, or an error is logged when the stack is empty.
     */
    public void visit(ASTMCPackageDeclaration node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCImportStatement node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCPrimitiveType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCQualifiedType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCReturnType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    public void visit(ASTMCVoidType node) {
        if (this.getCurrentScope().isPresent()) {
            node.setEnclosingScope(this.getCurrentScope().get());
        } else {
            Log.error("Could not set enclosing scope of ASTNode \"" + node
            + "\", because no scope is set yet!");
        }
    }

    protected void initScopeHP1(IMCBasicTypesScope scope) {
    }

    protected void initScopeHP2(IMCBasicTypesScope scope) {
    }

    protected void initArtifactScopeHP1(IMCBasicTypesArtifactScope scope) {
    }

    protected void initArtifactScopeHP2(IMCBasicTypesArtifactScope scope) {
    }

    /**
     * Unlike putOnStack, this pushes the scope without linking it to the current scope, without
     * the mismatch warning and without setting firstCreatedScope.
     */
    public void addToScopeStack(IMCBasicTypesScope scope) {
        scopeStack.addLast(scope);
    }
}
