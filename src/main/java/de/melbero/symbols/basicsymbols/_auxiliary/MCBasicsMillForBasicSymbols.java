package de.melbero.symbols.basicsymbols._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsArtifactScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;

/**
 * Substitute for MCBasicsMill whose methods all forward to BasicSymbolsMill, so MCBasics code
 * obtains the scopes and traversers of BasicSymbols.
 */
public class MCBasicsMillForBasicSymbols extends MCBasicsMill {

  @Override
  protected IBasicSymbolsArtifactScope _artifactScope() {
    return BasicSymbolsMill.artifactScope();
  }

  @Override
  protected IBasicSymbolsGlobalScope _globalScope() {
    return BasicSymbolsMill.globalScope();
  }

  @Override
  protected IBasicSymbolsScope _scope() {
    return BasicSymbolsMill.scope();
  }

  /**
   * Typed as MCBasicsTraverser, but the object is the BasicSymbols traverser.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return BasicSymbolsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return BasicSymbolsMill.inheritanceTraverser();
  }

}
