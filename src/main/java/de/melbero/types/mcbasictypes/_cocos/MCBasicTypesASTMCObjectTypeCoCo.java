package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCObjectType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCObjectType nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCObjectTypeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCObjectType node);

  @Override
  default void visit(ASTMCObjectType node) {
    check(node);
  }

}
