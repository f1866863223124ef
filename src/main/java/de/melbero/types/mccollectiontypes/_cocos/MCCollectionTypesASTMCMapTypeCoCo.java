package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCMapType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCMapType nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCMapTypeCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCMapType node);

  @Override
  default void visit(ASTMCMapType node) {
    check(node);
  }

}
