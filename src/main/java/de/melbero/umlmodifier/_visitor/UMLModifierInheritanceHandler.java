/*
 * Wraps the default handle methods of UMLModifierHandler with extra visit and endVisit calls for
 * each supertype, so visitors registered for a general type also see these nodes and scopes. The
 * traverser's setUMLModifierHandler calls setTraverser, and every handle call goes back through
 * that traverser.
 */
package de.melbero.umlmodifier._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;
import de.melbero.umlmodifier._ast.ASTModifier;
import de.melbero.umlmodifier._ast.ASTUMLModifierNode;
import de.melbero.umlmodifier._symboltable.IUMLModifierArtifactScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class UMLModifierInheritanceHandler implements UMLModifierHandler {

  /**
   * Stays null until setTraverser is called, so a handle call made before that ends in a
   * NullPointerException.
   */
  private UMLModifierTraverser traverser;

  @Override
  public UMLModifierTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(UMLModifierTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTModifier node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTUMLModifierNode) node);
    // The default handle adds visit(ASTModifier), traverse and endVisit(ASTModifier). The full
    // order is ASTNode, ASTUMLModifierNode, ASTModifier, the stereotype child, and then the
    // endVisits in reverse.
    UMLModifierHandler.super.handle(node);
    getTraverser().endVisit((ASTUMLModifierNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTUMLModifierNode node) {
    getTraverser().visit((ASTNode) node);
    // There is one wrapping level fewer than for ASTModifier, because this type is itself the node
    // interface.
    UMLModifierHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IUMLModifierScope node) {
    // Scopes get the same general-to-specific order over the scope interfaces of the super
    // grammars.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    getTraverser().visit((IUMLStereotypeScope) node);
    // The default handle visits the node as an IUMLModifierScope and then traverses it, which does
    // nothing by default.
    UMLModifierHandler.super.handle(node);
    getTraverser().endVisit((IUMLStereotypeScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IUMLModifierArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    getTraverser().visit((IUMLStereotypeScope) node);
    // An artifact scope is also visited as a plain IUMLModifierScope.
    getTraverser().visit((IUMLModifierScope) node);
    // Adds the innermost level, visit and endVisit for IUMLModifierArtifactScope, nested inside
    // the IUMLModifierScope pair.
    UMLModifierHandler.super.handle(node);
    // The endVisits mirror the visits, so each supertype's pair stays nested around the more
    // specific ones.
    getTraverser().endVisit((IUMLModifierScope) node);
    getTraverser().endVisit((IUMLStereotypeScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
