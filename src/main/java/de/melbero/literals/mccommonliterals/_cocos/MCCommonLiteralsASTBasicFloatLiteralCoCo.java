package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTBasicFloatLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTBasicFloatLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTBasicFloatLiteral node);

  @Override
  default void visit(ASTBasicFloatLiteral node) {
    check(node);
  }

}
