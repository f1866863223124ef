package de.melbero.literals.mccommonliterals._ast;

/**
 * A number literal with an optional minus sign.
 */
public interface ASTSignedNumericLiteral extends ASTSignedLiteral, ASTMCCommonLiteralsNode {

  public ASTSignedNumericLiteral deepClone();

}
