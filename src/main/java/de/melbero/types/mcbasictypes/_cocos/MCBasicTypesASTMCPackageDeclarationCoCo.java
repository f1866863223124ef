package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclaration;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCPackageDeclaration nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCPackageDeclarationCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCPackageDeclaration node);

  @Override
  default void visit(ASTMCPackageDeclaration node) {
    check(node);
  }

}
