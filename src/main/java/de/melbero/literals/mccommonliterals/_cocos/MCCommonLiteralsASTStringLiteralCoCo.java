package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTStringLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTStringLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTStringLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTStringLiteral node);

  @Override
  default void visit(ASTStringLiteral node) {
    check(node);
  }

}
