/*
 * Builds the symbol table for a tree rooted at an array declarator. createFromAST opens an
 * artifact scope, pushes it on a stack of scopes, lets the traverser walk the node, then pops the
 * scope again. During the walk, each ASTArrayDeclaratorId becomes a FieldSymbol in whichever scope
 * is on top of the stack, and each ASTArrayInit is linked to that scope. The stack is shared
 * state: putOnStack pushes and links, getCurrentScope reads the top, and removeCurrentScope pops
 * it, while the empty protected init methods are hooks around the walk and each symbol.
 */
package de.melbero.statements.mcarraystatements._symboltable;

import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsHandler;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsVisitor2;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * This class creates the scope structure and symbols.
 */
public class MCArrayStatementsScopesGenitor implements MCArrayStatementsVisitor2, MCArrayStatementsHandler {

  /**
   * The last element of the deque is the current scope; setScopeStack can replace it so several
   * genitors work on one stack.
   */
  protected Deque<IMCArrayStatementsScope> scopeStack = new ArrayDeque<>();

  protected MCArrayStatementsTraverser traverser;

  public MCArrayStatementsScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCArrayStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCArrayStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Set by the first putOnStack call on this instance and never reset, so a second createFromAST
   * run still reports the scope from the first run.
   */
  protected IMCArrayStatementsScope firstCreatedScope;

  public IMCArrayStatementsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * The order matters: the artifact scope must be on the stack before accept so
   * visit(ASTArrayDeclaratorId) finds a current scope, HP2 runs after the walk, and the final pop
   * returns the stack to the depth it had before the call.
   */
  public IMCArrayStatementsArtifactScope createFromAST(ASTArrayDeclaratorId rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x27091 Error by creating of the MCArrayStatementsScopesGenitor symbol table: top ast node is null");
    IMCArrayStatementsArtifactScope artifactScope = MCArrayStatementsMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    this.putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    // The traverser must already be set through setTraverser or by the code that wires this
    // genitor.
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    removeCurrentScope();
    return artifactScope;
  }

  /**
   * Puts the scope on the stack and links it to the current scope if it has no enclosing scope yet.
   */
  public void putOnStack(IMCArrayStatementsScope scope) {
    Log.errorIfNull(scope);
    // A scope without an enclosing scope is linked both ways under the current one; one that
    // already has a different enclosing scope only gets a warning and keeps its link; on an empty
    // stack no link is made.
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent() && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }

    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }

  /**
   * @return current scope (|| state)
   */
  public final Optional<IMCArrayStatementsScope> getCurrentScope() {
    // peekLast yields null on an empty deque, which becomes an empty Optional.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * This method should be used only to remove the current scope which was
   * added by 'putOnStack()' method.
   *
   * @return the current scope which is now removed from scope stack. Returns empty
   *         optional if no scope is available.
   * @see #putOnStack(IMCArrayStatementsScope)
   */
  public final Optional<IMCArrayStatementsScope> removeCurrentScope() {
    // pollLast yields null on an empty deque, so popping too often returns an empty Optional
    // instead of failing.
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCArrayStatementsScope> scopeStack) {
    // The unchecked cast keeps the same deque object, so scopes pushed by other genitors sharing
    // it are seen here.
    this.scopeStack = (Deque<IMCArrayStatementsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is not pushed; a caller must pass it to putOnStack to make it current.
   */
  public IMCArrayStatementsScope createScope(boolean shadowing) {
    IMCArrayStatementsScope scope = MCArrayStatementsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  /**
   * The node's enclosing scope is copied from the symbol, so it is whatever the current scope's
   * add assigned; with no scope on the stack the symbol is only warned about and not added.
   */
  @Override
  public void visit(ASTArrayDeclaratorId node) {
    // symbol
    FieldSymbol symbol = MCArrayStatementsMill.fieldSymbolBuilder()
        .setName(node.getName())
        .build();
    // add symbol
    if (getCurrentScope().isPresent()) {
      getCurrentScope().get().add(symbol);
    } else {
      Log.warn("0xA5021x33617 Symbol cannot be added to current scope, since no scope exists.");
    }
    // set built symbol to ast node
    symbol.setAstNode(node);
    node.setSymbol(symbol);
    node.setEnclosingScope(symbol.getEnclosingScope());
    // symboltable
    initFieldHP1(node.getSymbol());
  }

  @Override
  public void endVisit(ASTArrayDeclaratorId node) {
    // initFieldHP2 runs only for nodes that carry a symbol.
    if (node.isPresentSymbol()) {
      initFieldHP2(node.getSymbol());
    }
  }

  protected void initFieldHP1(FieldSymbol symbol) {
  }

  protected void initFieldHP2(FieldSymbol symbol) {
  }

  @Override
  public void visit(ASTArrayInit node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      // With no scope on the stack, an error is logged and the node keeps no enclosing scope.
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  protected void initScopeHP1(IMCArrayStatementsScope scope) {
  }

  protected void initScopeHP2(IMCArrayStatementsScope scope) {
  }

  protected void initArtifactScopeHP1(IMCArrayStatementsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCArrayStatementsArtifactScope scope) {
  }

  /**
   * Unlike putOnStack, this pushes without linking to the current scope and without setting
   * firstCreatedScope.
   */
  public void addToScopeStack(IMCArrayStatementsScope scope) {
    scopeStack.addLast(scope);
  }
}
