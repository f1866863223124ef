package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTCharLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTCharLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTCharLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTCharLiteral node);

  @Override
  default void visit(ASTCharLiteral node) {
    check(node);
  }

}
