/*
 * Supplies the default traversal logic for the BitExpressions AST and its scopes. Each handle
 * method goes through the traverser in the fixed order visit, traverse, endVisit, so visitors
 * registered on the traverser see both the entry and the exit of a node. Each traverse method for
 * a binary node accepts the left operand before the right one and skips an operand that is null.
 * The traverser getter and setter throw by default, so an implementing class must store and return
 * a traverser before any handle call.
 */
package de.melbero.expressions.bitexpressions._visitor;

import de.melbero.expressions.bitexpressions._ast.ASTBinaryAndExpression;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryOrOpExpression;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryXorExpression;
import de.melbero.expressions.bitexpressions._ast.ASTBitExpressionsNode;
import de.melbero.expressions.bitexpressions._ast.ASTLeftShiftExpression;
import de.melbero.expressions.bitexpressions._ast.ASTLogicalRightShiftExpression;
import de.melbero.expressions.bitexpressions._ast.ASTRightShiftExpression;
import de.melbero.expressions.bitexpressions._ast.ASTShiftExpression;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsArtifactScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.visitor.IHandler;

  public interface BitExpressionsHandler extends IHandler {

  /**
   * Every default method here calls this getter, so without an override the first handle call
   * fails with UnsupportedOperationException.
   */
  @Override
  default BitExpressionsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x08850 The getter for the traverser is not implemented. "
            + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(BitExpressionsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x27233 The setter for the traverser is not implemented. "
            + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }


  /**
   * Going through the traverser instead of calling local methods lets visitors and handlers
   * registered on the traverser decide what visit and traverse do for this node.
   */
  default public void handle(ASTLeftShiftExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Left is accepted before right, so for a node with operands a and b, all callbacks for a finish
   * before any callback for b starts.
   */
  default public void traverse(ASTLeftShiftExpression node) {
  if(node.getLeft()!= null){
    node.getLeft().accept(getTraverser());
  }
  if(node.getRight()!= null){
    node.getRight().accept(getTraverser());
  }
  }


  default public void handle(ASTRightShiftExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default public void traverse(ASTRightShiftExpression node) {
  if(node.getLeft()!= null){
    node.getLeft().accept(getTraverser());
  }
  if(node.getRight()!= null){
    node.getRight().accept(getTraverser());
  }
  }


  default public void handle(ASTLogicalRightShiftExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default public void traverse(ASTLogicalRightShiftExpression node) {
  if(node.getLeft()!= null){
    node.getLeft().accept(getTraverser());
  }
  if(node.getRight()!= null){
    node.getRight().accept(getTraverser());
  }
  }


  default public void handle(ASTBinaryAndExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default public void traverse(ASTBinaryAndExpression node) {
  if(node.getLeft()!= null){
    node.getLeft().accept(getTraverser());
  }
  if(node.getRight()!= null){
    node.getRight().accept(getTraverser());
  }
  }


  default public void handle(ASTBinaryXorExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default public void traverse(ASTBinaryXorExpression node) {
  if(node.getLeft()!= null){
    node.getLeft().accept(getTraverser());
  }
  if(node.getRight()!= null){
    node.getRight().accept(getTraverser());
  }
  }


  default public void handle(ASTBinaryOrOpExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default public void traverse(ASTBinaryOrOpExpression node) {
  if(node.getLeft()!= null){
    node.getLeft().accept(getTraverser());
  }
  if(node.getRight()!= null){
    node.getRight().accept(getTraverser());
  }
  }


  /**
   * There is no traverse step here, so handling a node of exactly this type fires only visit and
   * endVisit and never goes into children.
   */
  default public void handle(ASTShiftExpression node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  

  /**
   * Like the shift-expression case, this fires only visit and endVisit for the generic language
   * node, with no descent into children.
   */
  default public void handle(ASTBitExpressionsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default public void handle(IBitExpressionsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * This method is empty, so handling a scope fires only visit and endVisit.
   * BitExpressionsSymbols2Json depends on that pair to open and close its symbols array.
   */
  default public void traverse(IBitExpressionsScope node) {
  }

  default public void handle(IBitExpressionsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Delegates to the plain-scope version so an artifact scope is traversed exactly like a plain
   * scope; overriding the scope version changes both.
   */
  default public void traverse(IBitExpressionsArtifactScope node) {
    traverse((IBitExpressionsScope)node);
  }



 }
