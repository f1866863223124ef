package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTSuperSuffix;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTSuperSuffix nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTSuperSuffixCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTSuperSuffix node);

  @Override
  default void visit(ASTSuperSuffix node) {
    check(node);
  }

}
