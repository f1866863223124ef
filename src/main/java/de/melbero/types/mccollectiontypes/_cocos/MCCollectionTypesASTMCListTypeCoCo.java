package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCListType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCListType nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCListTypeCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCListType node);

  @Override
  default void visit(ASTMCListType node) {
    check(node);
  }

}
