package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationSuffix;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTGenericInvocationSuffix nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTGenericInvocationSuffixCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTGenericInvocationSuffix node);

  @Override
  default void visit(ASTGenericInvocationSuffix node) {
    check(node);
  }

}
