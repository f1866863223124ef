package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTAnonymousClass;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTAnonymousClass nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTAnonymousClassCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTAnonymousClass node);

  @Override
  default void visit(ASTAnonymousClass node) {
    check(node);
  }

}
