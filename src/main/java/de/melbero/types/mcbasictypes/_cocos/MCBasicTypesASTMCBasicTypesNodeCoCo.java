package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCBasicTypesNode;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCBasicTypesNode nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCBasicTypesNodeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCBasicTypesNode node);

  @Override
  default void visit(ASTMCBasicTypesNode node) {
    check(node);
  }

}
