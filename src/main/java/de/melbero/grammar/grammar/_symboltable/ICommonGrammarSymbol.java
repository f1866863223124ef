package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.symboltable.ISymbol;

public interface ICommonGrammarSymbol extends ISymbol {

  void accept(GrammarTraverser visitor);

  /**
   * Narrows the inherited enclosing scope to the Grammar-specific scope type.
   */
  @Override
  IGrammarScope getEnclosingScope();

  void setEnclosingScope(IGrammarScope scope);
}
