package de.melbero.grammar.grammar._ast;

/**
 * A terminal given by a key constant, a word that is a keyword only where it is used. All behaviour is in ASTKeyTerminalTOP.
 */
public class ASTKeyTerminal extends ASTKeyTerminalTOP {

  protected ASTKeyTerminal() {
  }

}
