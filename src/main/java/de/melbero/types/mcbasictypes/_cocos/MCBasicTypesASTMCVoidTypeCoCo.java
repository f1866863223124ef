package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCVoidType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCVoidType nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCVoidTypeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCVoidType node);

  @Override
  default void visit(ASTMCVoidType node) {
    check(node);
  }

}
