package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTMCCommonLiteralsNode;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTMCCommonLiteralsNode nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTMCCommonLiteralsNodeCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTMCCommonLiteralsNode node);

  @Override
  default void visit(ASTMCCommonLiteralsNode node) {
    check(node);
  }

}
