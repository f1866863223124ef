package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTExtReturnTypeExt nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTExtReturnTypeExtCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTExtReturnTypeExt node);

  @Override
  default void visit(ASTExtReturnTypeExt node) {
    check(node);
  }

}
