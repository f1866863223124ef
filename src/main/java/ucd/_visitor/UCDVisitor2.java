/*
 * Declares no-op visit and endVisit hooks, in pairs, for the UCD syntax nodes, the two UCD symbol
 * types and the two UCD scope types. Because every method has an empty default body, an
 * implementer overrides only the node kinds it cares about. Instances are registered with a
 * traverser through add4UCD.
 */
package ucd._visitor;

import de.melbero.visitor.IVisitor;

import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDNode;
import ucd._ast.ASTUCDUseCase;
import ucd._ast.ASTUseCaseDiagram;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDUseCaseSymbol;

/**
 * Extending IVisitor also makes any instance a valid argument to add4IVisitor, which stores it in
 * a separate list from add4UCD.
 */
public interface UCDVisitor2 extends IVisitor {

  /**
   * Empty by default, so a visitor that does not override it does nothing for this node.
   */
  default void visit(ASTUCDArtifact node) {
  }

  default void endVisit(ASTUCDArtifact node) {
  }

  default void visit(ASTUseCaseDiagram node) {
  }

  default void endVisit(ASTUseCaseDiagram node) {
  }

  default void visit(ASTUCDUseCase node) {
  }

  default void endVisit(ASTUCDUseCase node) {
  }

  default void visit(ASTUCDExtend node) {
  }

  default void endVisit(ASTUCDExtend node) {
  }

  default void visit(ASTUCDActor node) {
  }

  default void endVisit(ASTUCDActor node) {
  }

  default void visit(ASTUCDElement node) {
  }

  default void endVisit(ASTUCDElement node) {
  }

  default void visit(ASTUCDNode node) {
  }

  default void endVisit(ASTUCDNode node) {
  }

  /**
   * Symbols have hooks of their own, separate from the hooks for their syntax nodes.
   */
  default void visit(UCDUseCaseSymbol node) {
  }

  default void endVisit(UCDUseCaseSymbol node) {
  }

  default void visit(UCDActorSymbol node) {
  }

  default void endVisit(UCDActorSymbol node) {
  }

  default void visit(IUCDScope node) {
  }

  default void endVisit(IUCDScope node) {
  }

  default void visit(IUCDArtifactScope node) {
  }

  default void endVisit(IUCDArtifactScope node) {
  }

}
