/*
 * Makes the traverser visit each Cardinality node and scope under every type it belongs to, from
 * general to specific on entry and in reverse on exit. Each handle wraps the inherited default
 * handling in these extra calls. The traverser implementation supplies the traverser field through
 * setTraverser when this handler is registered.
 */
package de.melbero.cardinality._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.cardinality._ast.ASTCardinality;
import de.melbero.cardinality._ast.ASTCardinalityNode;
import de.melbero.cardinality._symboltable.ICardinalityArtifactScope;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

public class CardinalityInheritanceHandler implements CardinalityHandler {

  private CardinalityTraverser traverser;

  @Override
  public CardinalityTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(CardinalityTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTCardinality node) {
    // Resulting order for an ASTCardinality: visit as ASTNode, as ASTCardinalityNode, as
    // ASTCardinality, the empty traverse, then endVisit as ASTCardinality, ASTCardinalityNode and
    // ASTNode.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTCardinalityNode) node);
    // The default handle calls the traverser, whose traverse comes back to this handler's empty
    // traverse.
    CardinalityHandler.super.handle(node);
    getTraverser().endVisit((ASTCardinalityNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTCardinalityNode node) {
    getTraverser().visit((ASTNode) node);
    CardinalityHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ICardinalityScope node) {
    // Scopes get the same general-to-specific order over the scope interfaces of the super
    // grammars.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    CardinalityHandler.super.handle(node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(ICardinalityArtifactScope node) {
    // This chain repeats the one in handle(ICardinalityScope) rather than calling it, so a
    // supertype added to one method must be added to the other to keep both orders matching.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    // An artifact scope is also visited as a plain ICardinalityScope.
    getTraverser().visit((ICardinalityScope) node);
    CardinalityHandler.super.handle(node);
    getTraverser().endVisit((ICardinalityScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
