package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTNumericLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTNumericLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTNumericLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTNumericLiteral node);

  @Override
  default void visit(ASTNumericLiteral node) {
    check(node);
  }

}
