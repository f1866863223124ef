package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCSetType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCSetType nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCSetTypeCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCSetType node);

  @Override
  default void visit(ASTMCSetType node) {
    check(node);
  }

}
