/*
 * Wraps the traversal of each MCSimpleGenericTypes AST node and scope in visit and endVisit calls
 * for all of its supertypes, so visitors written for a super language also see these nodes. A
 * traverser dispatches to this handler, and the handler calls back into that traverser's
 * overloads, which forward to its registered visitors. Between the opening and closing calls,
 * MCSimpleGenericTypesHandler's default handle runs. The traverser must be bound first;
 * setMCSimpleGenericTypesHandler in the traverser implementation does this.
 */
package de.melbero.types.mcsimplegenerictypes._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;
import de.melbero.types.mcbasictypes._ast.ASTMCObjectType;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._ast.ASTMCGenericType;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgument;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class MCSimpleGenericTypesInheritanceHandler implements MCSimpleGenericTypesHandler {

  /**
   * Null until setTraverser is called; every handle method dereferences it.
   */
  private MCSimpleGenericTypesTraverser traverser;

  @Override
  public MCSimpleGenericTypesTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCSimpleGenericTypesTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCBasicGenericType node) {
    // Each cast fixes the overload at compile time; without it, the traverser would pick the
    // overload for the node's own type. An ASTMCBasicGenericType gets five visits, from ASTNode up
    // to ASTMCGenericType.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCSimpleGenericTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    getTraverser().visit((ASTMCGenericType) node);
    // The node's own type is handled here, inside all of its supertype visits.
    MCSimpleGenericTypesHandler.super.handle(node);
    // Closes ASTMCGenericType first and ASTNode last, the exact reverse of the opening calls.
    getTraverser().endVisit((ASTMCGenericType) node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCSimpleGenericTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCCustomTypeArgument node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCSimpleGenericTypesNode) node);
    getTraverser().visit((ASTMCTypeArgument) node);
    MCSimpleGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCTypeArgument) node);
    getTraverser().endVisit((ASTMCSimpleGenericTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCSimpleGenericTypesNode node) {
    // An interface node has only ASTNode above it, so one pair wraps it.
    getTraverser().visit((ASTNode) node);
    MCSimpleGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCSimpleGenericTypesScope node) {
    // Opens the super languages' scope types from the most general, IScope, to
    // IMCCollectionTypesScope.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    getTraverser().visit((IMCCollectionTypesScope) node);
    MCSimpleGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCCollectionTypesScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCSimpleGenericTypesArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    getTraverser().visit((IMCCollectionTypesScope) node);
    // The artifact scope is also opened as an IMCSimpleGenericTypesScope, directly through visit,
    // so its supertypes are not visited twice.
    getTraverser().visit((IMCSimpleGenericTypesScope) node);
    MCSimpleGenericTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCSimpleGenericTypesScope) node);
    getTraverser().endVisit((IMCCollectionTypesScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
