package de.melbero.types.mccollectiontypes._ast;

/**
 * The concrete class of ASTMCSetTypeTOP: the one that the builder, the mill and the traverser
 * work with.
 */
public class ASTMCSetType extends ASTMCSetTypeTOP {

  protected ASTMCSetType() {
  }

}
