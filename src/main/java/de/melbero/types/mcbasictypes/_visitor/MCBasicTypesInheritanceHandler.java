/*
 * Gives an MCBasicTypes node or scope to the traverser's visitors once for every supertype, not
 * just for its own type. A traverser whose handle finds this handler set calls handle here instead
 * of running its own visit, traverse and endVisit. The methods here reach the registered visitors
 * through getTraverser(), and the interface's default handle runs between the opening and closing
 * calls. The traverser must be bound first through setTraverser, which
 * MCBasicTypesTraverserImplementation.setMCBasicTypesHandler does when it is given this handler.
 */
package de.melbero.types.mcbasictypes._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;
import de.melbero.types.mcbasictypes._ast.ASTMCBasicTypesNode;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._ast.ASTMCObjectType;
import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclaration;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._ast.ASTMCVoidType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class MCBasicTypesInheritanceHandler implements MCBasicTypesHandler {

  /**
   * Stays null until setTraverser runs, so any handle call before then fails with a
   * NullPointerException at its first getTraverser() use.
   */
  private MCBasicTypesTraverser traverser;

  @Override
  public MCBasicTypesTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCBasicTypesTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCQualifiedName node) {
    // The cast picks visit(ASTNode) at compile time; passing the node uncast would select the most
    // specific overload, visit(ASTMCQualifiedName), and the general levels would never be reached.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    // Calls the interface's default rather than getTraverser().handle(node), because the traverser
    // hands handle back to its set handler, so that call would return here and recurse without
    // end.
    MCBasicTypesHandler.super.handle(node);
    // Closed innermost first, so in each method here a visitor's endVisit for a level pairs with
    // its earlier visit for that level.
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCPackageDeclaration node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCImportStatement node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCPrimitiveType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    // A primitive type is also an ASTMCType, so it gets three opening levels where a qualified
    // name gets two.
    getTraverser().visit((ASTMCType) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCQualifiedType node) {
    // Worked order for a qualified type: visit ASTNode, ASTMCBasicTypesNode, ASTMCType,
    // ASTMCObjectType, then the default handle, then endVisit ASTMCObjectType, ASTMCType,
    // ASTMCBasicTypesNode, ASTNode, which makes eight wrapping calls in all.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    getTraverser().visit((ASTMCObjectType) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCObjectType) node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCReturnType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCVoidType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Reached for a node passed with static type ASTMCType; the opening calls stop at
   * ASTMCBasicTypesNode, one level above that type.
   */
  @Override
  public void handle(ASTMCType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCObjectType node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCBasicTypesNode) node);
    getTraverser().visit((ASTMCType) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTMCType) node);
    getTraverser().endVisit((ASTMCBasicTypesNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCBasicTypesNode node) {
    // This is the root of the grammar's node types, so only ASTNode wraps it.
    getTraverser().visit((ASTNode) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCBasicTypesScope node) {
    // Scopes follow the same nesting along their own hierarchy, with IScope outermost and
    // IMCBasicsScope inside it.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCBasicTypesArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    // The extra IMCBasicTypesScope level lets a visitor written for plain scopes also see artifact
    // scopes.
    getTraverser().visit((IMCBasicTypesScope) node);
    MCBasicTypesHandler.super.handle(node);
    getTraverser().endVisit((IMCBasicTypesScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
