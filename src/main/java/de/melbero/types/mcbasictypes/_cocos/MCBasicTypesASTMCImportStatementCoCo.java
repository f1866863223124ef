package de.melbero.types.mcbasictypes._cocos;

import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

/**
 * Context condition on ASTMCImportStatement nodes; the traverser reaches check through visit.
 */
public interface MCBasicTypesASTMCImportStatementCoCo extends MCBasicTypesVisitor2 {

  void check(ASTMCImportStatement node);

  @Override
  default void visit(ASTMCImportStatement node) {
    check(node);
  }

}
