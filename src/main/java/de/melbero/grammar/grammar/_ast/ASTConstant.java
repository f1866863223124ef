package de.melbero.grammar.grammar._ast;

/**
 * A constant of an enum production or of a constant group. All behaviour is in ASTConstantTOP.
 */
public class ASTConstant extends ASTConstantTOP {

  protected ASTConstant() {
  }

}
