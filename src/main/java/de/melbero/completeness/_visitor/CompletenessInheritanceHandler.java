/*
 * Wraps the default handling of each node or scope in visits for its supertypes, most general
 * first, and closes them in reverse order. For an ASTCompleteness the calls are: visit as ASTNode,
 * visit as ASTCompletenessNode, then visit, traverse and endVisit as ASTCompleteness, then
 * endVisit as ASTCompletenessNode and endVisit as ASTNode.
 */
package de.melbero.completeness._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._symboltable.ICompletenessArtifactScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.symboltable.IScope;

public class CompletenessInheritanceHandler implements CompletenessHandler {

  /**
   * Null until setTraverser is called. Any handle call before that throws a NullPointerException.
   */
  private CompletenessTraverser traverser;

  @Override
  public CompletenessTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(CompletenessTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTCompleteness node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCompletenessNode) node);
    // The interface default in the middle runs the type-specific visit, traverse and endVisit.
    CompletenessHandler.super.handle(node);
    getTraverser().endVisit((ASTCompletenessNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTCompletenessNode node) {
    getTraverser().visit((ASTNode) node);
    CompletenessHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ICompletenessScope node) {
    // Completeness has no super grammar, so a scope is visited as an IScope, then as its own type.
    getTraverser().visit((IScope) node);
    CompletenessHandler.super.handle(node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(ICompletenessArtifactScope node) {
    // An artifact scope gets three visit levels: IScope, ICompletenessScope, then its own type
    // through the default handle.
    getTraverser().visit((IScope) node);
    // An artifact scope is also visited as a plain ICompletenessScope.
    getTraverser().visit((ICompletenessScope) node);
    CompletenessHandler.super.handle(node);
    getTraverser().endVisit((ICompletenessScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
