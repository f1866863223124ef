package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicLongLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTSignedBasicLongLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTSignedBasicLongLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTSignedBasicLongLiteral node);

  @Override
  default void visit(ASTSignedBasicLongLiteral node) {
    check(node);
  }

}
