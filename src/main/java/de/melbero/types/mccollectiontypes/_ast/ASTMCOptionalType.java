package de.melbero.types.mccollectiontypes._ast;

/**
 * The concrete class of ASTMCOptionalTypeTOP: the one that the builder, the mill and the traverser
 * work with.
 */
public class ASTMCOptionalType extends ASTMCOptionalTypeTOP {

  protected ASTMCOptionalType() {
  }

}
