package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTBasicDoubleLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTBasicDoubleLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTBasicDoubleLiteral node);

  @Override
  default void visit(ASTBasicDoubleLiteral node) {
    check(node);
  }

}
