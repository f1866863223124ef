package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionSpecifier;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTArrayDimensionSpecifier nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTArrayDimensionSpecifierCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTArrayDimensionSpecifier node);

  @Override
  default void visit(ASTArrayDimensionSpecifier node) {
    check(node);
  }

}
