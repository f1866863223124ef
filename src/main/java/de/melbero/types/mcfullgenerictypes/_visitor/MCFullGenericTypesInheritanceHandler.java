/*
 * Extends the default handler so each node or scope is also announced under its supertypes. Before
 * the default visit, traverse and endVisit, visit is called for each listed supertype from most
 * general to most specific, and afterwards endVisit follows in reverse order. A visitor registered
 * for a supertype, such as the base AST node or a scope of an included language, thereby also sees
 * this language's nodes. The traverser lives in a field that setTraverser must fill before any
 * handle call.
 */
package de.melbero.types.mcfullgenerictypes._visitor;

import de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCMultipleGenericType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCWildcardTypeArgument;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;

public class MCFullGenericTypesInheritanceHandler implements MCFullGenericTypesHandler {
  
  /**
   * Null until setTraverser runs, so any handle call before that throws a NullPointerException.
   */
  private MCFullGenericTypesTraverser traverser;
  
  @Override
  public MCFullGenericTypesTraverser getTraverser() {
    return traverser;
  }
  
  @Override
  public void setTraverser(MCFullGenericTypesTraverser traverser) {
    this.traverser = traverser;
  }
  
  @Override
  public void handle(ASTMCWildcardTypeArgument node) {
    // Each cast selects the traverser's visit overload for that supertype; without it the call
    // would resolve to the wildcard-argument overload.
    getTraverser().visit((de.melbero.ast.ASTNode)node);
    getTraverser().visit((de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode)node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument)node);
    // The interface default runs visit, traverse and endVisit for the concrete type, so the
    // concrete visit comes last and its endVisit first, nested inside the supertype calls.
    MCFullGenericTypesHandler.super.handle(node);
    // End calls reverse the opening order, so a visitor keeping a stack sees properly nested begin
    // and end pairs.
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument)node);
    getTraverser().endVisit((de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode)node);
    getTraverser().endVisit((de.melbero.ast.ASTNode)node);
  }
  
  @Override
  public void handle(ASTMCMultipleGenericType node) {
    getTraverser().visit((de.melbero.ast.ASTNode)node);
    getTraverser().visit((de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode)node);
    // A multiple generic type is also reported as a type, an object type and a generic type from
    // the included languages, in that order from general to specific.
    getTraverser().visit((de.melbero.types.mcbasictypes._ast.ASTMCType)node);
    getTraverser().visit((de.melbero.types.mcbasictypes._ast.ASTMCObjectType)node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._ast.ASTMCGenericType)node);
    MCFullGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._ast.ASTMCGenericType)node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._ast.ASTMCObjectType)node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._ast.ASTMCType)node);
    getTraverser().endVisit((de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode)node);
    getTraverser().endVisit((de.melbero.ast.ASTNode)node);
  }
  
  @Override
  public void handle(ASTMCInnerType node) {
    // An inner type has only the two AST supertypes and no type-level ones.
    getTraverser().visit((de.melbero.ast.ASTNode)node);
    getTraverser().visit((de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode)node);
    MCFullGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode)node);
    getTraverser().endVisit((de.melbero.ast.ASTNode)node);
  }
  
  @Override
  public void handle(ASTMCFullGenericTypesNode node) {
    // Only the base AST node precedes here; the default handle for this type does not walk
    // children.
    getTraverser().visit((de.melbero.ast.ASTNode)node);
    MCFullGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode)node);
  }
  
  @Override
  public void handle(IMCFullGenericTypesScope node) {
    // Scopes are announced from the base IScope through each included language's scope interface,
    // from basics upward.
    getTraverser().visit((de.melbero.symboltable.IScope)node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope)node);
    getTraverser().visit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope)node);
    MCFullGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope)node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope)node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    getTraverser().endVisit((de.melbero.symboltable.IScope)node);
  }
  
  @Override
  public void handle(IMCFullGenericTypesArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope)node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope)node);
    getTraverser().visit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope)node);
    // Unlike the plain-scope handle, an artifact scope is also announced as a scope of this
    // language, so visitors for IMCFullGenericTypesScope run on artifact scopes too, before the
    // artifact-specific visit.
    getTraverser().visit((de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope)node);
    MCFullGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope)node);
    getTraverser().endVisit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope)node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope)node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope)node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope)node);
    getTraverser().endVisit((de.melbero.symboltable.IScope)node);
  }
  
}
