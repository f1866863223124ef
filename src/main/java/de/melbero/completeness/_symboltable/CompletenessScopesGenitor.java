/*
 * Builds the scope tree for a parsed Completeness model. createFromAST creates an artifact scope
 * and pushes it onto a stack whose last element is the current scope. It then runs the configured
 * traverser over the AST, so visit can attach each ASTCompleteness node to the current scope, and
 * finally pops the artifact scope and returns it. The traverser must be set before createFromAST
 * is called, and the stack may be shared with a caller through setScopeStack.
 */
package de.melbero.completeness._symboltable;

import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._visitor.CompletenessHandler;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.completeness._visitor.CompletenessVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class CompletenessScopesGenitor
                    implements CompletenessVisitor2, CompletenessHandler {

  protected Deque<ICompletenessScope> scopeStack = new ArrayDeque<>();

  protected CompletenessTraverser traverser;

  /**
   * Set by the first putOnStack call only; scopes added with addToScopeStack or pushed directly
   * onto the deque are not counted.
   */
  protected ICompletenessScope firstCreatedScope;

  public CompletenessScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public CompletenessTraverser getTraverser() {
    return this.traverser;
  }

  @Override
  public void setTraverser(CompletenessTraverser traverser) {
    this.traverser = traverser;
  }

  public ICompletenessScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  public ICompletenessArtifactScope createFromAST(ASTCompleteness rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x59168 Error by creating of the " +
        "CompletenessScopesGenitor symbol table: top ast node is null");

    final ICompletenessArtifactScope artifactScope = CompletenessMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    // This hook runs after the push and before the traversal; the second hook runs after the
    // traversal and before the pop.
    initArtifactScopeHP1(artifactScope);

    rootNode.accept(getTraverser());

    initArtifactScopeHP2(artifactScope);
    removeCurrentScope();

    return artifactScope;
  }

  /**
   * Put the scope onto the scope stack and set the enclosing scope relation.
   *
   * @param scope the scope to be put onto the scope stack.
   */
  public void putOnStack(ICompletenessScope scope) {
    Log.errorIfNull(scope);

    // A scope without a parent is linked under the current top; a scope whose parent differs from
    // the top keeps that parent and only causes a warning.
    if ((scope.getEnclosingScope() == null) && (getCurrentScope().isPresent())) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    } else if ((scope.getEnclosingScope() != null) &&
        (getCurrentScope().isPresent()) && (scope.getEnclosingScope() != getCurrentScope().get())) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }

    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }

    scopeStack.addLast(scope);
  }

  public final Optional<ICompletenessScope> getCurrentScope() {
    // An empty stack yields an empty Optional rather than an exception.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<ICompletenessScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends ICompletenessScope> scopeStack) {
    // The caller's deque is kept, not copied, so pushes and pops here show up in it.
    this.scopeStack = (Deque<ICompletenessScope>)
        Log.errorIfNull(scopeStack);
  }


  public ICompletenessScope createScope(boolean shadowing) {
    // The new scope is neither linked nor pushed; callers do that with putOnStack.
    final ICompletenessScope scope = CompletenessMill.scope();
    scope.setShadowing(shadowing);

    return scope;
  }

  @Override
  public void visit(ASTCompleteness node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /* ============================================================ */
  /* ===== Hook points for model specific initialization of scopes ===== */
  /* ============================================================ */

  protected void initScopeHP1(ICompletenessScope scope) {

  }

  protected void initScopeHP2(ICompletenessScope scope) {

  }

  protected void initArtifactScopeHP1(ICompletenessArtifactScope scope) {

  }

  protected void initArtifactScopeHP2(ICompletenessArtifactScope scope) {

  }

  public void addToScopeStack(ICompletenessScope scope) {
    // Pushes without linking the scope or recording it as the first created scope.
    this.scopeStack.addLast(scope);
  }



  
}
