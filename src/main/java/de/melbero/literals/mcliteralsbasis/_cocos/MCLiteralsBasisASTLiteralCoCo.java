package de.melbero.literals.mcliteralsbasis._cocos;

import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;

/**
 * Context condition on ASTLiteral visits; visit forwards each node to check.
 */
public interface MCLiteralsBasisASTLiteralCoCo extends MCLiteralsBasisVisitor2 {

  void check(ASTLiteral node);

  @Override
  default void visit(ASTLiteral node) {
    check(node);
  }

}
