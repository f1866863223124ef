package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTExtTypeExt nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTExtTypeExtCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTExtTypeExt node);

  @Override
  default void visit(ASTExtTypeExt node) {
    check(node);
  }

}
