package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTNullLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTNullLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTNullLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTNullLiteral node);

  @Override
  default void visit(ASTNullLiteral node) {
    check(node);
  }

}
