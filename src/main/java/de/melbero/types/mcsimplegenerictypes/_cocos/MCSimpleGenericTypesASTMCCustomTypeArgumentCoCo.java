package de.melbero.types.mcsimplegenerictypes._cocos;

import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgument;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

/**
 * Context condition on ASTMCCustomTypeArgument nodes; the traverser reaches check through visit.
 */
public interface MCSimpleGenericTypesASTMCCustomTypeArgumentCoCo extends MCSimpleGenericTypesVisitor2 {

  void check(ASTMCCustomTypeArgument node);

  @Override
  default void visit(ASTMCCustomTypeArgument node) {
    check(node);
  }

}
