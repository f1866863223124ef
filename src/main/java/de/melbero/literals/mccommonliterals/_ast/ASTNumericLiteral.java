package de.melbero.literals.mccommonliterals._ast;

import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;

/**
 * An unsigned number literal. It is a literal, and also fits wherever a signed literal may stand.
 */
public interface ASTNumericLiteral extends ASTLiteral, ASTSignedLiteral, ASTMCCommonLiteralsNode {

  /**
   * Narrows the return types of both super interfaces, so the clone fits either slot.
   */
  public ASTNumericLiteral deepClone();

}
