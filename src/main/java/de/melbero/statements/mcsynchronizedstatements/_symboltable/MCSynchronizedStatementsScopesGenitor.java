/*
 * Builds the scope tree for a parsed synchronized statement. createFromAST creates an artifact
 * scope with an empty package and import list and pushes it. It then runs the traverser over the
 * root node, so visit can give each statement the scope on top of the stack, and finally pops the
 * artifact scope again. putOnStack links each pushed scope to the current one as its sub-scope and
 * records the first scope ever pushed. A traverser must be set before createFromAST runs, because
 * that traverser is what reaches visit.
 */
package de.melbero.statements.mcsynchronizedstatements._symboltable;

import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsHandler;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scopes of the MCSynchronizedStatements language around a stack whose last element is the current scope;
 * every visited node gets that scope as its enclosing scope.
 */
public class MCSynchronizedStatementsScopesGenitor implements MCSynchronizedStatementsVisitor2, MCSynchronizedStatementsHandler {

  /**
   * The last element is the current scope; addLast pushes and peekLast or pollLast read and pop
   * from the same end.
   */
  protected Deque<IMCSynchronizedStatementsScope> scopeStack;

  /**
   * createFromAST hands this to rootNode.accept, so setTraverser must be called before that.
   */
  protected MCSynchronizedStatementsTraverser traverser;

  /**
   * Set only by the first putOnStack and never reset, so after several createFromAST calls it
   * still holds the first artifact scope.
   */
  protected IMCSynchronizedStatementsScope firstCreatedScope;

  public MCSynchronizedStatementsScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCSynchronizedStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCSynchronizedStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCSynchronizedStatementsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * The order is push, HP1 hook, traversal, HP2 hook, pop. Both hooks see the artifact scope as
   * the current scope, and the scope is returned even though it has been removed from the stack.
   */
  public IMCSynchronizedStatementsArtifactScope createFromAST(ASTSynchronizedStatement rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x76648 Error by creating of the MCSynchronizedStatementsScopesGenitor symbol table: top ast node is null");
    IMCSynchronizedStatementsArtifactScope artifactScope = MCSynchronizedStatementsMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Popping restores the stack to its state before the call, so a genitor can be reused for
    // another root node.
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IMCSynchronizedStatementsScope scope) {
    Log.errorIfNull(scope);
    // If the scope has no enclosing scope and the stack is non-empty, it is linked both ways. If
    // it already has a different enclosing scope, only a warning is logged and the existing link
    // stays. If the stack is empty, as for the artifact scope, nothing is linked.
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

  public final Optional<IMCSynchronizedStatementsScope> getCurrentScope() {
    // ArrayDeque.peekLast returns null on an empty deque, so an empty stack yields Optional.empty.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCSynchronizedStatementsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCSynchronizedStatementsScope> scopeStack) {
    // Replaces the stack outright, so the current scope becomes the last element of the given
    // deque.
    this.scopeStack = (Deque<IMCSynchronizedStatementsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is neither pushed nor linked; a caller must pass it to putOnStack for nodes to
   * see it.
   */
  public IMCSynchronizedStatementsScope createScope(boolean shadowing) {
    IMCSynchronizedStatementsScope scope = MCSynchronizedStatementsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  @Override
  public void visit(ASTSynchronizedStatement node) {
    // A node visited while the stack is empty keeps no enclosing scope; only an error is logged.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  protected void initScopeHP1(IMCSynchronizedStatementsScope scope) {
  }

  protected void initScopeHP2(IMCSynchronizedStatementsScope scope) {
  }

  /**
   * Runs after the artifact scope has been pushed and before the traversal; HP2 runs after the
   * traversal and before the pop.
   */
  protected void initArtifactScopeHP1(IMCSynchronizedStatementsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCSynchronizedStatementsArtifactScope scope) {
  }
}
