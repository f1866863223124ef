/*
 * Builds the scope tree for a statement-block AST while a traverser walks it. createFromAST
 * creates an artifact scope, pushes it, runs the traverser from the root and pops the scope again.
 * During the walk, the visit methods stamp each node with the scope at the tail of the deque. The
 * block and for-statement visits push a fresh scope, and their endVisit pops it, so every push
 * during traversal must be matched by a pop or later nodes get the wrong enclosing scope. The
 * traverser must be set before createFromAST, and the four empty HP methods are hooks for
 * subclasses.
 */
package de.melbero.statements.mccommonstatements._symboltable;

import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._ast.ASTBreakStatement;
import de.melbero.statements.mccommonstatements._ast.ASTCommonForControl;
import de.melbero.statements.mccommonstatements._ast.ASTConstantExpressionSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTDefaultSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTDoWhileStatement;
import de.melbero.statements.mccommonstatements._ast.ASTEmptyStatement;
import de.melbero.statements.mccommonstatements._ast.ASTEnhancedForControl;
import de.melbero.statements.mccommonstatements._ast.ASTEnumConstantSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTExpressionStatement;
import de.melbero.statements.mccommonstatements._ast.ASTForInit;
import de.melbero.statements.mccommonstatements._ast.ASTForInitByExpressions;
import de.melbero.statements.mccommonstatements._ast.ASTForStatement;
import de.melbero.statements.mccommonstatements._ast.ASTFormalParameter;
import de.melbero.statements.mccommonstatements._ast.ASTIfStatement;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchBlockStatementGroup;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchStatement;
import de.melbero.statements.mccommonstatements._ast.ASTWhileStatement;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scopes of the MCCommonStatements language around a stack whose last element is the current scope;
 * every visited node gets that scope as its enclosing scope.
 */
public class MCCommonStatementsScopesGenitor implements MCCommonStatementsVisitor2, MCCommonStatementsHandler {

  /**
   * The delegator replaces this deque with one shared by all genitors, so a scope pushed by any of
   * them becomes current for all.
   */
  protected Deque<IMCCommonStatementsScope> scopeStack;

  /**
   * Stays null until setTraverser is called; createFromAST passes it to rootNode.accept, so it
   * must be set before that call.
   */
  protected MCCommonStatementsTraverser traverser;

  /**
   * Set by the first putOnStack call only; later pushes leave it unchanged.
   */
  protected IMCCommonStatementsScope firstCreatedScope;

  public MCCommonStatementsScopesGenitor() {
    super();
    // This deque starts empty, so until setScopeStack replaces it the first scope pushed finds no
    // current scope and is left without a parent.
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCCommonStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCCommonStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCCommonStatementsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * The artifact scope is pushed before traversal so the visit methods find a current scope; HP1
   * runs before traversal and HP2 after it.
   */
  public IMCCommonStatementsArtifactScope createFromAST(ASTMCJavaBlock rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x29575 Error by creating of the MCCommonStatementsScopesGenitor symbol table: top ast node is null");
    IMCCommonStatementsArtifactScope artifactScope = MCCommonStatementsMill.artifactScope();
    // The package name starts empty and the import list starts empty; the delegator tests the
    // package name with isEmpty() to decide whether a loaded file is recorded with a package
    // prefix.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // Under the delegator the global scope already sits on the shared deque, so putOnStack links
    // the artifact scope under it as a sub-scope; on a fresh genitor this push also sets
    // firstCreatedScope.
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    // Runs after every nested block and for scope has been pushed and popped again, while the
    // artifact scope is still current.
    initArtifactScopeHP2(artifactScope);
    // Pops the artifact scope, leaving the stack as it was before the call, for example holding
    // only the global scope under the delegator; this relies on traversal having popped everything
    // it pushed.
    removeCurrentScope();
    return artifactScope;
  }

  /**
   * Only a scope without an enclosing scope is linked to the current one; a scope already enclosed
   * elsewhere keeps its parent and only causes a warning. On an empty stack nothing is linked.
   */
  public void putOnStack(IMCCommonStatementsScope scope) {
    Log.errorIfNull(scope);
    // Example: a new block scope has no enclosing scope and the artifact scope is current, so the
    // block scope gets the artifact scope as parent and is added to its sub-scopes; both links are
    // set together so the tree can be walked up and down.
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
    // The tail is the top of the stack, matching peekLast and pollLast; every path through this
    // method reaches this push, the warning case included.
    scopeStack.addLast(scope);
  }

  /**
   * An empty stack yields an empty Optional rather than an exception.
   */
  public final Optional<IMCCommonStatementsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * Pops from the tail and returns the popped scope, or an empty Optional when the stack was
   * already empty, so an extra pop does not throw.
   */
  public final Optional<IMCCommonStatementsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * The deque is stored by reference, so pushes and pops here are seen by every other holder of
   * it.
   */
  public void setScopeStack(Deque<? extends IMCCommonStatementsScope> scopeStack) {
    // The unchecked cast lets a deque typed for another language's scopes be used here without
    // copying it.
    this.scopeStack = (Deque<IMCCommonStatementsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is neither linked nor pushed; callers must pass it to putOnStack.
   */
  public IMCCommonStatementsScope createScope(boolean shadowing) {
    IMCCommonStatementsScope scope = MCCommonStatementsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  /**
   * The node spans a scope of its own: it is created, linked to the node and made current until
   * endVisit.
   */
  @Override
  public void visit(ASTMCJavaBlock node) {
    // The node takes the scope that is current before its own scope is pushed, so the block
    // belongs to the outer scope while its children get the block's scope.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
    IMCCommonStatementsScope scope = createScope(false);
    scope.setAstNode(node);
    node.setSpannedScope(scope);
    // HP1 sees the new scope before it has a parent or is current; putOnStack then links it, since
    // createScope leaves the enclosing scope unset.
    initScopeHP1(scope);
    putOnStack(scope);
  }

  @Override
  public void endVisit(ASTMCJavaBlock node) {
    // The pop comes before HP2, so HP2 runs with the parent scope current again, mirroring visit,
    // where HP1 ran before the push.
    removeCurrentScope();
    initScopeHP2(node.getSpannedScope());
  }

  @Override
  public void visit(ASTJavaModifier node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTIfStatement node) {
    // An if statement opens no scope, so its parts share the surrounding scope unless one is a
    // block, which opens its own through visit(ASTMCJavaBlock).
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  /**
   * The node spans a scope of its own: it is created, linked to the node and made current until
   * endVisit.
   */
  @Override
  public void visit(ASTForStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
    // Same order as for blocks: the for statement itself keeps the outer scope, then its own scope
    // becomes current, so ASTForInit, ASTFormalParameter and similar nodes visited inside it get
    // the for scope.
    IMCCommonStatementsScope scope = createScope(false);
    scope.setAstNode(node);
    node.setSpannedScope(scope);
    initScopeHP1(scope);
    putOnStack(scope);
  }

  @Override
  public void endVisit(ASTForStatement node) {
    // Popping ends the for scope, so nodes visited after the loop are stamped with the outer scope
    // again.
    removeCurrentScope();
    initScopeHP2(node.getSpannedScope());
  }

  @Override
  public void visit(ASTCommonForControl node) {
    // Like every other visit that opens no scope, this only takes the current scope; on an empty
    // stack the error is logged and no enclosing scope is set.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTForInit node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTForInitByExpressions node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTEnhancedForControl node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTFormalParameter node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTWhileStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTDoWhileStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSwitchStatement node) {
    // A switch opens no scope, so its groups and labels share the scope around the switch.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTEmptyStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTExpressionStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSwitchBlockStatementGroup node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTConstantExpressionSwitchLabel node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTEnumConstantSwitchLabel node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTDefaultSwitchLabel node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBreakStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  /**
   * Empty hook, called from visit with a scope that has no parent yet and is not yet current.
   */
  protected void initScopeHP1(IMCCommonStatementsScope scope) {
  }

  /**
   * Empty hook, called from endVisit after the scope has been popped.
   */
  protected void initScopeHP2(IMCCommonStatementsScope scope) {
  }

  /**
   * Called by createFromAST after the artifact scope is pushed and before traversal starts.
   */
  protected void initArtifactScopeHP1(IMCCommonStatementsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCCommonStatementsArtifactScope scope) {
  }
}
