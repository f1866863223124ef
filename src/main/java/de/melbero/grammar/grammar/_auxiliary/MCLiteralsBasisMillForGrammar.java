package de.melbero.grammar.grammar._auxiliary;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive Grammar scopes and traversers. Every factory method
 * delegates to GrammarMill, so its configuration applies here too.
 */
public class MCLiteralsBasisMillForGrammar extends MCLiteralsBasisMill {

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
  protected MCLiteralsBasisTraverser _traverser() {
    return GrammarMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return GrammarMill.inheritanceTraverser();
  }

}
