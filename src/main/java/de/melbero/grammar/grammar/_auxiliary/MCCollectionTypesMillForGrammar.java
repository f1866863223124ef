package de.melbero.grammar.grammar._auxiliary;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;

/**
 * Lets code that uses the MCCollectionTypes mill receive Grammar scopes and traversers. Every factory method
 * delegates to GrammarMill, so its configuration applies here too.
 */
public class MCCollectionTypesMillForGrammar extends MCCollectionTypesMill {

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
  protected MCCollectionTypesTraverser _traverser() {
    return GrammarMill.traverser();
  }

  @Override
  protected MCCollectionTypesTraverser _inheritanceTraverser() {
    return GrammarMill.inheritanceTraverser();
  }

}
