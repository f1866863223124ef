/*
 * Builds the scope tree for exception-statement ASTs using a deque of scopes whose last element is
 * the current scope. createFromAST pushes a new artifact scope, lets the traverser walk the root
 * node and pops the scope again. During that walk each visit method stamps its node with whatever
 * scope is on top. putOnStack links a scope under the current top before pushing it, and
 * setScopeStack lets the deque be shared with other code.
 */
package de.melbero.statements.mcexceptionstatements._symboltable;

import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchClause;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeList;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryLocalVariableDeclaration;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement3;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsHandler;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsVisitor2;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public class MCExceptionStatementsScopesGenitor implements MCExceptionStatementsVisitor2, MCExceptionStatementsHandler {

    /**
     * The end of the deque is the top: pushes use addLast, and reads use peekLast or pollLast.
     */
    protected  Deque<IMCExceptionStatementsScope> scopeStack = new ArrayDeque<>();
    
    protected MCExceptionStatementsTraverser traverser;
    
    /**
     * Set by the first putOnStack call and not overwritten after that; scopes added through
     * setScopeStack or addToScopeStack never set it.
     */
    protected IMCExceptionStatementsScope firstCreatedScope;
    
    public MCExceptionStatementsScopesGenitor() {
      super();
      // Replaces the deque from the field initializer, so a new genitor starts with an empty stack
      // until setScopeStack hands it another one.
      scopeStack = new ArrayDeque<>();
    }

    /**
     * @return traverser
     */
    @Override
    public MCExceptionStatementsTraverser getTraverser() {
      return traverser;
    }

    /**
     * @param traverser the traverser to set
     */
    @Override
    public void setTraverser(MCExceptionStatementsTraverser traverser) {
      this.traverser = traverser;
    }

    public IMCExceptionStatementsScope getFirstCreatedScope() {
      return firstCreatedScope;
    }

    public IMCExceptionStatementsArtifactScope createFromAST(ASTTryStatement1 rootNode) {
      Log.errorIfNull(rootNode, "0xA7004x18686 Error by creating of the MCExceptionStatementsScopesGenitor symbol table: top ast node is null");
      IMCExceptionStatementsArtifactScope artifactScope = MCExceptionStatementsMill.artifactScope();
      artifactScope.setPackageName("");
      artifactScope.setImportsList(new ArrayList<>());
      // Pushing before the traversal makes the artifact scope the current scope for every visited
      // node, and links it under any scope already on top.
      putOnStack(artifactScope);
      initArtifactScopeHP1(artifactScope);
      rootNode.accept(getTraverser());
      initArtifactScopeHP2(artifactScope);
      // Popping afterwards puts the stack back as it was; a stack holding only the global scope
      // holds only that again on return.
      removeCurrentScope();
      return artifactScope;
    }

    /**
     * Methods for scope handling
     */

    public void putOnStack(IMCExceptionStatementsScope scope) {
      Log.errorIfNull(scope);

      // Example: pushing scope S with no enclosing scope while G is on top sets S's enclosing
      // scope to G and adds S as a sub-scope of G; on an empty stack S stays unlinked.
      if (scope.getEnclosingScope() == null && getCurrentScope().isPresent()) {
        scope.setEnclosingScope(getCurrentScope().get());
        getCurrentScope().get().addSubScope(scope);
      } else if (scope.getEnclosingScope() != null && getCurrentScope().isPresent() && scope.getEnclosingScope() != getCurrentScope().get()) {
        // A scope already enclosed by a different scope keeps that enclosing scope; only a warning
        // is logged, and the scope is still pushed.
        Log.warn("0xA1043 The enclosing scope is not the same as the current scope on the stack.");
      }

      if (firstCreatedScope == null) {
        firstCreatedScope = scope;
      }
      scopeStack.addLast(scope);
    }

    public final Optional<IMCExceptionStatementsScope> getCurrentScope() {
      // An empty stack gives an empty Optional rather than an exception; removeCurrentScope
      // behaves the same way.
      return Optional.ofNullable(scopeStack.peekLast());
    }

    public final Optional<IMCExceptionStatementsScope> removeCurrentScope() {
      return Optional.ofNullable(scopeStack.pollLast());
    }

    public void setScopeStack(Deque<? extends IMCExceptionStatementsScope> scopeStack) {
      // Stores the given deque itself, so pushes and pops here act on the caller's deque.
      this.scopeStack = (Deque<IMCExceptionStatementsScope>) Log.errorIfNull(scopeStack);
    }

    public IMCExceptionStatementsScope createScope(boolean shadowing) {
      // The new scope is neither pushed nor linked; it becomes current only once passed to
      // putOnStack.
      IMCExceptionStatementsScope scope = MCExceptionStatementsMill.scope();
      scope.setShadowing(shadowing);
      return scope;
    }

    @Override
    public void visit(ASTTryStatement1 node) {
      // A node gets the scope that is on top when the node is visited; with an empty stack its
      // enclosing scope stays unset and an error is logged.
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }
    }
    @Override
    public void visit(ASTTryStatement2 node) {
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }    }
    @Override
    public void visit(ASTTryStatement3 node) {
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }    }
    @Override
    public void visit(ASTTryLocalVariableDeclaration node) {
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }    }
    @Override
    public void visit(ASTCatchClause node) {
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }    }
    @Override
    public void visit(ASTCatchTypeList node) {
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }    }
    @Override
    public void visit(ASTThrowStatement node) {
      if (getCurrentScope().isPresent()) {
        node.setEnclosingScope(getCurrentScope().get());
      } else {
        Log.error("Could not set enclosing scope of ASTNode \""+ node +"\", because no scope is set yet!");
      }    }


    /**
     * Empty hooks for subclasses; createFromAST calls the artifact-scope pair right before and
     * right after the traversal, while this class never calls the plain-scope pair.
     */
    protected void initScopeHP1(IMCExceptionStatementsScope scope) {

    }

    protected void initScopeHP2(IMCExceptionStatementsScope scope) {

    }

    protected void initArtifactScopeHP1(IMCExceptionStatementsArtifactScope scope) {

    }

    protected void initArtifactScopeHP2(IMCExceptionStatementsArtifactScope scope) {

    }
  
    public void addToScopeStack(IMCExceptionStatementsScope scope){
      // Unlike putOnStack, this pushes without linking the scope to the current top and without
      // touching firstCreatedScope.
      scopeStack.addLast(scope);
   }
}
