/*
 * Builds the scope tree for a parsed block. createFromAST pushes a new artifact scope, lets the
 * traverser walk the AST, then pops the scope and returns it. putOnStack links each pushed scope
 * to the scope on top of the stack. Four empty hooks let subclasses add work before and after the
 * walk.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsHandler;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scopes of the MCFullJavaStatements language around a stack whose last element is the current scope;
 * every visited node gets that scope as its enclosing scope.
 */
public class MCFullJavaStatementsScopesGenitor implements MCFullJavaStatementsVisitor2, MCFullJavaStatementsHandler {

  protected Deque<IMCFullJavaStatementsScope> scopeStack;

  protected MCFullJavaStatementsTraverser traverser;

  /**
   * Set by the first putOnStack call on this instance and never replaced, so a reused genitor
   * keeps reporting the scope from its first run.
   */
  protected IMCFullJavaStatementsScope firstCreatedScope;

  public MCFullJavaStatementsScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCFullJavaStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCFullJavaStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCFullJavaStatementsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  public IMCFullJavaStatementsArtifactScope createFromAST(ASTMCJavaBlock rootNode) {
    // Logs an error for a null root. The traverser must already be set through setTraverser, since
    // the root is visited with getTraverser().
    Log.errorIfNull(rootNode, "0xA7004x41787 Error by creating of the MCFullJavaStatementsScopesGenitor symbol table: top ast node is null");
    IMCFullJavaStatementsArtifactScope artifactScope = MCFullJavaStatementsMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // Pushed before the walk so that scopes met during traversal find the artifact scope as the
    // current scope.
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Pops the top of the stack, which is the artifact scope only if the walk left the stack as it
    // found it.
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IMCFullJavaStatementsScope scope) {
    Log.errorIfNull(scope);
    // A scope with no enclosing scope is linked to the current top in both directions. One whose
    // enclosing scope differs from the top only causes a warning and is still pushed. A scope
    // pushed onto an empty stack stays unlinked.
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

  public final Optional<IMCFullJavaStatementsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCFullJavaStatementsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCFullJavaStatementsScope> scopeStack) {
    // Unchecked cast: the caller's deque itself becomes the stack and is from then on treated as a
    // deque of IMCFullJavaStatementsScope.
    this.scopeStack = (Deque<IMCFullJavaStatementsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * Only creates the scope; it is not pushed or linked until it is passed to putOnStack.
   */
  public IMCFullJavaStatementsScope createScope(boolean shadowing) {
    IMCFullJavaStatementsScope scope = MCFullJavaStatementsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  protected void initScopeHP1(IMCFullJavaStatementsScope scope) {
  }

  protected void initScopeHP2(IMCFullJavaStatementsScope scope) {
  }

  protected void initArtifactScopeHP1(IMCFullJavaStatementsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCFullJavaStatementsArtifactScope scope) {
  }
}
