package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.types.mccollectiontypes._ast.ASTMCOptionalType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Context condition on ASTMCOptionalType nodes; the traverser reaches check through visit.
 */
public interface MCCollectionTypesASTMCOptionalTypeCoCo extends MCCollectionTypesVisitor2 {

  void check(ASTMCOptionalType node);

  @Override
  default void visit(ASTMCOptionalType node) {
    check(node);
  }

}
