package de.melbero.grammar.grammar._auxiliary;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;

/**
 * Lets code that uses the MCCommonLiterals mill receive Grammar scopes and traversers. Every factory method
 * delegates to GrammarMill, so its configuration applies here too.
 */
public class MCCommonLiteralsMillForGrammar extends MCCommonLiteralsMill {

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
  protected MCCommonLiteralsTraverser _traverser() {
    return GrammarMill.traverser();
  }

  @Override
  protected MCCommonLiteralsTraverser _inheritanceTraverser() {
    return GrammarMill.inheritanceTraverser();
  }

}
