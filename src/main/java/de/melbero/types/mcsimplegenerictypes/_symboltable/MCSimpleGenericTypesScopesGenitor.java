/*
 * Builds a symbol table by walking an AST with a traverser while keeping a stack of open scopes.
 * createFromAST pushes a new artifact scope, runs the first hook, lets the traverser visit the
 * tree, runs the second hook and pops the scope. Each visited ASTMCBasicGenericType or
 * ASTMCCustomTypeArgument node takes the scope on top of the stack as its enclosing scope.
 * putOnStack links a pushed scope to the current top when it has no parent yet and remembers the
 * first scope ever pushed.
 */
package de.melbero.types.mcsimplegenerictypes._symboltable;

import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgument;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesHandler;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Creates the symbol table from the top ast node, this is the result of the parser.
 * 
 */
public class MCSimpleGenericTypesScopesGenitor
    implements MCSimpleGenericTypesVisitor2, MCSimpleGenericTypesHandler {

  /**
   * The last element is the current scope; pushes and pops both work at the tail.
   */
  protected Deque<IMCSimpleGenericTypesScope> scopeStack = new ArrayDeque<>();

  protected MCSimpleGenericTypesTraverser traverser;

  /**
   * Set only once, by the first putOnStack, and never reset, so it keeps the first artifact scope
   * across later createFromAST calls.
   */
  protected IMCSimpleGenericTypesScope firstCreatedScope;

  public MCSimpleGenericTypesScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCSimpleGenericTypesTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCSimpleGenericTypesTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCSimpleGenericTypesScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * A traverser must already be set. The artifact scope is removed from the stack before this
   * returns.
   */
  public IMCSimpleGenericTypesArtifactScope createFromAST(ASTMCBasicGenericType rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x66274 Error by creating of the MCSimpleGenericTypesScopesGenitor symbol table: top ast node is null");
    IMCSimpleGenericTypesArtifactScope as = MCSimpleGenericTypesMill.artifactScope();
    // The artifact scope starts with an empty package name and no imports.
    as.setPackageName("");
    as.setImportsList(new ArrayList<>());
    putOnStack(as);
    initArtifactScopeHP1(as);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(as);
    // Popping the artifact scope leaves the stack as it was before the call, so the returned scope
    // is no longer current.
    removeCurrentScope();
    return as;
  }

  public void putOnStack(IMCSimpleGenericTypesScope scope) {
    Log.errorIfNull(scope);
    // With the scope class above, setEnclosingScope already registers the child with its parent,
    // so the following addSubScope call finds it present and does nothing.
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      // A scope whose parent differs from the current scope keeps that parent and is still pushed;
      // only a warning is logged.
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IMCSimpleGenericTypesScope> getCurrentScope() {
    // The result is empty when the stack is empty.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCSimpleGenericTypesScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCSimpleGenericTypesScope> newScopeStack) {
    this.scopeStack = (Deque<IMCSimpleGenericTypesScope>) Log.errorIfNull(newScopeStack);
  }

  /**
   * The new scope is neither pushed nor linked to any parent.
   */
  public IMCSimpleGenericTypesScope createScope(boolean shadowing) {
    IMCSimpleGenericTypesScope scope = MCSimpleGenericTypesMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  @Override
  public void visit(ASTMCBasicGenericType node) {
    // With an empty stack, an error is logged and the node is left without an enclosing scope.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTMCCustomTypeArgument node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  protected void initScopeHP1(IMCSimpleGenericTypesScope scope) {}

  protected void initScopeHP2(IMCSimpleGenericTypesScope scope) {}

  protected void initArtifactScopeHP1(IMCSimpleGenericTypesArtifactScope scope) {}

  protected void initArtifactScopeHP2(IMCSimpleGenericTypesArtifactScope scope) {}

  /**
   * Adds a scope to the scope stack
   */
  public void addToScopeStack(IMCSimpleGenericTypesScope scope) {
    // Unlike putOnStack, this does not link the scope to the current one and does not record
    // firstCreatedScope.
    scopeStack.addLast(scope);
  }

}
