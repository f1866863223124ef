package de.melbero.types.mcfullgenerictypes._ast;

/**
 * The concrete class of ASTMCWildcardTypeArgumentTOP: the one that the builder, the mill and the
 * traverser
 * work with.
 */
public class ASTMCWildcardTypeArgument extends ASTMCWildcardTypeArgumentTOP {

  protected ASTMCWildcardTypeArgument() {
  }

}
