package de.melbero.grammar.concepts.antlr.antlr._ast;

import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;

/**
 * The code of a parser or lexer action: given by a language that extends Antlr.
 */
public interface ASTJavaCodeExt extends ASTAntlrNode {

  /**
   * Returns ASTJavaCodeExt, so a clone fits the same slot.
   */
  @Override
  ASTJavaCodeExt deepClone();

  void setEnclosingScope(IAntlrScope enclosingScope);

}
