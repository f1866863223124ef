package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTSignedBasicDoubleLiteral nodes; the traverser reaches check through
 * visit.
 */
public interface MCCommonLiteralsASTSignedBasicDoubleLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTSignedBasicDoubleLiteral node);

  @Override
  default void visit(ASTSignedBasicDoubleLiteral node) {
    check(node);
  }

}
