/*
 * Builds the scope tree for a JavaLight AST. createFromAST pushes a fresh artifact scope, runs the
 * traverser over the root node, and pops the scope again. During the traversal, the visit methods
 * give each node the scope on top of the stack as its enclosing scope. Method, interface-method
 * and constructor declarations each add a JavaMethodSymbol to that scope and push a new scope,
 * which their endVisit pops. The traverser must be set before createFromAST runs, because that
 * method passes getTraverser() to the root node's accept.
 */
package de.melbero.javalight._symboltable;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._ast.ASTAnnotationPairArguments;
import de.melbero.javalight._ast.ASTArrayDimensionByInitializer;
import de.melbero.javalight._ast.ASTConstDeclaration;
import de.melbero.javalight._ast.ASTConstructorDeclaration;
import de.melbero.javalight._ast.ASTElementValueArrayInitializer;
import de.melbero.javalight._ast.ASTElementValueOrExpr;
import de.melbero.javalight._ast.ASTElementValuePair;
import de.melbero.javalight._ast.ASTFormalParameterListing;
import de.melbero.javalight._ast.ASTFormalParameters;
import de.melbero.javalight._ast.ASTInterfaceMethodDeclaration;
import de.melbero.javalight._ast.ASTJavaLightNode;
import de.melbero.javalight._ast.ASTJavaMethod;
import de.melbero.javalight._ast.ASTLastFormalParameter;
import de.melbero.javalight._ast.ASTMethodDeclaration;
import de.melbero.javalight._ast.ASTThrows;
import de.melbero.javalight._visitor.JavaLightHandler;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.javalight._visitor.JavaLightVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class JavaLightScopesGenitor implements JavaLightVisitor2, JavaLightHandler {

  /**
   * The tail of the deque is the top: putOnStack adds at the end, getCurrentScope peeks at the
   * end, and removeCurrentScope polls from the end.
   */
  protected Deque<IJavaLightScope> scopeStack = new ArrayDeque<>();

  /**
   * Null until setTraverser is called, and createFromAST hands it straight to the root node.
   */
  protected JavaLightTraverser traverser;

  public JavaLightScopesGenitor() {
  }

  @Override
  public JavaLightTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(JavaLightTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Example: a root holding one method declaration. The stack goes from [artifact] to [artifact,
   * m] in visit, back to [artifact] in endVisit, and to [] at the end. The stack is therefore left
   * as it was found, as long as visit and endVisit pairs match. The error text names an error code
   * only and does not stop the build.
   */
  public IJavaLightArtifactScope createFromAST(ASTJavaLightNode rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x52045 Error by creating of the JavaLightScopesGenitor symbol table: top ast node is null");
    IJavaLightArtifactScope artifactScope = JavaLightMill.artifactScope();
    // Starts with an empty package name and no imports. A subclass can fill these in through the
    // hook methods, which receive this artifact scope.
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    removeCurrentScope();
    return artifactScope;
  }

  /**
   * A scope with no enclosing scope is linked to the current top. A scope already enclosed by a
   * different scope is still pushed, but a warning is logged. On an empty stack, the scope keeps
   * whatever enclosing scope it has, including none.
   */
  public void putOnStack(IJavaLightScope scope) {
    Log.errorIfNull(scope);
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    scopeStack.addLast(scope);
  }

  /**
   * Returns empty when the stack is empty. Visit methods handle that case by logging an error.
   */
  public final Optional<IJavaLightScope> getCurrentScope() {
    return Optional.ofNullable(scopeStack.peekLast());
  }

  /**
   * Returns the removed scope, or empty when the stack is already empty; it logs nothing in that
   * case.
   */
  public final Optional<IJavaLightScope> removeCurrentScope() {
    return Optional.ofNullable(scopeStack.pollLast());
  }

  /**
   * The given deque is stored as is, not copied, so genitors given the same deque share one stack.
   */
  @SuppressWarnings("unchecked")
  public void setScopeStack(Deque<? extends IJavaLightScope> scopeStack) {
    this.scopeStack = (Deque<IJavaLightScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * The new scope is not placed on the stack or linked to anything, so the caller must push it.
   */
  public IJavaLightScope createScope(boolean shadowing) {
    IJavaLightScope scope = JavaLightMill.scope();
    scope.setShadowing(shadowing);
    return scope;
  }

  /**
   * Without a current scope the error is logged and the node keeps no enclosing scope. Every
   * visit below follows this rule.
   */
  @Override
  public void visit(ASTConstDeclaration node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTThrows node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTLastFormalParameter node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTFormalParameterListing node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTFormalParameters node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTAnnotationPairArguments node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTElementValueOrExpr node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTElementValuePair node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTElementValueArrayInitializer node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTArrayDimensionByInitializer node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /**
   * A method or constructor gets a JavaMethodSymbol in the current scope and spans a new scope,
   * which stays the current scope until endVisit.
   */
  @Override
  public void visit(ASTMethodDeclaration node) {
    JavaMethodSymbol symbol = JavaLightMill.javaMethodSymbolBuilder()
        .setName(node.getName())
        .setIsMethod(true)
        .setAstNode(node)
        .build();
    node.setSymbol(symbol);
    // The symbol is attached to the node first. The helper then pushes the method's own scope, so
    // the nodes visited beneath this declaration get that new scope as their enclosing scope.
    addToScopeAndLinkWithNode(symbol, node);
  }

  @Override
  public void endVisit(ASTMethodDeclaration node) {
    // Pops the scope pushed in visit. If this pairing is broken, every node visited afterwards
    // gets the wrong enclosing scope.
    removeCurrentScope();
  }

  @Override
  public void visit(ASTInterfaceMethodDeclaration node) {
    JavaMethodSymbol symbol = JavaLightMill.javaMethodSymbolBuilder()
        .setName(node.getName())
        .setIsMethod(true)
        .setAstNode(node)
        .build();
    node.setSymbol(symbol);
    addToScopeAndLinkWithNode(symbol, node);
  }

  @Override
  public void endVisit(ASTInterfaceMethodDeclaration node) {
    removeCurrentScope();
  }

  @Override
  public void visit(ASTConstructorDeclaration node) {
    // Differs from the two method visits only in marking the symbol as a constructor rather than a
    // method.
    JavaMethodSymbol symbol = JavaLightMill.javaMethodSymbolBuilder()
        .setName(node.getName())
        .setIsConstructor(true)
        .setAstNode(node)
        .build();
    node.setSymbol(symbol);
    addToScopeAndLinkWithNode(symbol, node);
  }

  @Override
  public void endVisit(ASTConstructorDeclaration node) {
    removeCurrentScope();
  }

  /**
   * Adds the symbol to the current scope, sets the node's enclosing scope and opens the scope the
   * symbol spans. The new scope is linked with symbol and node and pushed on the stack.
   */
  protected void addToScopeAndLinkWithNode(JavaMethodSymbol symbol, ASTJavaMethod node) {
    if (getCurrentScope().isPresent()) {
      // The symbol goes into the outer scope before the method's own scope is pushed. The node's
      // enclosing scope is therefore the declaring scope, not the one it spans.
      getCurrentScope().get().add(symbol);
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("0xA7004x52044 Could not add symbol \"" + symbol.getName()
          + "\" to a scope, because no scope is set yet!");
    }
    // The method scope is non-shadowing. It is created and pushed even when no current scope
    // existed, and in that case putOnStack leaves its enclosing scope unset.
    IJavaLightScope scope = createScope(false);
    symbol.setSpannedScope(scope);
    scope.setAstNode(node);
    node.setSpannedScope(scope);
    putOnStack(scope);
  }

  /**
   * An empty hook: HP1 runs after the artifact scope is pushed and before the traversal, and HP2
   * runs after the traversal and before the final pop.
   */
  protected void initArtifactScopeHP1(IJavaLightArtifactScope scope) {
  }

  protected void initArtifactScopeHP2(IJavaLightArtifactScope scope) {
  }

}
