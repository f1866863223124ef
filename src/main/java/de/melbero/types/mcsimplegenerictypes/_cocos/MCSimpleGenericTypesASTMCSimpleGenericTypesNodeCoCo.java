package de.melbero.types.mcsimplegenerictypes._cocos;

import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

/**
 * Context condition on ASTMCSimpleGenericTypesNode nodes; the traverser reaches check through
 * visit.
 */
public interface MCSimpleGenericTypesASTMCSimpleGenericTypesNodeCoCo extends MCSimpleGenericTypesVisitor2 {

  void check(ASTMCSimpleGenericTypesNode node);

  @Override
  default void visit(ASTMCSimpleGenericTypesNode node) {
    check(node);
  }

}
