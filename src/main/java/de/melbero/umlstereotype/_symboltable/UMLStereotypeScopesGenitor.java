/*
 * Builds the UMLStereotype symbol table by walking an AST with a traverser while keeping a stack
 * of open scopes, whose top is the current scope. createFromAST pushes a new artifact scope, runs
 * the traversal, and then pops the artifact scope again. During the traversal the visit methods
 * store the current scope as the enclosing scope of each ASTStereotype and ASTStereoValue node.
 * The traverser must be set before createFromAST runs, and setScopeStack lets several genitors
 * share one stack.
 */
package de.melbero.umlstereotype._symboltable;

import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._visitor.UMLStereotypeHandler;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.melbero.umlstereotype._visitor.UMLStereotypeVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Creates the symbol table from the abstract syntax tree of UMLStereotypes.
 *
 */
public class  UMLStereotypeScopesGenitor implements UMLStereotypeVisitor2, UMLStereotypeHandler {

  /**
   * Used as a stack at its tail: addLast pushes, peekLast reads the top and pollLast pops it.
   */
  protected Deque<IUMLStereotypeScope> scopeStack;

  protected UMLStereotypeTraverser traverser;

  /**
   * Set by the first putOnStack call and never reset, so a genitor that is used again keeps
   * returning the scope from its first run.
   */
  protected IUMLStereotypeScope firstCreatedScope;

  public UMLStereotypeScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public UMLStereotypeTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(UMLStereotypeTraverser traverser) {
    this.traverser = traverser;
  }

  public IUMLStereotypeScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  /**
   * Creates the symbol table starting from the <code>rootNode</code> and
   * returns the artifact scope that was created.
   *
   * @param rootNode the root node
   * @return the created artifact scope
   */
  public IUMLStereotypeArtifactScope createFromAST(ASTStereotype rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x94139 Error by creating of the UMLStereotypeScopesGenitor symbol table: top ast node is null");
    IUMLStereotypeArtifactScope artifactScope = UMLStereotypeMill.artifactScope();
    // The delegator treats an empty package name as having no package, so it records just the
    // scope name as the loaded file.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // If another scope, such as a shared global scope, is already on the stack, it becomes the
    // artifact scope's parent.
    putOnStack(artifactScope);

    this.initArtifactScopeHP1(artifactScope);

    // The traverser must already be set; it calls the visit methods below while this artifact
    // scope is the current scope.
    rootNode.accept(getTraverser());

    this.initArtifactScopeHP2(artifactScope);

    // Popping the artifact scope leaves the stack as it was before the call.
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IUMLStereotypeScope scope) {
    // check if enclosing scope is already set, if not, init it!
    Log.errorIfNull(scope);
    // Only scopes without a parent are linked; for UMLStereotypeScope, setEnclosingScope already
    // adds the child, so the following addSubScope finds it present and does nothing.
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

    this.scopeStack.addLast(scope);
  }

  public final Optional<IUMLStereotypeScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IUMLStereotypeScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IUMLStereotypeScope> scopeStack) {
    // The cast is unchecked, and the deque is shared rather than copied, so pushes by one genitor
    // are seen by every other genitor holding the same deque.
    this.scopeStack = Log.errorIfNull((Deque<IUMLStereotypeScope>)scopeStack);
  }

  /**
   * Creates a scope object.
   *
   * @param shadowing Boolean indicating whether or not a scope is shadowing
   * @return Scope with the boolean as indicated by the parameter
   */
  public IUMLStereotypeScope createScope(boolean shadowing) {
    // The new scope is neither pushed nor linked; the caller still has to pass it to putOnStack.
    final IUMLStereotypeScope scope = UMLStereotypeMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  @Override
  public void visit(ASTStereotype node){
    // With an empty stack an error is logged and the node's enclosing scope stays unset.
    if(getCurrentScope().isPresent()){
      node.setEnclosingScope(getCurrentScope().get());
    }else{
      Log.error("Could not set enclosing scope of ASTNode \"" + node +
          "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTStereoValue node){
    if(getCurrentScope().isPresent()){
      node.setEnclosingScope(getCurrentScope().get());
    }else{
      Log.error("Could not set enclosing scope of ASTNode \"" + node +
          "\", because no scope is set yet!");
    }
  }

  protected void initScopeHP1(IUMLStereotypeScope scope){

  }

  protected void initScopeHP2(IUMLStereotypeScope scope){

  }

  /**
   * These hooks do nothing unless a subclass overrides them; createFromAST calls HP1 before the
   * traversal and HP2 after it.
   */
  protected void initArtifactScopeHP1(IUMLStereotypeArtifactScope scope){

  }

  protected void initArtifactScopeHP2(IUMLStereotypeArtifactScope scope){

  }

  public void addToScopeStack(IUMLStereotypeScope scope) {
    // Unlike putOnStack, this pushes without linking parents and without setting
    // firstCreatedScope.
    this.scopeStack.addLast(scope);
  }

}
