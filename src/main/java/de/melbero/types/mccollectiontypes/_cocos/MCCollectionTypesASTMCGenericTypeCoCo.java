package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCGenericType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCGenericType nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCGenericTypeCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCGenericType node);

  @Override
  default void visit(ASTMCGenericType node) {
    check(node);
  }

}
