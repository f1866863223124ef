package de.melbero.grammar.concepts.antlr.antlr._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTAntlrLexerAction. uncheckedBuild creates the node with the collected source positions and
 * comments; the node's own attributes start with their defaults.
 */
public class ASTAntlrLexerActionBuilder extends ASTNodeBuilder<ASTAntlrLexerActionBuilder> {

  public ASTAntlrLexerActionBuilder() {
  }

  public ASTAntlrLexerAction uncheckedBuild() {
    ASTAntlrLexerAction value = new ASTAntlrLexerAction();
    // An unset position is marked absent on the node explicitly.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

}
