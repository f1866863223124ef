/*
 * Builds the scope structure for Java literal ASTs by walking them with a traverser while keeping
 * a stack of open scopes, whose last element is the current scope. createFromAST creates an
 * artifact scope, pushes it, runs the traversal between two hook calls and pops it again. Each
 * literal visit records the current scope as the node's enclosing scope. A traverser must be set
 * before createFromAST, because the root node is passed to getTraverser().
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._ast.ASTDoubleLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTFloatLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTLongLiteral;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsHandler;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCJavaLiteralsScopesGenitor implements MCJavaLiteralsVisitor2, MCJavaLiteralsHandler {

  protected Deque<IMCJavaLiteralsScope> scopeStack;

  protected MCJavaLiteralsTraverser traverser;



  /**
   * The first scope ever pushed by this instance; it is set once and never reset.
   */
  protected IMCJavaLiteralsScope firstCreatedScope;

  public MCJavaLiteralsScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCJavaLiteralsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCJavaLiteralsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCJavaLiteralsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  public IMCJavaLiteralsArtifactScope createFromAST(ASTIntLiteral rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x28255 Error by creating of the MCJavaLiteralsScopesGenitor symbol table: top ast node is null");
    IMCJavaLiteralsArtifactScope artifactScope = MCJavaLiteralsMill.artifactScope();
    // Artifact scopes start with an empty package name and an empty import list.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    // Literal visits during this call see the artifact scope, or any scope pushed above it, as
    // current.
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Pops the artifact scope so that the stack is back to its state before the call.
    removeCurrentScope();
    return artifactScope;
  }

  /**
   * A scope without a parent is attached to the current top of the stack. A scope that already has
   * a different parent keeps it, and only a warning is logged.
   */
  public void putOnStack(IMCJavaLiteralsScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      // When the scope's setEnclosingScope already registered it, as MCJavaLiteralsScope's does,
      // this call finds it present and does nothing.
      getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    // The last element is the top: peekLast and pollLast below read from the same end.
    scopeStack.addLast(scope);
  }

  public final Optional<IMCJavaLiteralsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCJavaLiteralsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCJavaLiteralsScope> scopeStack) {
    // Shares the given deque instead of copying it, so genitors that are given one deque push and
    // pop on the same stack.
    this.scopeStack = (Deque<IMCJavaLiteralsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is neither pushed nor given a parent; that is left to the caller.
   */
  public IMCJavaLiteralsScope createScope(boolean shadowing) {
    IMCJavaLiteralsScope scope = MCJavaLiteralsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  @Override
  public void visit(ASTIntLiteral node) {
    // Visiting a literal before any scope is pushed only logs an error and leaves the node without
    // a scope.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }
  @Override
  public void visit(ASTLongLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }
  @Override
  public void visit(ASTFloatLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }
  @Override
  public void visit(ASTDoubleLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /**
   * Empty hooks that subclasses can override; the artifact-scope hooks run before and after the
   * traversal in createFromAST.
   */
  protected void initScopeHP1(IMCJavaLiteralsScope scope) {
  }

  protected void initScopeHP2(IMCJavaLiteralsScope scope) {
  }

  protected void initArtifactScopeHP1(IMCJavaLiteralsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCJavaLiteralsArtifactScope scope) {
  }

  /**
   * Unlike putOnStack, this skips parent linking and does not update firstCreatedScope.
   */
  public void addToScopeStack(IMCJavaLiteralsScope scope) {
    scopeStack.addLast(scope);
  }
}
