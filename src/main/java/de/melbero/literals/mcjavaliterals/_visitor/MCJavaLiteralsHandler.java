package de.melbero.literals.mcjavaliterals._visitor;

import de.melbero.literals.mcjavaliterals._ast.ASTDoubleLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTFloatLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTLongLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTMCJavaLiteralsNode;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.visitor.IHandler;

public interface MCJavaLiteralsHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler and the scopes genitor do.
   */
  @Override
  default MCJavaLiteralsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x30680 The getter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  default void setTraverser(MCJavaLiteralsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x30681 The setter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  /**
   * Literals have no children, so no node of this language has a traverse step. Each step goes
   * through the traverser, so the visitors registered there run.
   */
  default void handle(ASTIntLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTLongLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTFloatLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTDoubleLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCJavaLiteralsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCJavaLiteralsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: MCJavaLiterals defines no symbol kinds, so there is nothing in the scope to visit.
   */
  default void traverse(IMCJavaLiteralsScope node) {
  }

  default void handle(IMCJavaLiteralsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCJavaLiteralsArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((IMCJavaLiteralsScope) node);
  }

}
