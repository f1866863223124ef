package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTSignedLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTSignedLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTSignedLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTSignedLiteral node);

  @Override
  default void visit(ASTSignedLiteral node) {
    check(node);
  }

}
