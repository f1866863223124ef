/*
 * Builds the scope structure for a common-expressions syntax tree. createFromAST pushes a new
 * artifact scope onto a deque of scopes, lets the traverser walk the tree, then pops it again.
 * During the walk each visit method gives its node the scope on top of that deque as its enclosing
 * scope. setScopeStack lets callers hand in the deque, so other genitors working on the same
 * traverser can push to and pop from the same one. putOnStack links each pushed scope to the
 * current top and remembers the first scope ever pushed. The HP1 and HP2 methods are empty hooks
 * for subclasses; the artifact-scope pair runs before and after the walk.
 */
package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanAndOpExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanNotExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanOrOpExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBracketExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCallExpression;
import de.melbero.expressions.commonexpressions._ast.ASTConditionalExpression;
import de.melbero.expressions.commonexpressions._ast.ASTDivideExpression;
import de.melbero.expressions.commonexpressions._ast.ASTEqualsExpression;
import de.melbero.expressions.commonexpressions._ast.ASTFieldAccessExpression;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterEqualExpression;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterThanExpression;
import de.melbero.expressions.commonexpressions._ast.ASTInfixExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLessEqualExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLessThanExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLogicalNotExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMinusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMinusPrefixExpression;
import de.melbero.expressions.commonexpressions._ast.ASTModuloExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMultExpression;
import de.melbero.expressions.commonexpressions._ast.ASTNotEqualsExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusPrefixExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Implements both the visitor and the handler interface, so it can be registered for node
 * callbacks and also hold the traverser that createFromAST hands to the root node.
 */
public class CommonExpressionsScopesGenitor implements CommonExpressionsVisitor2, CommonExpressionsHandler {

  /**
   * The tail is the top of the stack: putOnStack and addToScopeStack add there, getCurrentScope
   * peeks there and removeCurrentScope polls there. setScopeStack can replace the whole deque with
   * one that is shared with other components.
   */
  protected Deque<ICommonExpressionsScope> scopeStack = new ArrayDeque<>();

  /**
   * Stays null until setTraverser is called; nothing in this class creates a traverser.
   */
  protected CommonExpressionsTraverser traverser;

  /**
   * Set by the first putOnStack on this instance and never reset, so after several createFromAST
   * calls it still holds the artifact scope of the first run.
   */
  protected ICommonExpressionsScope firstCreatedScope;

  /**
   * Starts with an empty stack, so the first scope pushed here gets no enclosing scope from
   * putOnStack.
   */
  public CommonExpressionsScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public CommonExpressionsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(CommonExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Returns null while nothing has been pushed through putOnStack; addToScopeStack does not set
   * it.
   */
  public ICommonExpressionsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * A traverser must be set before calling. The artifact scope is pushed before traversal, so
   * visited nodes are attached to it. HP1 runs before the walk and HP2 after it, and the artifact
   * scope is removed from the stack afterwards.
   */
  public ICommonExpressionsArtifactScope createFromAST(ASTInfixExpression rootNode) {
    // Checks the root before any scope is created or pushed.
    Log.errorIfNull(rootNode, "0xA7004x84744 Error by creating of the CommonExpressionsScopesGenitor symbol table: top ast node is null");
    // The mill supplies the artifact scope, so whatever the mill is configured with decides its
    // concrete class.
    ICommonExpressionsArtifactScope artifactScope = CommonExpressionsMill.artifactScope();
    // An empty package name is left out when CommonExpressionsDeSer serializes the scope.
    artifactScope.setPackageName("");
    // Starts the artifact scope with an empty, mutable imports list.
    artifactScope.setImportsList(new ArrayList<>());
    // Pushing before the walk makes the artifact scope the current scope that every visit method
    // reads. If the deque already holds a scope, for example a global scope placed there by the
    // caller, putOnStack makes that scope its parent.
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    // Walks the whole tree with the stored traverser, which calls the visit methods below for the
    // node kinds it reaches.
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Expects every scope pushed during the walk to have been popped again, so that the top is the
    // artifact scope here; the popped value is not used.
    removeCurrentScope();
    // The scope is returned after it has left the stack, and it keeps any link to an enclosing
    // scope made by putOnStack.
    return artifactScope;
  }

  public void putOnStack(ICommonExpressionsScope scope) {
    // Checks the scope before it is linked or pushed.
    Log.errorIfNull(scope);

    // Three cases: a scope with no enclosing scope, pushed while the stack is non-empty, becomes a
    // child of the top; a scope whose enclosing scope is set but is not the top only causes a
    // warning and keeps its own parent; otherwise nothing is linked. Example: with the stack
    // holding a global scope, pushing a fresh artifact scope sets the global scope as its parent
    // and adds it as a sub scope.
    if (scope.getEnclosingScope() == null && this.getCurrentScope().isPresent()) {
      scope.setEnclosingScope(this.getCurrentScope().get());
      // With CommonExpressionsScope, setEnclosingScope has already added the child, so this call
      // finds it present and does nothing.
      this.getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && this.getCurrentScope().isPresent() && scope.getEnclosingScope() != this.getCurrentScope().get()) {
      // Only logs a warning; the scope is still pushed below with its existing parent.
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    } // else the enclosing scope is already the current scope or the scope stack is empty

    // Only the very first push on this instance is recorded.
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    // Pushed in every case, after any linking above, so the new scope becomes the current scope.
    scopeStack.addLast(scope);
  }

  public final Optional<ICommonExpressionsScope> getCurrentScope() {
    // peekLast returns null on an empty deque, so an empty stack gives an empty Optional.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<ICommonExpressionsScope> removeCurrentScope() {
    // pollLast returns null on an empty deque, so popping an empty stack gives an empty Optional
    // instead of throwing.
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends ICommonExpressionsScope> scopeStack) {
    // The cast is unchecked, so a deque declared for a narrower scope type can end up holding any
    // ICommonExpressionsScope pushed here.
    this.scopeStack = (Deque<ICommonExpressionsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The scope is only created and flagged: it is not pushed, linked to a parent, or recorded as
   * firstCreatedScope.
   */
  public ICommonExpressionsScope createScope(boolean shadowing){
    ICommonExpressionsScope scope = CommonExpressionsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }
  
  @Override
  public void visit(ASTCallExpression node) {
    // The same pattern repeats in every visit method below: the node takes the top of the stack as
    // its enclosing scope. With an empty stack it only logs an error and the node's enclosing
    // scope is left as it was.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      // The node's string form goes into the message so the log shows which node had no scope.
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTFieldAccessExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTPlusPrefixExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTMinusPrefixExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBooleanNotExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTLogicalNotExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTMultExpression node) {
    if (getCurrentScope().isPresent()) {
      // Neither operand is handled here; the traverser visits them as nodes of their own, so each
      // one gets its scope through its own visit method.
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTDivideExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTModuloExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTPlusExpression node) {
    if (getCurrentScope().isPresent()) {
      // Called when the traverser enters the node, so the scope is the one current at that point
      // of the walk.
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTMinusExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTLessEqualExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTGreaterEqualExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTLessThanExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTGreaterThanExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTEqualsExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTNotEqualsExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBooleanAndOpExpression node) {
    if (getCurrentScope().isPresent()) {
      // Because no visit method here pushes or pops, every node reached in one createFromAST walk
      // gets the same scope, unless some other component that shares the deque pushes one.
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBooleanOrOpExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTConditionalExpression node) {
    if (getCurrentScope().isPresent()) {
      // All three parts of the conditional get their scopes through their own visits; this sets
      // only the node itself.
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBracketExpression node) {
    if (getCurrentScope().isPresent()) {
      // A bracket node gets the same scope as the node around it.
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  //--------------------------------------------------------------------------------------------------------------
  // begin HP1 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initScopeHP1(ICommonExpressionsScope scope) {
    // empty extension template
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP1 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  
  
  //--------------------------------------------------------------------------------------------------------------
  // begin HP2 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initScopeHP2(ICommonExpressionsScope scope) {
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP2 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  
  
  //--------------------------------------------------------------------------------------------------------------
  // begin HP1 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initArtifactScopeHP1(ICommonExpressionsArtifactScope artifactScope) {
    // empty extension template
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP1 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  
  
  //--------------------------------------------------------------------------------------------------------------
  // begin HP2 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initArtifactScopeHP2(ICommonExpressionsArtifactScope artifactScope) {
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP2 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  public void addToScopeStack(ICommonExpressionsScope scope) {
    // Unlike putOnStack, this pushes without setting an enclosing scope, adding a sub scope,
    // warning, or recording firstCreatedScope.
    scopeStack.addLast(scope);
  }
}
