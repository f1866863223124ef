package de.melbero.types.mccollectiontypes._ast;

/**
 * The concrete class of ASTMCPrimitiveTypeArgumentTOP: the one that the builder, the mill and the
 * traverser
 * work with.
 */
public class ASTMCPrimitiveTypeArgument extends ASTMCPrimitiveTypeArgumentTOP {

  protected ASTMCPrimitiveTypeArgument() {
  }

}
