/*
 * Default double-dispatch walk over this language's AST nodes and scopes: each handle calls visit,
 * traverse and endVisit on the traverser, and each traverse sends child nodes back through accept
 * so the traverser picks their handler. The traverser getter and setter throw by default, so an
 * implementing class must override both before any other default method can run.
 */
package de.melbero.types.mcfullgenerictypes._visitor;

import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCMultipleGenericType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCWildcardTypeArgument;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.visitor.IHandler;

public interface MCFullGenericTypesHandler extends IHandler {
  
  @Override
  default public MCFullGenericTypesTraverser getTraverser() {
    // Every default handle and traverse goes through this getter, so keeping the default fails on
    // first use with UnsupportedOperationException.
    throw new UnsupportedOperationException("0xA7015x62936 The getter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }
  
  default public void setTraverser(MCFullGenericTypesTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x31723 The setter for the traverser is not implemented. You might want to implement a wrapper class to allow setting/getting the traverser.");
  }
  //========== mcfullgenerictypes ==========
  
  public default void handle(ASTMCWildcardTypeArgument node){
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  /**
   * Both bounds are optional; whichever are present are visited, the upper one before the lower
   * one.
   */
  public default void traverse(ASTMCWildcardTypeArgument node){
    if (node.isPresentUpperBound()) {
      node.getUpperBound().accept(getTraverser());
    }
    if (node.isPresentLowerBound()) {
      node.getLowerBound().accept(getTraverser());
    }
  }
  
  public default void handle(ASTMCMultipleGenericType node){
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  /**
   * The basic generic part is null-checked and visited first, then the inner types in list order;
   * an empty list visits only the basic part.
   */
  public default void traverse(ASTMCMultipleGenericType node){
    if(node.getMCBasicGenericType()!= null) {
      node.getMCBasicGenericType().accept(getTraverser());
    }
    for(ASTMCInnerType n : node.getMCInnerTypeList()){
      n.accept(getTraverser());
    }
  }
  
  public default void handle(ASTMCInnerType node){
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  /**
   * Type arguments are visited in list order; with an empty list nothing below this node is
   * reached.
   */
  public default void traverse(ASTMCInnerType node){
    for(ASTMCTypeArgument n : node.getMCTypeArgumentList()){
      n.accept(getTraverser());
    }
  }
  
  /**
   * No traverse step for this general node type, so only visit and endVisit run.
   */
  public default void handle(ASTMCFullGenericTypesNode node){
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }
  
  //========== mcfullgenerictypes_symboltable ==========
  
  public default void handle(IMCFullGenericTypesScope node){
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  /**
   * The default body is empty, so with it handling a scope reduces to visit and endVisit.
   */
  public default void traverse(IMCFullGenericTypesScope node){
  }
  public default void handle(IMCFullGenericTypesArtifactScope node){
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }
  
  /**
   * Delegates through the cast, so overriding the plain-scope traverse also changes how artifact
   * scopes are walked.
   */
  public default void traverse(IMCFullGenericTypesArtifactScope node){
    traverse((IMCFullGenericTypesScope) node);
  }
  
}
