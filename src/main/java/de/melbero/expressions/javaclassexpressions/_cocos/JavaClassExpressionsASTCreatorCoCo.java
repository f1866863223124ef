package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTCreator;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTCreator nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTCreatorCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTCreator node);

  @Override
  default void visit(ASTCreator node) {
    check(node);
  }

}
