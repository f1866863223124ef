package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCReturnType nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCReturnTypeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCReturnType node);

  @Override
  default void visit(ASTMCReturnType node) {
    check(node);
  }

}
