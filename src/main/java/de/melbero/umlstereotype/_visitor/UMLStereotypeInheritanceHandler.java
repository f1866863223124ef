/*
 * Wraps each UMLStereotype node and scope in extra visit and endVisit calls for its supertypes,
 * around the default handle of UMLStereotypeHandler, which runs the grammar's own visit, traverse
 * and endVisit. Every method reads the traverser stored here, which
 * UMLStereotypeTraverserImplementation.setUMLStereotypeHandler sets on registration. Children are
 * accepted on that same traverser, so they pass through this handler's layering too.
 */
package de.melbero.umlstereotype._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;
import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._ast.ASTUMLStereotypeNode;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeArtifactScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class UMLStereotypeInheritanceHandler implements UMLStereotypeHandler {

  /**
   * Stays null until setTraverser is called, so calling handle before registration fails on a null
   * traverser.
   */
  private UMLStereotypeTraverser traverser;

  /**
   * Overrides the interface default, which throws, so the traverser can call back into this
   * handler.
   */
  @Override
  public UMLStereotypeTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(UMLStereotypeTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTStereotype node) {
    // For an ASTStereotype the calls run: visit as ASTNode, as ASTUMLStereotypeNode, as
    // ASTStereotype, then its values, then the three endVisits in the reverse order.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTUMLStereotypeNode) node);
    UMLStereotypeHandler.super.handle(node);
    getTraverser().endVisit((ASTUMLStereotypeNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTStereoValue node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTUMLStereotypeNode) node);
    UMLStereotypeHandler.super.handle(node);
    getTraverser().endVisit((ASTUMLStereotypeNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTUMLStereotypeNode node) {
    // Only the ASTNode layer is added here, because the super handle already visits the node as
    // ASTUMLStereotypeNode.
    getTraverser().visit((ASTNode) node);
    UMLStereotypeHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IUMLStereotypeScope node) {
    // Scopes get the same general-to-specific order over the scope interfaces of the super
    // grammars.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    // The super handle visits the node as IUMLStereotypeScope and traverses it, which walks
    // nothing for this grammar.
    UMLStereotypeHandler.super.handle(node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IUMLStereotypeArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    // An artifact scope is also visited as a plain IUMLStereotypeScope.
    getTraverser().visit((IUMLStereotypeScope) node);
    UMLStereotypeHandler.super.handle(node);
    getTraverser().endVisit((IUMLStereotypeScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
