package de.melbero.umlstereotype._visitor;

import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._ast.ASTUMLStereotypeNode;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeArtifactScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.visitor.IVisitor;

/**
 * Visitor of the UMLStereotype nodes and scopes. Every method is an empty default, so an
 * implementation overrides only the calls it needs.
 */
public interface UMLStereotypeVisitor2 extends IVisitor {

  default void visit(ASTStereotype node) {
  }

  default void endVisit(ASTStereotype node) {
  }

  default void visit(ASTStereoValue node) {
  }

  default void endVisit(ASTStereoValue node) {
  }

  default void visit(ASTUMLStereotypeNode node) {
  }

  default void endVisit(ASTUMLStereotypeNode node) {
  }

  default void visit(IUMLStereotypeScope node) {
  }

  default void endVisit(IUMLStereotypeScope node) {
  }

  default void visit(IUMLStereotypeArtifactScope node) {
  }

  default void endVisit(IUMLStereotypeArtifactScope node) {
  }

}
