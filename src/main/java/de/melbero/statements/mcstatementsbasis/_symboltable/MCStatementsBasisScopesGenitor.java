package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Scopes genitor of the MCStatementsBasis language. The language has only interface productions
 * and opens no scopes itself; sub languages share its scope stack through their delegators.
 */
public class MCStatementsBasisScopesGenitor implements MCStatementsBasisVisitor2,
    MCStatementsBasisHandler {

  /**
   * The delegator replaces this deque with one shared by all genitors, so a scope pushed by any
   * of them becomes current for all.
   */
  protected Deque<IMCStatementsBasisScope> scopeStack;

  protected MCStatementsBasisTraverser traverser;

  public MCStatementsBasisScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCStatementsBasisTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCStatementsBasisTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * The artifact scope is pushed before traversal so that nodes find a current scope; it is
   * removed from the stack afterwards.
   */
  public IMCStatementsBasisArtifactScope createFromAST(ASTMCBlockStatement rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x30604 Error by creating of the MCStatementsBasisScopesGenitor symbol table: top ast node is null");
    IMCStatementsBasisArtifactScope artifactScope = MCStatementsBasisMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    rootNode.accept(getTraverser());
    scopeStack.removeLast();
    return artifactScope;
  }

  /**
   * A scope without an enclosing scope is linked both ways to the current one; on an empty stack
   * nothing is linked.
   */
  public void putOnStack(IMCStatementsBasisScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IMCStatementsBasisScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * The given deque itself is stored, so genitors handed the same deque share one current scope.
   */
  public void setScopeStack(Deque<? extends IMCStatementsBasisScope> scopeStack) {
    this.scopeStack = (Deque<IMCStatementsBasisScope>) Log.errorIfNull(scopeStack);
  }
}
