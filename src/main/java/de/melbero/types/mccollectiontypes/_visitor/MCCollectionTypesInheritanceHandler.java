/*
 * Dispatches this language's collection-type AST nodes and scopes so that visitors registered for
 * any of their supertypes are called as well. Each handle method places the default handling from
 * MCCollectionTypesHandler between visit calls for the node's supertypes and the matching endVisit
 * calls. That default handling visits the node under its own type and lets its children accept the
 * traverser. All calls go through the traverser stored in the single field, so setTraverser must
 * run before any handle method. Children accept that same traverser, so their calls nest inside
 * the parent's.
 */
package de.melbero.types.mccollectiontypes._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;
import de.melbero.types.mcbasictypes._ast.ASTMCObjectType;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._ast.ASTMCBasicTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCCollectionTypesNode;
import de.melbero.types.mccollectiontypes._ast.ASTMCGenericType;
import de.melbero.types.mccollectiontypes._ast.ASTMCListType;
import de.melbero.types.mccollectiontypes._ast.ASTMCMapType;
import de.melbero.types.mccollectiontypes._ast.ASTMCOptionalType;
import de.melbero.types.mccollectiontypes._ast.ASTMCPrimitiveTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCSetType;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class MCCollectionTypesInheritanceHandler implements MCCollectionTypesHandler {

  /**
   * Null until setTraverser is called. Every handle method dereferences it, so calling handle
   * before that throws NullPointerException.
   */
  private MCCollectionTypesTraverser traverser;

  /**
   * Overrides the interface default, which throws, so a traverser can be stored here and read
   * back.
   */
  @Override
  public MCCollectionTypesTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCCollectionTypesTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCListType node) {
    // Trace for a list type: it is visited as ASTNode, ASTMCCollectionTypesNode, ASTMCType,
    // ASTMCObjectType and ASTMCGenericType. The default handle then visits it as ASTMCListType,
    // lets its type argument accept the traverser and ends it as ASTMCListType. Finally the
    // endVisit calls below run from ASTMCGenericType back to ASTNode.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    getTraverser().visit((ASTMCGenericType) node);
    // This call must stay between the two groups. Moving it would break the nesting that visitors
    // of the outer levels rely on, where their endVisit follows all child calls.
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCGenericType) node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCOptionalType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    getTraverser().visit((ASTMCGenericType) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCGenericType) node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCMapType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    getTraverser().visit((ASTMCGenericType) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCGenericType) node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCSetType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    getTraverser().visit((ASTMCGenericType) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCGenericType) node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCBasicTypeArgument node) {
    // Type arguments take a shorter chain through ASTMCTypeArgument only. ASTMCType,
    // ASTMCObjectType and ASTMCGenericType are skipped because a type argument is not visited as a
    // type here.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCTypeArgument) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCTypeArgument) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCPrimitiveTypeArgument node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCTypeArgument) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCTypeArgument) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCGenericType node) {
    // The chain stops at ASTMCObjectType, since the default handle already visits the node as
    // ASTMCGenericType itself.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCTypeArgument node) {
    // Only the two levels above the argument interface are added, and the default handle then
    // visits it as ASTMCTypeArgument.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCollectionTypesNode) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCCollectionTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCCollectionTypesNode node) {
    // ASTNode is the only wrapping level for the language's most general node type.
    getTraverser().visit((ASTNode) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCCollectionTypesScope node) {
    // Scopes climb IScope, IMCBasicsScope and IMCBasicTypesScope. The IMCCollectionTypesScope
    // visit and the traverse step come from the default handle.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCCollectionTypesArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCBasicTypesScope) node);
    // An artifact scope is also visited as a plain scope of this language. Visitors of
    // IMCCollectionTypesScope therefore see it before the artifact-scope visit and end it after
    // the artifact-scope endVisit.
    getTraverser().visit((IMCCollectionTypesScope) node);
    MCCollectionTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCCollectionTypesScope) node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
