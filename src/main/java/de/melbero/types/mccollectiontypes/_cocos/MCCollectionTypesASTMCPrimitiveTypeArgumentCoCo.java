package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCPrimitiveTypeArgument;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCPrimitiveTypeArgument nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCPrimitiveTypeArgumentCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCPrimitiveTypeArgument node);

  @Override
  default void visit(ASTMCPrimitiveTypeArgument node) {
    check(node);
  }

}
