/*
 * Builds the scope tree for an ASTConceptAntlr model. createFromAST makes an artifact scope and
 * pushes it on a stack. It then runs the traverser over the tree, and each visit sets the node's
 * enclosing scope to the scope on top of the stack. Finally it runs the hooks and pops the scope
 * again. putOnStack links a pushed scope into the current one as a sub-scope. The traverser must
 * be set, and must dispatch to this object, before createFromAST is called, or no enclosing scopes
 * are set.
 */
package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrHandler;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class AntlrScopesGenitor implements AntlrVisitor2, AntlrHandler {

  /**
   * This field stores the scopes that are currently open during the scope creation phase.
   */
  protected Deque<IAntlrScope> scopeStack = new ArrayDeque<>();

  /**
   * createFromAST passes this straight to rootNode.accept, so setTraverser must run before the
   * first call.
   */
  protected AntlrTraverser traverser;

  /**
   * putOnStack sets this only for the first scope pushed in the object's lifetime and never resets
   * it. A second createFromAST call therefore leaves it pointing at the earlier artifact scope.
   */
  protected IAntlrScope firstCreatedScope;

  public AntlrScopesGenitor() {
    super();
    scopeStack = new ArrayDeque<>();
  }

  @Override
  public AntlrTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(AntlrTraverser traverser) {
    this.traverser = traverser;
  }

  public IAntlrScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  public IAntlrArtifactScope createFromAST(ASTConceptAntlr rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x18761 Error by creating of the AntlrScopesGenitor symbol table: top ast node is null");
    IAntlrArtifactScope artifactScope = AntlrMill.artifactScope();

    // The new artifact scope starts with no package name and an empty imports list. Hooks may
    // change both.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());

    // The artifact scope must be on the stack before traversal, or every visit below logs an
    // error. It is popped again after traversal, so it is not the current scope after return.
    putOnStack(artifactScope);
    // HP1 sees the artifact scope before any node has been visited. HP2 runs after traversal, when
    // every visited node already has its enclosing scope.
    initArtifactScopeHP1(artifactScope); // may override initArtifactScopeHP1
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope); // may override initArtifactScopeHP2
    removeCurrentScope();
    return artifactScope;
  }

  /**
   * Three cases are possible. A scope with no enclosing scope pushed onto a non-empty stack is
   * linked both ways: for example, pushing scope S while artifact scope A is on top sets S's
   * enclosing scope to A and adds S to A's sub-scopes. A scope whose enclosing scope differs from
   * the top only gets a warning and keeps its link. On an empty stack nothing is linked.
   */
  public void putOnStack(IAntlrScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    }
    else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    if (firstCreatedScope == null) {
      this.firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }

  /**
   * The top of the stack is the last element of the deque. On an empty stack this yields an empty
   * Optional instead of throwing.
   */
  public final Optional<IAntlrScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * pollLast returns null on an empty deque, so popping an empty stack gives an empty Optional
   * rather than an exception.
   */
  public final Optional<IAntlrScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * The given deque is stored as is, through an unchecked cast. Later pushes and pops change the
   * caller's deque.
   */
  public void setScopeStack(Deque<? extends IAntlrScope> scopeStack) {
    this.scopeStack = (Deque<IAntlrScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is neither on the stack nor linked to any scope. Linking happens only when it is
   * later passed to putOnStack.
   */
  public IAntlrScope createScope(boolean shadowing) {
    IAntlrScope result = AntlrMill.scope();
    result.setShadowing(shadowing);
    return result;
  }

  /**
   * Each of the three visits records the top of the stack as the node's enclosing scope. If the
   * stack is empty they only log an error and leave the node unchanged.
   */
  @Override
  public void visit(ASTConceptAntlr node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTAntlrParserAction node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTAntlrLexerAction node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    }
    else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /**
   * These are empty hooks for subclasses. createFromAST calls the two artifact-scope hooks around
   * the traversal.
   */
  protected void initScopeHP1(IAntlrScope scope) {
  }

  protected void initScopeHP2(IAntlrScope scope) {
  }

  protected void initArtifactScopeHP1(IAntlrArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IAntlrArtifactScope scope) {
  }

  /**
   * Unlike putOnStack, this sets no enclosing scope, adds no sub-scope and does not record
   * firstCreatedScope.
   */
  public void addToScopeStack(IAntlrScope scope) {
    scopeStack.addLast(scope);
  }
}
