/*
 * Redirects OOSymbolsMill's protected factory hooks to Grammar_WithConceptsMill. The class stores
 * nothing, and each of its five overrides is one forwarding call to the static factory of the same
 * name.
 */
package de.melbero.grammar.grammar_withconcepts._auxiliary;

import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsGlobalScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;

/**
 * Lets code that uses the OOSymbols mill receive Grammar_WithConcepts scopes and traversers. Every
 * factory method delegates to Grammar_WithConceptsMill, so its configuration applies here as well.
 */
public class OOSymbolsMillForGrammar_WithConcepts extends OOSymbolsMill {

  /**
   * The Grammar_WithConcepts artifact-scope return type narrows the inherited one, which Java
   * allows for overrides.
   */
  @Override
  protected IGrammar_WithConceptsArtifactScope _artifactScope() {
    return Grammar_WithConceptsMill.artifactScope();
  }

  @Override
  protected IGrammar_WithConceptsGlobalScope _globalScope() {
    return Grammar_WithConceptsMill.globalScope();
  }

  @Override
  protected IGrammar_WithConceptsScope _scope() {
    return Grammar_WithConceptsMill.scope();
  }

  /**
   * Declared as OOSymbolsTraverser, so the Grammar_WithConcepts traverser must be assignable to
   * that type.
   */
  @Override
  protected OOSymbolsTraverser _traverser() {
    return Grammar_WithConceptsMill.traverser();
  }

  @Override
  protected OOSymbolsTraverser _inheritanceTraverser() {
    return Grammar_WithConceptsMill.inheritanceTraverser();
  }

}
