/*
 * Builds the scope structure for an AssignmentExpressions AST. createFromAST pushes a fresh
 * artifact scope, lets the set traverser walk the tree and then pops the scope again. During the
 * walk the traverser calls the visit methods here, and each one records the scope on top of the
 * stack as the node's enclosing scope. The stack is a deque whose last element is the current
 * scope; putOnStack links a new scope to the current one before pushing it. The HP1 and HP2
 * methods are empty hooks that run before and after the walk.
 */
package de.melbero.expressions.assignmentexpressions._symboltable;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsHandler;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class AssignmentExpressionsScopesGenitor implements AssignmentExpressionsVisitor2, AssignmentExpressionsHandler {

  /**
   * Scope stack whose last element is the current scope; the delegator replaces it through
   * setScopeStack with a deque it also hands to other genitors.
   */
  protected Deque<IAssignmentExpressionsScope> scopeStack = new ArrayDeque<>();

  protected AssignmentExpressionsTraverser traverser;

  /**
   * Set by the first putOnStack call in this object's life and never reset, so a second
   * createFromAST on the same genitor leaves it at the earlier scope.
   */
  protected IAssignmentExpressionsScope firstCreatedScope;

  public AssignmentExpressionsScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public AssignmentExpressionsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(AssignmentExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  public IAssignmentExpressionsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * A traverser must be set before calling. The artifact scope is pushed before traversal, so
   * visited nodes are attached to it. HP1 runs before the walk and HP2 after it, and the artifact
   * scope is removed from the stack afterwards.
   */
  public IAssignmentExpressionsArtifactScope createFromAST(ASTIncSuffixExpression rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x35270 Error by creating of the AssignmentExpressionsScopesGenitor symbol table: top ast node is null");
    IAssignmentExpressionsArtifactScope artifactScope = AssignmentExpressionsMill.artifactScope();
    // An empty package name is left out when AssignmentExpressionsDeSer serializes the scope.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    // The traverser reaches the visit methods below. Each one takes the top of the stack, which
    // here is the artifact scope unless other scopes were pushed on top during the walk.
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Pops only the top entry, so the deque is back to its earlier state if the walk pushed and
    // popped in pairs; the returned Optional is ignored.
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IAssignmentExpressionsScope scope) {
    Log.errorIfNull(scope);

    // Example: with the artifact scope on top, a new scope without an enclosing scope gets the
    // artifact scope as its parent and becomes its sub-scope. A scope that already points
    // elsewhere only triggers the warning below and is still pushed.
    if (scope.getEnclosingScope() == null && this.getCurrentScope().isPresent()) {
      scope.setEnclosingScope(this.getCurrentScope().get());
      // With AssignmentExpressionsScope, setEnclosingScope has already added the child, so this call
      // finds it present and does nothing.
      this.getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && this.getCurrentScope().isPresent() && scope.getEnclosingScope() != this.getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    } // else the enclosing scope is already the current scope or the scope stack is empty

    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    // The last element is the top: getCurrentScope peeks and removeCurrentScope polls at this same
    // end.
    scopeStack.addLast(scope);
  }

  public final Optional<IAssignmentExpressionsScope> getCurrentScope() {
    // peekLast returns null on an empty deque, which becomes an empty Optional; the visit methods
    // then log an error instead of setting a scope.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IAssignmentExpressionsScope> removeCurrentScope() {
    // Gives an empty Optional when nothing is on the stack, so popping too often does not throw.
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IAssignmentExpressionsScope> scopeStack) {
    // The unchecked cast lets a deque declared over a scope subtype be stored as this genitor's
    // stack.
    this.scopeStack = (Deque<IAssignmentExpressionsScope>) Log.errorIfNull(scopeStack);
  }

  public IAssignmentExpressionsScope createScope(boolean shadowing){
    // The new scope is neither pushed nor linked; pass it to putOnStack to make it current and
    // attach it to its enclosing scope.
    IAssignmentExpressionsScope scope = AssignmentExpressionsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }
  
  @Override
  public void visit(ASTIncSuffixExpression node) {
    // Only the current top is recorded. With an empty stack the node's enclosing scope is left
    // unset and only an error is logged.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTDecSuffixExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTIncPrefixExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTDecPrefixExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTAssignmentExpression node) {
    // As in the other visit methods, the enclosing scope is whatever is on top of the stack at the
    // moment this node is visited.
    if (getCurrentScope().isPresent()) {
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
  
  protected void initScopeHP1(IAssignmentExpressionsScope scope) {
    // empty extension template
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP1 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  
  
  //--------------------------------------------------------------------------------------------------------------
  // begin HP2 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initScopeHP2(IAssignmentExpressionsScope scope) {
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP2 ast -> scope
  //--------------------------------------------------------------------------------------------------------------
  
  
  
  //--------------------------------------------------------------------------------------------------------------
  // begin HP1 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initArtifactScopeHP1(IAssignmentExpressionsArtifactScope artifactScope) {
    // empty extension template
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP1 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  
  
  //--------------------------------------------------------------------------------------------------------------
  // begin HP2 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  protected void initArtifactScopeHP2(IAssignmentExpressionsArtifactScope artifactScope) {
  }
  
  //--------------------------------------------------------------------------------------------------------------
  // end HP2 ast -> artifactscope
  //--------------------------------------------------------------------------------------------------------------
  
  public void addToScopeStack(IAssignmentExpressionsScope scope) {
    // Unlike putOnStack, this sets no enclosing scope, adds no sub-scope and does not record
    // firstCreatedScope; with an ArrayDeque a null scope throws NullPointerException.
    scopeStack.addLast(scope);
  }
}
