package de.melbero.mcbasics._symboltable;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Handler class that creates the symbol table. Set the traverser and call
 * {@link #createFromAST(ASTMCBasicsNode)} to start the traversal. MCBasics has no productions that
 * span scopes or define symbols, so only the artifact scope is created here.
 */
public class MCBasicsScopesGenitor implements MCBasicsVisitor2, MCBasicsHandler {

  /**
   * Stack containing the current scope and all its parent scopes. The top of the stack is the last
   * element: pushes use addLast, and the current scope is peekLast.
   */
  protected Deque<IMCBasicsScope> scopeStack = new ArrayDeque<>();

  protected MCBasicsTraverser traverser;

  public MCBasicsScopesGenitor() {
  }

  @Override
  public MCBasicsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCBasicsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Creates the symbol table starting from the <code>rootNode</code>. The artifact scope is pushed
   * before the traversal and removed from the stack afterwards.
   */
  public IMCBasicsArtifactScope createFromAST(ASTMCBasicsNode rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x30634 Error by creating of the MCBasicsScopesGenitor symbol table: top ast node is null");
    IMCBasicsArtifactScope artifactScope = MCBasicsMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    scopeStack.removeLast();
    return artifactScope;
  }

  /**
   * A scope without a parent is attached to the current scope; one with a different parent keeps
   * it, and only a warning is logged.
   */
  public void putOnStack(IMCBasicsScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IMCBasicsScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * The given deque is stored as is, not copied, so genitors given the same deque share one stack.
   */
  @SuppressWarnings("unchecked")
  public void setScopeStack(Deque<? extends IMCBasicsScope> scopeStack) {
    this.scopeStack = (Deque<IMCBasicsScope>) Log.errorIfNull(scopeStack);
  }

  protected void initArtifactScopeHP1(IMCBasicsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCBasicsArtifactScope scope) {
  }

}
