package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCPrimitiveType nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCPrimitiveTypeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCPrimitiveType node);

  @Override
  default void visit(ASTMCPrimitiveType node) {
    check(node);
  }

}
