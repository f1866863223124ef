package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCQualifiedType nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCQualifiedTypeCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCQualifiedType node);

  @Override
  default void visit(ASTMCQualifiedType node) {
    check(node);
  }

}
