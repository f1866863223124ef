package de.melbero.types.mccollectiontypes._ast;

/**
 * The concrete class of ASTMCMapTypeTOP: the one that the builder, the mill and the traverser
 * work with.
 */
public class ASTMCMapType extends ASTMCMapTypeTOP {

  protected ASTMCMapType() {
  }

}
