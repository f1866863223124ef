/*
 * Stands in for a ProdSymbol known only by name and enclosing scope, and fetches the real symbol
 * on demand. Every flag getter and setter goes through lazyLoadDelegate, which resolves the name
 * with resolveProd on the enclosing scope and caches the result in delegate. Name and enclosing
 * scope are kept on the surrogate itself and forwarded to the delegate only once it is loaded. The
 * scope must therefore be set before any flag is read or written.
 */
package de.melbero.grammar.grammar._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

/**
 * Symbol that represents a symbol in case its load from another scope/grammar is postponed and
 * loaded on-demand.
 *
 */
public abstract class ProdSymbolSurrogateTOP extends ProdSymbol {

  /**
   * Empty until the first successful resolution; afterwards every flag access and every scope
   * lookup uses it.
   */
  protected Optional<ProdSymbol> delegate = Optional.empty();

  public ProdSymbolSurrogateTOP(String name) {
    super(name);
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
    // Renaming forwards only to a delegate that is already loaded, so it never triggers resolution
    // itself.
    if (delegate.isPresent()) {
      lazyLoadDelegate().setName(name);
    }
  }

  @Override
  public void setIsStartProd(boolean isStartProd) {
    // Setting a flag writes to the resolved production, not to the surrogate, and resolves that
    // production first if needed.
    lazyLoadDelegate().setIsStartProd(isStartProd);
  }

  @Override
  public void setIsInterface(boolean isInterface) {
    lazyLoadDelegate().setIsInterface(isInterface);
  }

  @Override
  public void setIsAbstract(boolean isAbstract) {
    lazyLoadDelegate().setIsAbstract(isAbstract);
  }

  @Override
  public void setIsExternal(boolean isExternal) {
    lazyLoadDelegate().setIsExternal(isExternal);
  }

  @Override
  public void setIsEnum(boolean isEnum) {
    lazyLoadDelegate().setIsEnum(isEnum);
  }

  @Override
  public void setIsLexerProd(boolean isLexerProd) {
    lazyLoadDelegate().setIsLexerProd(isLexerProd);
  }

  @Override
  public void setIsScopeSpanning(boolean isScopeSpanning) {
    lazyLoadDelegate().setIsScopeSpanning(isScopeSpanning);
  }

  @Override
  public void setIsSymbolDefinition(boolean isSymbolDefinition) {
    lazyLoadDelegate().setIsSymbolDefinition(isSymbolDefinition);
  }

  @Override
  public boolean isIsStartProd() {
    return lazyLoadDelegate().isIsStartProd();
  }

  @Override
  public boolean isIsInterface() {
    return lazyLoadDelegate().isIsInterface();
  }

  @Override
  public boolean isIsAbstract() {
    return lazyLoadDelegate().isIsAbstract();
  }

  @Override
  public boolean isIsExternal() {
    return lazyLoadDelegate().isIsExternal();
  }

  @Override
  public boolean isIsEnum() {
    return lazyLoadDelegate().isIsEnum();
  }

  @Override
  public boolean isIsLexerProd() {
    return lazyLoadDelegate().isIsLexerProd();
  }

  @Override
  public boolean isIsScopeSpanning() {
    return lazyLoadDelegate().isIsScopeSpanning();
  }

  @Override
  public boolean isIsSymbolDefinition() {
    return lazyLoadDelegate().isIsSymbolDefinition();
  }

  /**
   * @see de.melbero.symboltable.ISymbol#getFullName()
   */
  @Override
  public String getFullName() {
    // When Names.getQualifier finds a qualifier in name, name is taken as the full name on every
    // call, replacing any cached value; otherwise the full name is computed once and cached.
    if (!Names.getQualifier(name).isEmpty()) {
      fullName = name;
    }
    if (this.fullName == null) {
      this.fullName = determineFullName();
    }
    return this.fullName;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;

    if (delegate.isPresent()) {
      lazyLoadDelegate().setEnclosingScope(enclosingScope);
    }
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Once the delegate is loaded, its enclosing scope takes precedence over the one stored here.
    if (delegate.isPresent()) {
      return lazyLoadDelegate().getEnclosingScope();
    }
    return enclosingScope;
  }

  public ProdSymbol lazyLoadDelegate() {
    if (!delegate.isPresent()) {
      // Checked only while no delegate is cached; Preconditions.checkArgument throws
      // IllegalArgumentException for a null or empty name.
      Preconditions.checkArgument(!Strings.isNullOrEmpty(name), " 0xA4070x80120 Symbol name may not be null or empty.");

      Log.debug("Load full information of '" + name + "' (Kind " + "de.melbero.grammar.grammar._symboltable.ProdSymbol" + ").", ProdSymbolSurrogate.class.getSimpleName());

      if(!(this.enclosingScope instanceof IGrammarScope)){
        Log.error("0xA4070x79158 The enclosingScope needs to be a subtype of de.melbero.grammar.grammar._symboltable.IGrammarScope.");
      }
      Optional<ProdSymbol> resolvedSymbol = ((IGrammarScope) this.enclosingScope).resolveProd(name);

      if (resolvedSymbol.isPresent()) {
        Log.debug("Loaded full information of '" + name + "' successfully.", ProdSymbolSurrogate.class.getSimpleName());
        // Only a successful lookup is cached, so after a failed one the next call resolves again.
        delegate = Optional.of(resolvedSymbol.get());
      } else {
        Log.error("0xA1038 " + ProdSymbolSurrogate.class.getSimpleName() + " Could not load full information of '" + name + "'"
            + " (Kind " + "de.melbero.grammar.grammar._symboltable.ProdSymbol" + ").");
      }

      return resolvedSymbol.get();
    }
    return delegate.get();
  }
}
