package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTArrayCreator;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTArrayCreator nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTArrayCreatorCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTArrayCreator node);

  @Override
  default void visit(ASTArrayCreator node) {
    check(node);
  }

}
