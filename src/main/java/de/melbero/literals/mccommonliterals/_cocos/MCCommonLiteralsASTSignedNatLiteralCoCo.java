package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTSignedNatLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTSignedNatLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTSignedNatLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTSignedNatLiteral node);

  @Override
  default void visit(ASTSignedNatLiteral node) {
    check(node);
  }

}
