package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scope tree for an AST by keeping a stack of open scopes whose last element is the
 * current scope. createFromAST creates an artifact scope, pushes it, runs the hooks around a
 * traversal of the root node with the set traverser, then pops the scope and returns it.
 * putOnStack links each pushed scope to the current scope as its parent and remembers the first
 * scope ever pushed. The HP hook methods are empty here and change nothing.
 */
public class MCLiteralsBasisScopesGenitor implements MCLiteralsBasisVisitor2, MCLiteralsBasisHandler {

  protected Deque<IMCLiteralsBasisScope> scopeStack = new ArrayDeque<>();
  protected MCLiteralsBasisTraverser traverser;
  /**
   * Set only by the first putOnStack call and never reset, so a reused genitor keeps reporting
   * that first scope.
   */
  protected IMCLiteralsBasisScope firstCreatedScope;

  public MCLiteralsBasisScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();

  }

  @Override
  public MCLiteralsBasisTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCLiteralsBasisTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCLiteralsBasisScope getFirstCreatedScope(){
    return firstCreatedScope;
  }

  /**
   * Entry method.
   */
  public IMCLiteralsBasisArtifactScope createFromAST(ASTLiteral rootNode){
    Log.errorIfNull(rootNode, "0xA7004x73525 Error by creating of the MCLiteralsBasisScopesGenitor symbol table: top ast node is null");
    IMCLiteralsBasisArtifactScope artifactScope = MCLiteralsBasisMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // Order matters: push, HP1 hook, traversal, HP2 hook. The artifact scope is popped here,
    // so it is no longer on the stack afterwards.
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    // The traverser must have been set with setTraverser before this call, since it carries the
    // traversal over the root node.
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IMCLiteralsBasisScope scope) {
    Log.errorIfNull(scope);
    // A scope without a parent gets the current scope as parent; for MCLiteralsBasisScope the
    // explicit addSubScope that follows finds it already listed and does nothing. A scope under
    // some other parent keeps it and only causes a warning. With an empty stack, as for the
    // artifact scope in createFromAST, no link is made.
    if(scope.getEnclosingScope() == null && getCurrentScope().isPresent()){
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if(scope.getEnclosingScope() != null && getCurrentScope().isPresent() && scope.getEnclosingScope() != getCurrentScope().get()){
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    if( null == firstCreatedScope){
      firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IMCLiteralsBasisScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }
  
  public final Optional<IMCLiteralsBasisScope> removeCurrentScope(){
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCLiteralsBasisScope> scopeStack) {
    // The given deque itself becomes the stack, through an unchecked cast, so later pushes and
    // pops show through the caller's reference.
    this.scopeStack = (Deque<IMCLiteralsBasisScope>) Log.errorIfNull(scopeStack);
  }
  
  /**
   * Creates a new scope with the given shadowing.
   */
  public IMCLiteralsBasisScope createScope(boolean shadowing) {
    // Returns an unattached scope; it gains a parent only once pushed with putOnStack.
    IMCLiteralsBasisScope scope = MCLiteralsBasisMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  protected void initScopeHP1(IMCLiteralsBasisScope scope){

  }

  protected void initScopeHP2(IMCLiteralsBasisScope scope){

  }

  protected void initArtifactScopeHP1(IMCLiteralsBasisArtifactScope scope){

  }

  protected void initArtifactScopeHP2(IMCLiteralsBasisArtifactScope scope){

  }
  
  public void addToScopeStack(IMCLiteralsBasisScope scope) {
    // Unlike putOnStack, this pushes without linking a parent and without recording
    // firstCreatedScope.
    this.scopeStack.addLast(scope);
  }

}
