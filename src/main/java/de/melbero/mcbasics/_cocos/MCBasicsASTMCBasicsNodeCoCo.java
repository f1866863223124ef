package de.melbero.mcbasics._cocos;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;

/**
 * Context condition on ASTMCBasicsNode visits; visit forwards each node to check.
 */
public interface MCBasicsASTMCBasicsNodeCoCo extends MCBasicsVisitor2 {

  void check(ASTMCBasicsNode node);

  @Override
  default void visit(ASTMCBasicsNode node) {
    check(node);
  }

}
