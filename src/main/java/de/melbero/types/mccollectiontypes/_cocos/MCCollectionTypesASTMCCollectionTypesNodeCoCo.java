package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCCollectionTypesNode;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCCollectionTypesNode nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCCollectionTypesNodeCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCCollectionTypesNode node);

  @Override
  default void visit(ASTMCCollectionTypesNode node) {
    check(node);
  }

}
