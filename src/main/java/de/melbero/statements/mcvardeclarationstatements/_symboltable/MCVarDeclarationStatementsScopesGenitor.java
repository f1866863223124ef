/*
 * Builds the symbol table for one local variable declaration statement: createFromAST pushes a
 * fresh artifact scope, walks the tree with the set traverser, and pops the scope again. During
 * the walk, the visit methods hang the current scope on each node they reach. Declarator ids
 * become field symbols in the scope on top of the stack. setScopeStack swaps in an outside deque,
 * so this genitor can work on a stack that other code also holds, and setTraverser has to come
 * before createFromAST.
 */
package de.melbero.statements.mcvardeclarationstatements._symboltable;

import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

/**
 * Builds the scopes of the MCVarDeclarationStatements language around a stack whose last element is the current scope;
 * every visited node gets that scope as its enclosing scope.
 */
public class MCVarDeclarationStatementsScopesGenitor implements MCVarDeclarationStatementsVisitor2, MCVarDeclarationStatementsHandler {

  protected Deque<IMCVarDeclarationStatementsScope> scopeStack;

  protected MCVarDeclarationStatementsTraverser traverser;

  /**
   * Holds the scope of the first putOnStack call on this genitor and is never reset. Under the
   * delegator that is the artifact scope, because the global scope goes into the deque directly
   * rather than through putOnStack.
   */
  protected IMCVarDeclarationStatementsScope firstCreatedScope;

  public MCVarDeclarationStatementsScopesGenitor() {
    super();
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCVarDeclarationStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCVarDeclarationStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public IMCVarDeclarationStatementsScope getFirstCreatedScope() {
    return firstCreatedScope;
  }

  public IMCVarDeclarationStatementsArtifactScope createFromAST(ASTLocalVariableDeclarationStatement rootNode) {
    Log.errorIfNull(rootNode, "0xA7004x86801 Error by creating of the MCVarDeclarationStatementsScopesGenitor symbol table: top ast node is null");
    IMCVarDeclarationStatementsArtifactScope artifactScope = MCVarDeclarationStatementsMill.artifactScope();
    // Every artifact scope starts with an empty package name and no imports; only the hooks or
    // later callers can change them.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    // HP1 runs after the push, so the new scope is already current inside the hook; HP2 runs after
    // the walk has filled it but before the pop.
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Popping the artifact scope restores the stack to what it was before the call, for example
    // only the global scope under the delegator.
    removeCurrentScope();
    return artifactScope;
  }

  public void putOnStack(IMCVarDeclarationStatementsScope scope) {
    Log.errorIfNull(scope);
    // A scope with no enclosing scope is linked under the current one both ways; on an empty stack
    // it stays unlinked and becomes the bottom.
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      // A scope already enclosed elsewhere only draws a warning: it is still pushed, keeps its own
      // enclosing scope and is not added as a sub scope here.
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    if (firstCreatedScope == null) {
      firstCreatedScope = scope;
    }
    scopeStack.addLast(scope);
  }

  public final Optional<IMCVarDeclarationStatementsScope> getCurrentScope() {
    // peekLast and pollLast return null on an empty deque, which becomes an empty Optional, so
    // neither method throws when no scope exists.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public final Optional<IMCVarDeclarationStatementsScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  public void setScopeStack(Deque<? extends IMCVarDeclarationStatementsScope> scopeStack) {
    // The given deque itself is stored, not a copy, so pushes and pops made through any other
    // holder of it are seen here; the cast is unchecked.
    this.scopeStack = (Deque<IMCVarDeclarationStatementsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is neither pushed nor linked; a caller must pass it to putOnStack to make it
   * current and attach it to its enclosing scope.
   */
  public IMCVarDeclarationStatementsScope createScope(boolean shadowing) {
    IMCVarDeclarationStatementsScope scope = MCVarDeclarationStatementsMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  @Override
  public void visit(ASTLocalVariableDeclarationStatement node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      // Without a current scope the error is only logged and this call sets no enclosing scope on
      // the node.
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTLocalVariableDeclaration node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTVariableDeclarator node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  /**
   * A declarator id defines a field symbol in the current scope; the node and the symbol are
   * linked both ways.
   */
  @Override
  public void visit(ASTDeclaratorId node) {
    FieldSymbol symbol = MCVarDeclarationStatementsMill.fieldSymbolBuilder()
        .setName(node.getName())
        .build();
    if (getCurrentScope().isPresent()) {
      getCurrentScope().get().add(symbol);
    } else {
      Log.warn("0xA5021x36721 Symbol cannot be added to current scope, since no scope exists.");
    }
    symbol.setAstNode(node);
    node.setSymbol(symbol);
    // The node gets the scope that add gave the symbol, so none is set when no scope existed.
    node.setEnclosingScope(symbol.getEnclosingScope());
    // This hook sees the symbol before the node's children are visited; initFieldHP2 in endVisit
    // runs after them.
    initFieldHP1(node.getSymbol());
  }

  @Override
  public void endVisit(ASTDeclaratorId node) {
    if (node.isPresentSymbol()) {
      initFieldHP2(node.getSymbol());
    }
  }

  protected void initFieldHP1(FieldSymbol symbol) {
  }

  protected void initFieldHP2(FieldSymbol symbol) {
  }

  @Override
  public void visit(ASTSimpleInit node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node + "\", because no scope is set yet!");
    }
  }

  protected void initScopeHP1(IMCVarDeclarationStatementsScope scope) {
  }

  protected void initScopeHP2(IMCVarDeclarationStatementsScope scope) {
  }

  protected void initArtifactScopeHP1(IMCVarDeclarationStatementsArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IMCVarDeclarationStatementsArtifactScope scope) {
  }
}
