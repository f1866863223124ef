/*
 * Declares the visit and endVisit callback pairs a visitor of this language can receive: for the
 * synchronized statement node, the language's node base type, its scope and its artifact scope.
 */
package de.melbero.statements.mcsynchronizedstatements._visitor;

import de.melbero.statements.mcsynchronizedstatements._ast.ASTMCSynchronizedStatementsNode;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCSynchronizedStatementsVisitor2 extends IVisitor {

  /**
   * This pair is specific to synchronized statements, while the ASTMCSynchronizedStatementsNode
   * pair below is a separate overload that Java picks by the argument's static type.
   */
  default void visit(ASTSynchronizedStatement node) {
  }

  default void endVisit(ASTSynchronizedStatement node) {
  }

  default void visit(ASTMCSynchronizedStatementsNode node) {
  }

  default void endVisit(ASTMCSynchronizedStatementsNode node) {
  }

  /**
   * MCSynchronizedStatementsSymbols2Json overrides this pair to open the scope's JSON object here
   * and close it in endVisit.
   */
  default void visit(IMCSynchronizedStatementsScope node) {
  }

  default void endVisit(IMCSynchronizedStatementsScope node) {
  }

  /**
   * This is a separate overload from the plain scope pair; an implementation overriding only one
   * receives nothing through the other.
   */
  default void visit(IMCSynchronizedStatementsArtifactScope node) {
  }

  default void endVisit(IMCSynchronizedStatementsArtifactScope node) {
  }

}
