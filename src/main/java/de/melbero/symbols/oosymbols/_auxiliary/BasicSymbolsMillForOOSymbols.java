package de.melbero.symbols.oosymbols._auxiliary;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsGlobalScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;

/**
 * Substitute for BasicSymbolsMill whose methods all forward to OOSymbolsMill, so BasicSymbols code
 * (its DeSers, for one) obtains the scopes and traversers of OOSymbols.
 */
public class BasicSymbolsMillForOOSymbols extends BasicSymbolsMill {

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
   * Typed as BasicSymbolsTraverser, but the object is the OOSymbols traverser.
   */
  @Override
  protected BasicSymbolsTraverser _traverser() {
    return OOSymbolsMill.traverser();
  }

  @Override
  protected BasicSymbolsTraverser _inheritanceTraverser() {
    return OOSymbolsMill.inheritanceTraverser();
  }

}
