package de.melbero.types.mcsimplegenerictypes._ast;

/**
 * The concrete class of ASTMCCustomTypeArgumentTOP: the one that the builder, the mill and the
 * traverser
 * work with.
 */
public class ASTMCCustomTypeArgument extends ASTMCCustomTypeArgumentTOP {

  protected ASTMCCustomTypeArgument() {
  }

}
