package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTSignedBasicFloatLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTSignedBasicFloatLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTSignedBasicFloatLiteral node);

  @Override
  default void visit(ASTSignedBasicFloatLiteral node) {
    check(node);
  }

}
