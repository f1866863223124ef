package de.melbero.symbols.oosymbols._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsGlobalScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;

/**
 * Substitute for MCBasicsMill whose methods all forward to OOSymbolsMill, so MCBasics code
 * obtains the scopes and traversers of OOSymbols.
 */
public class MCBasicsMillForOOSymbols extends MCBasicsMill {

  @Override
  protected IOOSymbolsArtifactScope _artifactScope() {
    return OOSymbolsMill.artifactScope();
  }

  @Override
  protected IOOSymbolsGlobalScope _globalScope() {
    return OOSymbolsMill.globalScope();
  }

  @Override
  protected IOOSymbolsScope _scope() {
    return OOSymbolsMill.scope();
  }

  /**
   * Typed as MCBasicsTraverser, but the object is the OOSymbols traverser.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return OOSymbolsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return OOSymbolsMill.inheritanceTraverser();
  }

}
