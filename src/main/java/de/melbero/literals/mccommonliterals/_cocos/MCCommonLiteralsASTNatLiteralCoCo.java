package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTNatLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTNatLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTNatLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTNatLiteral node);

  @Override
  default void visit(ASTNatLiteral node) {
    check(node);
  }

}
