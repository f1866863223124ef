package de.melbero.grammar.grammar._ast;

/**
 * A terminal given by a token constant. All behaviour is in ASTTokenTerminalTOP.
 */
public class ASTTokenTerminal extends ASTTokenTerminalTOP {

  protected ASTTokenTerminal() {
  }

}
