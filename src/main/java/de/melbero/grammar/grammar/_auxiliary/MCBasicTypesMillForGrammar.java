package de.melbero.grammar.grammar._auxiliary;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Lets code that uses the MCBasicTypes mill receive Grammar scopes and traversers. Every factory method
 * delegates to GrammarMill, so its configuration applies here too.
 */
public class MCBasicTypesMillForGrammar extends MCBasicTypesMill {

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
  protected MCBasicTypesTraverser _traverser() {
    return GrammarMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return GrammarMill.inheritanceTraverser();
  }

}
