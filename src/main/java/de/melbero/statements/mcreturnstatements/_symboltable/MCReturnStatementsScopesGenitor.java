/*
 * Builds the symbol table scopes for a return-statement AST while a traverser walks it. The open
 * scopes sit on a deque whose last element is the current scope. createFromAST pushes a fresh
 * artifact scope, runs the two artifact hooks around the traversal and pops the scope again.
 * During the traversal, visit links each return-statement node to the scope that is current at
 * that moment. putOnStack wires a pushed scope into the current one, and setScopeStack lets
 * several genitors share one deque.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsHandler;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCReturnStatementsScopesGenitor implements MCReturnStatementsVisitor2,
        MCReturnStatementsHandler {

  /**
   * The current scope is the last element, and both getCurrentScope and removeCurrentScope work on
   * that end.
   */
  protected Deque<IMCReturnStatementsScope> scopeStack;

  protected MCReturnStatementsTraverser traverser;

  /**
   * Set by putOnStack to the first scope it ever pushes and not reset anywhere in this class, so a
   * reused instance keeps returning the scope from its first run.
   */
  protected IMCReturnStatementsScope firstCreatedScope = null;

  public MCReturnStatementsScopesGenitor() {
    super();

    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCReturnStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCReturnStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCReturnStatementsScope getFirstCreatedScope(){
    return firstCreatedScope;
  }

  /**
   * The artifact scope is removed from the stack again after traversal. The two hooks
   * run before and after the AST is visited.
   */
  public IMCReturnStatementsArtifactScope createFromAST(ASTReturnStatement rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x22067 Error by creating of the MCReturnStatementsScopesGenitor symbol table: top ast node is null");
    final IMCReturnStatementsArtifactScope artifactScope = MCReturnStatementsMill
        .artifactScope();
    // These are the defaults the hooks start from; the delegator reads the package name when it
    // builds the loaded-file name.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());

    // Pushed before the traversal so that visit finds it as the current scope; if another scope is
    // already on the stack, putOnStack makes that scope its enclosing scope.
    putOnStack(artifactScope);

    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    removeCurrentScope();

    return artifactScope;
  }

  public void putOnStack(IMCReturnStatementsScope scope) {
    Log.errorIfNull(scope);

    // A scope without an enclosing scope becomes a subscope of the current one. A scope that
    // already has a different enclosing scope keeps it, and only a warning is logged. On an empty
    // stack nothing is linked.
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent() && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }

    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }

    scopeStack.addLast(scope);
  }

  public final Optional<IMCReturnStatementsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCReturnStatementsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCReturnStatementsScope> scopeStack) {
    this.scopeStack = (Deque<IMCReturnStatementsScope>) Log.errorIfNull(scopeStack);
  }

  public IMCReturnStatementsScope createScope(boolean shadowing){
    IMCReturnStatementsScope scope = MCReturnStatementsMill.scope();
    scope.setShadowing(shadowing);

    return scope;
  }

  protected void initScopeHP1(IMCReturnStatementsScope scope) {}

  protected void initScopeHP2(IMCReturnStatementsScope scope) {}

  protected void initArtifactScopeHP1(IMCReturnStatementsArtifactScope scope) {}

  protected void initArtifactScopeHP2(IMCReturnStatementsArtifactScope scope) {}

  /* ============================================================ */
  /* ==================== Handling of stack ===================== */
  /* ============================================================ */

  public void addToScopeStack(IMCReturnStatementsScope scope) {
    // Unlike putOnStack, this only appends: it sets no enclosing scope, adds no subscope and
    // leaves firstCreatedScope unchanged.
    scopeStack.addLast(scope);
  }

  /* ============================================================ */
  /* =============== Traverse and create scopes ================= */
  /* ============================================================ */

  @Override
  public void visit(ASTReturnStatement node){
    // With an empty stack the node gets no enclosing scope, and an error is logged instead.
    if(getCurrentScope().isPresent()){
      node.setEnclosingScope(getCurrentScope().get());
    }
    else{
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set " +
              "yet!");
    }
  }

}
