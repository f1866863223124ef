package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTJavaClassExpressionsNode;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTJavaClassExpressionsNode nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTJavaClassExpressionsNodeCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTJavaClassExpressionsNode node);

  @Override
  default void visit(ASTJavaClassExpressionsNode node) {
    check(node);
  }

}
