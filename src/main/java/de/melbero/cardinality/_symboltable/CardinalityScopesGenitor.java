/*
 * Builds the scope tree for a Cardinality AST by walking it with a traverser, while a deque serves
 * as the stack of open scopes. createFromAST creates an artifact scope, pushes it, hands the root
 * node to the traverser and pops the scope again. visit gives each ASTCardinality node the top
 * scope as its enclosing scope. The traverser must be set before createFromAST, and visit runs
 * only if this genitor is registered as a Cardinality visitor on it.
 */
package de.melbero.cardinality._symboltable;

import de.melbero.cardinality.CardinalityMill;
import de.melbero.cardinality._ast.ASTCardinality;
import de.melbero.cardinality._visitor.CardinalityHandler;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.cardinality._visitor.CardinalityVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class CardinalityScopesGenitor implements CardinalityVisitor2, CardinalityHandler {
  
  protected Deque<ICardinalityScope> scopeStack;
  
  protected CardinalityTraverser traverser;
  
  /**
   * Set by the first putOnStack call and never reset, so a second createFromAST on the same
   * instance leaves it at the first run's artifact scope.
   */
  protected ICardinalityScope firstCreatedScope;
  
  public CardinalityScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }
  
  @Override
  public CardinalityTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(CardinalityTraverser traverser) {
    this.traverser = traverser;
  }
  
  public ICardinalityScope getFirstCreatedScope() {
    return firstCreatedScope;
  }
  
  public ICardinalityArtifactScope createFromAST(ASTCardinality rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x28829 Error by creating of the CardinalityScopesGenitor symbol table: top ast node is null");
    ICardinalityArtifactScope artifactScope = CardinalityMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    // Empty hooks that run before and after traversal, for overriding.
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // The artifact scope is removed from the stack after traversal.
    removeCurrentScope();
    return artifactScope;
  }
  
  /**
   * put a scope on the currently processed scope stack, where
   * a) fetch first element (peek)
   * b) add scopes to spanned scope of the elements
   * @param scope
   */
  public void putOnStack(ICardinalityScope scope) {
    Log.errorIfNull(scope);
    // A scope without a parent becomes a child of the current top. With CardinalityScope,
    // setEnclosingScope already adds it to the top's child list, so the next line's addSubScope
    // finds it present and does nothing.
    if (scope.getEnclosingScope()==null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if (scope.getEnclosingScope()!=null && getCurrentScope().isPresent() && scope.getEnclosingScope()!=getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }
  
  public final Optional<ICardinalityScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }
  
  public final Optional<ICardinalityScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }
  
  public void setScopeStack(Deque<? extends ICardinalityScope> scopeStack) {
    this.scopeStack = (Deque<ICardinalityScope>) Log.errorIfNull(scopeStack);
  }
  
  /**
    * Create an instance of ICardinalityScope with the given shadowing.
    *
    * @return new instance of ICardinalityScope
    */
  public ICardinalityScope createScope(boolean shadowing) {
    // The new scope is neither linked nor pushed; putOnStack does that.
    ICardinalityScope scope = CardinalityMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }
  
  /**
   * @see de.melbero.cardinality._visitor.CardinalityVisitor2#visit(ASTCardinality)
   */
  @Override
  public void visit(ASTCardinality node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      // With an empty stack the node is left without an enclosing scope; createFromAST avoids this
      // by pushing the artifact scope first.
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }
  
  protected void initScopeHP1(ICardinalityScope scope) {
  }
  
  protected void initScopeHP2(ICardinalityScope scope) {
  }
  
  protected void initArtifactScopeHP1(ICardinalityArtifactScope scope) {
  }
  
  protected void initArtifactScopeHP2(ICardinalityArtifactScope scope) {
  }

  public void addToScopeStack(ICardinalityScope scope) {
    // Unlike putOnStack, this neither links the scope to the current top nor records it as the
    // first created scope.
    scopeStack.addLast(scope);
  }
}
