package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals._ast.ASTBooleanLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;

/**
 * Context condition on ASTBooleanLiteral nodes; the traverser reaches check through visit.
 */
public interface MCCommonLiteralsASTBooleanLiteralCoCo extends MCCommonLiteralsVisitor2 {

  void check(ASTBooleanLiteral node);

  @Override
  default void visit(ASTBooleanLiteral node) {
    check(node);
  }

}
