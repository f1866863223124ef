/*
 * Sets the enclosing scope of literal AST nodes while a traverser walks the tree. The genitor
 * keeps a deque of scopes whose last element is the current scope. createFromAST builds a fresh
 * artifact scope, pushes it, runs one hook before and one after the traversal, then pops the scope
 * and returns it. During the walk, each visit method gives its literal the scope on top of the
 * deque. A traverser that has this genitor registered must be set before createFromAST, because
 * the field starts null and is passed straight to accept.
 */
package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._ast.ASTBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBasicLongLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBooleanLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTCharLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTNatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTNullLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicLongLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTStringLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCCommonLiteralsScopesGenitor
    implements MCCommonLiteralsVisitor2, MCCommonLiteralsHandler {

  /**
   * The current scope is the last element. putOnStack, getCurrentScope, the visit methods and
   * createFromAST all share this deque.
   */
  protected Deque<IMCCommonLiteralsScope> scopeStack;

  /**
   * Stays null until setTraverser is called.
   */
  protected MCCommonLiteralsTraverser traverser;

  public MCCommonLiteralsScopesGenitor() {
    this.scopeStack = new ArrayDeque<>();
  }

  @Override
  public MCCommonLiteralsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCCommonLiteralsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Worked case with an empty stack: the artifact scope is pushed without a parent, each literal
   * visited gets it as enclosing scope, and the pop leaves the stack empty again. Only an
   * ASTNullLiteral root is accepted here.
   */
  public IMCCommonLiteralsArtifactScope createFromAST(ASTNullLiteral rootNode) {
    Log.errorIfNull(rootNode,
        "0xA7004x30690 Error by creating of the MCCommonLiteralsScopesGenitor symbol table: "
            + "top ast node is null");
    IMCCommonLiteralsArtifactScope artifactScope = MCCommonLiteralsMill.artifactScope();
    artifactScope.setPackageName("");
    artifactScope.setImportsList(new ArrayList<>());
    // Pushing before the first hook and the traversal makes the artifact scope the current scope
    // for both. If a global scope already sits in a stack set via setScopeStack, the artifact
    // scope gets it as its parent.
    putOnStack(artifactScope);
    initArtifactScopeHP1(artifactScope);
    rootNode.accept(getTraverser());
    initArtifactScopeHP2(artifactScope);
    // Pops whatever is on top. That is the artifact scope only if the traversal left the stack as
    // it found it.
    scopeStack.removeLast();
    return artifactScope;
  }

  public void putOnStack(IMCCommonLiteralsScope scope) {
    Log.errorIfNull(scope);
    // A scope with no parent gets the current top of the stack as its parent. Under the delegator
    // that is the global scope. The addSubScope call is then a no-op because of its contains check.
    if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
      scope.setEnclosingScope(getCurrentScope().get());
      getCurrentScope().get().addSubScope(scope);
    } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent()
        && scope.getEnclosingScope() != getCurrentScope().get()) {
      // A scope whose preset parent differs from the top keeps that parent; only a warning is
      // logged, and the scope is still pushed.
      Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
    }
    scopeStack.addLast(scope);
  }

  /**
   * The top of the stack is the last element, matching addLast.
   */
  public final Optional<IMCCommonLiteralsScope> getCurrentScope() {
    // peekLast gives null on an empty deque, which becomes Optional.empty.
    return Optional.ofNullable(scopeStack.peekLast());
  }

  public void setScopeStack(Deque<? extends IMCCommonLiteralsScope> scopeStack) {
    // The caller's deque is used as is, not copied, so later pushes and pops show up in it.
    // Log.errorIfNull's return value is what gets stored.
    this.scopeStack = (Deque<IMCCommonLiteralsScope>) Log.errorIfNull(scopeStack);
  }

  /**
   * Each literal gets the current scope as its enclosing scope. Without a current scope, the error
   * is logged and the node keeps no enclosing scope.
   */
  @Override
  public void visit(ASTNullLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      // Without a scope the node is left unchanged; its toString value goes into the message.
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /**
   * The same rule as for null literals holds for this and every other literal visit below.
   */
  @Override
  public void visit(ASTBooleanLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTCharLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTStringLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTNatLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSignedNatLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBasicLongLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSignedBasicLongLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBasicFloatLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSignedBasicFloatLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTBasicDoubleLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  @Override
  public void visit(ASTSignedBasicDoubleLiteral node) {
    if (getCurrentScope().isPresent()) {
      node.setEnclosingScope(getCurrentScope().get());
    } else {
      Log.error("Could not set enclosing scope of ASTNode \"" + node
          + "\", because no scope is set yet!");
    }
  }

  /**
   * Hook for subclasses; it runs after the artifact scope is pushed and before the traversal.
   */
  protected void initArtifactScopeHP1(IMCCommonLiteralsArtifactScope scope) {
  }

  /**
   * Hook for subclasses; it runs after the traversal while the artifact scope is still on the
   * stack.
   */
  protected void initArtifactScopeHP2(IMCCommonLiteralsArtifactScope scope) {
  }
}
