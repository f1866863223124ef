package de.melbero.mcbasics._visitor;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 * MCBasics has no productions and no symbols: only its node interface and its scopes are visited.
 */
public interface MCBasicsVisitor2 extends IVisitor {

  default void visit(ASTMCBasicsNode node) {
  }

  default void endVisit(ASTMCBasicsNode node) {
  }

  default void visit(IMCBasicsScope node) {
  }

  default void endVisit(IMCBasicsScope node) {
  }

  default void visit(IMCBasicsArtifactScope node) {
  }

  default void endVisit(IMCBasicsArtifactScope node) {
  }

}
