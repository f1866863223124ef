package de.melbero.types.mcfullgenerictypes._ast;

/**
 * The concrete class of ASTMCMultipleGenericTypeTOP: the one that the builder, the mill and the
 * traverser
 * work with.
 */
public class ASTMCMultipleGenericType extends ASTMCMultipleGenericTypeTOP {

  protected ASTMCMultipleGenericType() {
  }

}
