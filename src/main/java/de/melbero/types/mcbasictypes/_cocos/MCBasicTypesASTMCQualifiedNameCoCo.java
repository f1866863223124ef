package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCQualifiedName nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCQualifiedNameCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCQualifiedName node);

  @Override
  default void visit(ASTMCQualifiedName node) {
    check(node);
  }

}
