package de.melbero.grammar.grammar._auxiliary;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Lets code that uses the MCBasics mill receive Grammar scopes and traversers. Every factory method
 * delegates to GrammarMill, so its configuration applies here too.
 */
public class MCBasicsMillForGrammar extends MCBasicsMill {

  @Override
  protected IGrammarArtifactScope _artifactScope() {
    return GrammarMill.artifactScope();
  }

  @Override
  protected IGrammarGlobalScope _globalScope() {
    return GrammarMill.globalScope();
  }

  @Override
  protected IGrammarScope _scope() {
    return GrammarMill.scope();
  }

  @Override
  protected MCBasicsTraverser _traverser() {
    return GrammarMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return GrammarMill.inheritanceTraverser();
  }

}
