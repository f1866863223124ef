package de.melbero.expressions.javaclassexpressions._cocos;

import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeArgumentExt;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;

/**
 * Context condition on ASTExtTypeArgumentExt nodes; the traverser reaches check through visit.
 */
public interface JavaClassExpressionsASTExtTypeArgumentExtCoCo extends JavaClassExpressionsVisitor2 {

  void check(ASTExtTypeArgumentExt node);

  @Override
  default void visit(ASTExtTypeArgumentExt node) {
    check(node);
  }

}
