package de.melbero.mccommon._visitor;

import de.melbero.mccommon._ast.ASTMCCommonNode;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.visitor.IVisitor;

/**
 * Visitor of the MCCommon nodes and scopes. Every method is an empty default, so an implementation
 * overrides only the calls it needs.
 */
public interface MCCommonVisitor2 extends IVisitor {

  default void visit(ASTMCCommonNode node) {
  }

  default void endVisit(ASTMCCommonNode node) {
  }

  default void visit(IMCCommonScope node) {
  }

  default void endVisit(IMCCommonScope node) {
  }

  default void visit(IMCCommonArtifactScope node) {
  }

  default void endVisit(IMCCommonArtifactScope node) {
  }

}
