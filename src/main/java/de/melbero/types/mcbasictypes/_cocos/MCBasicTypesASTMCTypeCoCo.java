package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCType nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCTypeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCType node);

  @Override
  default void visit(ASTMCType node) {
    check(node);
  }

}
