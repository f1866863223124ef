/*
 * Calls the traverser's visit and endVisit once for each supertype of a node or scope, wrapped
 * around the default handling that MCCommonHandler supplies. This lets visitors registered for any
 * super grammar see the same node. The handler keeps only its traverser, which must be set before
 * any handle call; MCCommonTraverserImplementation.setMCCommonHandler sets it. The visit calls go
 * from the most general type to the most specific, and the endVisit calls mirror them.
 */
package de.melbero.mccommon._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mccommon._ast.ASTMCCommonNode;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.symboltable.IScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class MCCommonInheritanceHandler implements MCCommonHandler {

  /**
   * Null until the traverser sets it, and every handle method dereferences it.
   */
  private MCCommonTraverser traverser;

  @Override
  public MCCommonTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCCommonTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCCommonNode node) {
    // Casting to ASTNode selects the generic overload, so grammar-independent visitors run before
    // the MCCommon-specific handling.
    getTraverser().visit((ASTNode) node);
    // The most specific level comes from the handler interface's default, nested inside the
    // generic visit and endVisit.
    MCCommonHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCCommonScope node) {
    // Scopes get the same general-to-specific order over the scope interfaces of the super
    // grammars.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    getTraverser().visit((ICompletenessScope) node);
    getTraverser().visit((ICardinalityScope) node);
    getTraverser().visit((IUMLStereotypeScope) node);
    getTraverser().visit((IUMLModifierScope) node);
    MCCommonHandler.super.handle(node);
    // The endVisit calls exactly reverse the visit sequence above. If a supertype is added to one
    // list but not the other, enter and leave calls stop nesting.
    getTraverser().endVisit((IUMLModifierScope) node);
    getTraverser().endVisit((IUMLStereotypeScope) node);
    getTraverser().endVisit((ICardinalityScope) node);
    getTraverser().endVisit((ICompletenessScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCCommonArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    getTraverser().visit((ICompletenessScope) node);
    getTraverser().visit((ICardinalityScope) node);
    getTraverser().visit((IUMLStereotypeScope) node);
    getTraverser().visit((IUMLModifierScope) node);
    // An artifact scope is also visited as a plain IMCCommonScope.
    getTraverser().visit((IMCCommonScope) node);
    MCCommonHandler.super.handle(node);
    // Closed first because it was opened last, just before the default handling.
    getTraverser().endVisit((IMCCommonScope) node);
    getTraverser().endVisit((IUMLModifierScope) node);
    getTraverser().endVisit((IUMLStereotypeScope) node);
    getTraverser().endVisit((ICardinalityScope) node);
    getTraverser().endVisit((ICompletenessScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
