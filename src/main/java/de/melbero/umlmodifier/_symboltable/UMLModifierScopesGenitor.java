/*
 * Builds the scope tree for an ASTModifier tree. createFromAST pushes a new artifact scope, lets
 * the traverser walk the AST, and pops the scope again. During the walk, visit stores the scope on
 * top of the stack as each ASTModifier's enclosing scope. putOnStack links each pushed scope under
 * the current top and remembers the first scope ever pushed. The stack is used from its tail and
 * may be shared by reference with other genitors through setScopeStack, so all of them see the
 * same current scope.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._ast.ASTModifier;
import de.melbero.umlmodifier._visitor.UMLModifierHandler;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlmodifier._visitor.UMLModifierVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class UMLModifierScopesGenitor implements UMLModifierVisitor2, UMLModifierHandler {
  
  protected Deque<IUMLModifierScope> scopeStack;
  
  protected UMLModifierTraverser traverser;
  
  protected IUMLModifierScope firstCreatedScope;
  
  public UMLModifierScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }
  
  @Override
  public UMLModifierTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(UMLModifierTraverser traverser) {
    this.traverser = traverser;
  }
  
  public IUMLModifierScope getFirstCreatedScope() {
    return firstCreatedScope;
  }
  
  /**
   * The traversal runs through getTraverser(), so a traverser must be set before this is called.
   */
  public IUMLModifierArtifactScope createFromAST(ASTModifier rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x46091 Error by creating of the UMLModifierScopesGenitor symbol table: top ast node is null");
    IUMLModifierArtifactScope artifactScope = UMLModifierMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // Pushing before the walk makes the artifact scope the current scope for every visit. If the
    // stack already holds a scope, such as a shared global scope, the artifact scope becomes that
    // scope's child.
    putOnStack(artifactScope);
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
  public void putOnStack(IUMLModifierScope scope) {
    Log.errorIfNull(scope);
    // A parent is assigned only to a scope that has none. A scope already parented elsewhere keeps
    // that parent, and only a warning is logged.
    if (scope.getEnclosingScope()==null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if (scope.getEnclosingScope()!=null && getCurrentScope().isPresent() && scope.getEnclosingScope()!=getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    
    // Set once per genitor object and never reset, so a second createFromAST leaves the first
    // run's scope here.
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }
  
  /**
   * The top of the stack is its last element. An empty stack gives an empty Optional.
   */
  public final Optional<IUMLModifierScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }
  
  public final Optional<IUMLModifierScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }
  
  public void setScopeStack(Deque<? extends IUMLModifierScope> scopeStack) {
    // Stores the caller's deque itself rather than a copy, which is how several genitors share one
    // stack.
    this.scopeStack = (Deque<IUMLModifierScope>) Log.errorIfNull(scopeStack);
  }
  
  /**
    * Create an instance of IUMLModifierScope with the given shadowing.
    *
    * @return new instance of IUMLModifierScope
    */
  public IUMLModifierScope createScope(boolean shadowing) {
    IUMLModifierScope scope = UMLModifierMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }
  
  /**
   * @see de.melbero.umlmodifier._visitor.UMLModifierVisitor2#visit(ASTModifier)
   */
  @Override
  public void visit(ASTModifier node) {
    // Without a current scope, only an error is logged and the node keeps no enclosing scope.
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }
  
  /**
   * Empty hooks for subclasses: HP1 runs before the traversal and HP2 after it, as createFromAST
   * shows for the artifact-scope pair.
   */
  protected void initScopeHP1(IUMLModifierScope scope) {
  }
  
  protected void initScopeHP2(IUMLModifierScope scope) {
  }
  
  protected void initArtifactScopeHP1(IUMLModifierArtifactScope scope) {
  }
  
  protected void initArtifactScopeHP2(IUMLModifierArtifactScope scope) {
  }

  /**
   * Unlike putOnStack, this pushes without linking to the current scope and without recording
   * firstCreatedScope.
   */
  public void addToScopeStack(IUMLModifierScope scope) {
    scopeStack.addLast(scope);
  }
}
