/*
 * Builds the symbol table of an AST rooted at a label node. createFromAST pushes a new artifact
 * scope, lets the traverser walk the tree, then pops the scope and returns it. The scope stack is
 * a deque whose tail is the current scope; putOnStack links a new scope to the current one, and
 * the visit methods read the current scope to set each node's enclosing scope. Each label node
 * becomes a LabelSymbol added to the current scope. The artifact and label hook methods are empty
 * and run before and after the children.
 */
package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsHandler;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scopes of the MCLowLevelStatements language around a stack whose last element is the current scope;
 * every visited node gets that scope as its enclosing scope.
 */
public class MCLowLevelStatementsScopesGenitor implements MCLowLevelStatementsVisitor2, MCLowLevelStatementsHandler {

  /**
   * The tail is the current scope; putOnStack, getCurrentScope and removeCurrentScope all work on
   * the tail.
   */
  protected Deque<IMCLowLevelStatementsScope> scopeStack;

  protected MCLowLevelStatementsTraverser traverser;

  /**
   * The first scope ever pushed on this genitor; it is set once and kept after later pops.
   */
  protected IMCLowLevelStatementsScope firstCreatedScope;

  public MCLowLevelStatementsScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCLowLevelStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCLowLevelStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCLowLevelStatementsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * The traverser must be set before this call, because the tree is walked through it. The
   * artifact scope is on the stack while the tree is walked, so label visits add their symbols to
   * it. If the stack already holds a scope, putOnStack makes the artifact scope its subscope.
   */
  public IMCLowLevelStatementsArtifactScope createFromAST(ASTLabel rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x43278 Error by creating of the MCLowLevelStatementsScopesGenitor symbol table: top ast node is null");
    IMCLowLevelStatementsArtifactScope artifactScope = MCLowLevelStatementsMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Popping the artifact scope leaves the stack as it was before the call.
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IMCLowLevelStatementsScope scope) {
    Log.errorIfNull(scope);
    // A scope with no enclosing scope is linked to the current scope both ways. A scope already
    // linked to a different scope keeps that link and only causes a warning. On an empty stack
    // nothing is linked.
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

  public final Optional<IMCLowLevelStatementsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCLowLevelStatementsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCLowLevelStatementsScope> scopeStack) {
    // The deque is stored as given, so genitors handed the same deque see each other's pushes and
    // pops; the cast is unchecked.
    this.scopeStack = (Deque<IMCLowLevelStatementsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is not pushed; pass it to putOnStack to link it to the current scope.
   */
  public IMCLowLevelStatementsScope createScope(boolean shadowing) {
    IMCLowLevelStatementsScope scope = MCLowLevelStatementsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  @Override
  public void visit(ASTLabelledBreakStatement node) {
    // Break and continue statements only record the current scope; they define no symbol.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTContinueStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  /**
   * A label defines a label symbol in the current scope; the node and the symbol are linked both
   * ways.
   */
  @Override
  public void visit(ASTLabel node) {
    LabelSymbol symbol = MCLowLevelStatementsMill.labelSymbolBuilder()
        .setName(node.getName())
        .build();
    // Without a current scope the symbol is not added to any scope, so its enclosing scope stays
    // null.
    if (getCurrentScope().isPresent()) {
      getCurrentScope().get().add(symbol);
    } else {
      Log.warn("0xA5021x12873 Symbol cannot be added to current scope, since no scope exists.");
    }
    symbol.setAstNode(node);
    node.setSymbol(symbol);
    // Reads the scope back from the symbol, so the node gets null when the add above was skipped.
    node.setEnclosingScope(symbol.getEnclosingScope());
    // Runs before the label's statement is traversed; initLabelHP2 in endVisit runs after it.
    initLabelHP1(node.getSymbol());
  }

  @Override
  public void endVisit(ASTLabel node) {
    // The hook runs only for a node whose symbol was set, as visit does.
    if (node.isPresentSymbol()) {
      initLabelHP2(node.getSymbol());
    }
  }

  protected void initLabelHP1(LabelSymbol symbol) {
  }

  protected void initLabelHP2(LabelSymbol symbol) {
  }

  protected void initScopeHP1(IMCLowLevelStatementsScope scope) {
  }

  protected void initScopeHP2(IMCLowLevelStatementsScope scope) {
  }

  protected void initArtifactScopeHP1(IMCLowLevelStatementsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCLowLevelStatementsArtifactScope scope) {
  }
}
