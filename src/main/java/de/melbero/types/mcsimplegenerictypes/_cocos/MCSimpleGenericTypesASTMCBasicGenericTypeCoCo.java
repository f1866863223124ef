package de.melbero.types.mcsimplegenerictypes._cocos;

import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

/**
 * Context condition on ASTMCBasicGenericType nodes; the traverser reaches check through visit.
 */
public interface MCSimpleGenericTypesASTMCBasicGenericTypeCoCo extends MCSimpleGenericTypesVisitor2 {

  void check(ASTMCBasicGenericType node);

  @Override
  default void visit(ASTMCBasicGenericType node) {
    check(node);
  }

}
