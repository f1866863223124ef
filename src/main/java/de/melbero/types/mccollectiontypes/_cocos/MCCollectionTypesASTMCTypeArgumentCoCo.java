package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCTypeArgument nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCTypeArgumentCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCTypeArgument node);

  @Override
  default void visit(ASTMCTypeArgument node) {
    check(node);
  }

}
