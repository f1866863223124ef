/*
 * Gives each JavaClassExpressions AST node the scope that encloses it, using a stack of scopes
 * while a traverser walks the tree. createFromAST builds an artifact scope, pushes it, runs the
 * traverser over the root and then pops that scope again, so each visit method reads the stack's
 * tail as the current scope. putOnStack links a pushed scope to the scope below it, and
 * getCurrentScope and removeCurrentScope read and pop that tail. The traverser must be set before
 * createFromAST is called. No visit method here pushes or pops, so unless other code pushes
 * scopes, every node visited here gets the artifact scope.
 */
package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._ast.ASTAnonymousClass;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayCreator;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionByExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTClassExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTCreatorExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationSuffix;
import de.melbero.expressions.javaclassexpressions._ast.ASTInstanceofExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryGenericInvocationExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimarySuperExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperSuffix;
import de.melbero.expressions.javaclassexpressions._ast.ASTThisExpression;
import de.melbero.expressions.javaclassexpressions._ast.ASTTypeCastExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsHandler;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scope tree while traversing. A node's enclosing scope is the scope at the tail of
 * scopeStack.
 */
public class JavaClassExpressionsScopesGenitor implements JavaClassExpressionsVisitor2, JavaClassExpressionsHandler {

  /**
   * Scopes open during a walk, with the last element as the current scope. It starts empty and can
   * be replaced through setScopeStack.
   */
  protected Deque<IJavaClassExpressionsScope> scopeStack = new ArrayDeque<>();

  /**
   * Set through setTraverser. createFromAST starts the walk with this traverser, so it must be set
   * before that call.
   */
  protected JavaClassExpressionsTraverser traverser;

  public JavaClassExpressionsScopesGenitor() {
  }

  /**
   * Overrides the handler default, which throws UnsupportedOperationException, so handle and
   * traverse calls made through this object reach the stored traverser.
   */
  @Override
  public JavaClassExpressionsTraverser getTraverser() {
    return traverser;
  }

  /**
   * Also overrides a default that throws. The reference is stored as given.
   */
  @Override
  public void setTraverser(JavaClassExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * The artifact scope is pushed before the traversal, so every visited node finds a current
   * scope. HP1 runs before the traversal and HP2 after it.
   */
  public IJavaClassExpressionsArtifactScope createFromAST(ASTPrimaryThisExpression rootNode) {
    // A null root is reported through Log before any scope is created.
    Log.errorIfNull(rootNode,
        "0xA7004x40431 Error by creating of the JavaClassExpressionsScopesGenitor symbol table: top ast node is null");
    IJavaClassExpressionsArtifactScope artifactScope = JavaClassExpressionsMill.artifactScope();
    // The new artifact scope starts with an empty package name and an empty, mutable imports list.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // Pushed before HP1, so the hook and all visits find it as the current scope. If a shared
    // stack already holds a scope, putOnStack makes that scope its parent.
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    // A node's enclosing scope is whatever is on top when it is visited. Without further pushes,
    // that is the artifact scope.
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Pops the tail. That is the artifact scope only if everything pushed during the walk was
    // popped again, and the popped value is not checked.
    removeCurrentScope();
    return artifactScope;
  }

  /**
   * A scope without a parent is attached to the current scope; one with a different parent keeps
   * it, and only a warning is logged.
   */
  public void putOnStack(IJavaClassExpressionsScope scope) {
    Log.errorIfNull(scope);
    // Example: the first push onto an empty stack finds no current scope, so the scope keeps a
    // null parent and is only pushed.
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      // This only warns. The scope keeps its own parent and is still pushed on top of a different
      // scope.
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    // Each call pushes, so every putOnStack needs a matching removeCurrentScope to keep the stack
    // balanced.
    scopeStack.addLast(scope);
  }

  /**
   * The top of the stack is the last element, matching addLast and pollLast.
   */
  public final Optional<IJavaClassExpressionsScope> getCurrentScope() {
    // peekLast returns null on an empty deque, which becomes an empty Optional, so callers must
    // check isPresent.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IJavaClassExpressionsScope> removeCurrentScope() {
    // Removes and returns the tail. On an empty stack nothing is thrown and an empty Optional
    // comes back.
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * The given deque is stored as is, not copied, so genitors given the same deque share one stack.
   */
  @SuppressWarnings("unchecked")
  public void setScopeStack(Deque<? extends IJavaClassExpressionsScope> scopeStack) {
    // The unchecked cast lets a deque declared for a scope subtype be used. Scopes later added
    // through putOnStack go into that same deque under the wider type.
    this.scopeStack = (Deque<IJavaClassExpressionsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * Without a current scope the error is logged and the node keeps no enclosing scope. Every
   * visit below follows this rule.
   */
  @Override
  public void visit(ASTPrimaryThisExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTThisExpression node) {
    // This runs before the child expression is walked, because handle calls visit before traverse.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTArrayExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSuperExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTGenericInvocationExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTTypeCastExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTPrimarySuperExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTCreatorExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTAnonymousClass node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTArrayCreator node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTArrayDimensionByExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTClassExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTPrimaryGenericInvocationExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTGenericInvocationSuffix node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSuperSuffix node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTInstanceofExpression node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /**
   * Hook with an empty body. It runs after the artifact scope is pushed and before any node is
   * visited, so an override can fill the scope first.
   */
  protected void initArtifactScopeHP1(IJavaClassExpressionsArtifactScope scope) {
  }

  /**
   * Hook with an empty body. It runs after the whole walk and before the artifact scope is popped,
   * so an override still sees it as the current scope.
   */
  protected void initArtifactScopeHP2(IJavaClassExpressionsArtifactScope scope) {
  }

}
