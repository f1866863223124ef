package de.melbero.grammar.grammar_withconcepts._symboltable;

/**
 * The global scope of the grammar language with concepts; Grammar_WithConceptsGlobalScopeTOP holds
 * its behaviour.
 */
public class Grammar_WithConceptsGlobalScope extends Grammar_WithConceptsGlobalScopeTOP {

  public Grammar_WithConceptsGlobalScope() {
    super();
  }

  @Override
  public Grammar_WithConceptsGlobalScope getRealThis() {
    return this;
  }

}
