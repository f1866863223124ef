/*
 * Stands in for a DiagramSymbol known only by name and resolves the real symbol on demand.
 * lazyLoadDelegate asks the enclosing scope for a diagram of that name and caches the hit in
 * delegate. The name and scope setters write locally and forward to the delegate only once it is
 * loaded, and getEnclosingScope then reports the delegate's scope.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class DiagramSymbolSurrogate extends DiagramSymbol {

  protected Optional<DiagramSymbol> delegate = Optional.empty();

  public DiagramSymbolSurrogate(String name) {
    super(name);
    this.name = name;
  }

  /**
   * @see de.melbero.symboltable.ISymbol#getName()
   */
  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
    if (this.delegate.isPresent()) {
      this.lazyLoadDelegate().setName(name);
    }
  }

  @Override
  public String getFullName() {
    // Return full name only if name is already a qualified name.
    // Otherwise, use full name computation of symbol.
    if (!Names.getQualifier(name).isEmpty()) {
      fullName = name;
    }
    if (null == fullName) {
      // Compute full name from name and scope structure (if possible).
      fullName = this.determineFullName();
    }
    return fullName;
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    if (this.delegate.isPresent()) {
      this.lazyLoadDelegate().setEnclosingScope(enclosingScope);
    }
  }

  @Override
  public IBasicSymbolsScope getEnclosingScope() {
    // Once loaded, the delegate's scope is returned, which can differ from the one this surrogate
    // was given.
    if (this.delegate.isPresent()) {
      return this.lazyLoadDelegate().getEnclosingScope();
    }
    return this.enclosingScope;
  }

  //helper
  public DiagramSymbol lazyLoadDelegate() {
    // Resolution runs only while no delegate is cached, so a failed lookup is retried on the next
    // call; the enclosing scope must be set before this point.
    if (!this.delegate.isPresent()) {
      // A null or empty name makes Guava's checkArgument throw IllegalArgumentException before any
      // lookup.
      Preconditions.checkArgument(!Strings.isNullOrEmpty(name),
        " 0xA4070x31907 Symbol name may not be null or empty.");
      Log.debug("Load full information of '" + name + "' (Kind "
              + "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol"
              + ").",  DiagramSymbolSurrogate.class.getSimpleName());
      if (!(this.enclosingScope instanceof IBasicSymbolsScope)) {
        Log.error("0xA4070x30945 The enclosingScope needs to be a subtype of "
                + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"
                + ".");
      }
      Optional<DiagramSymbol> resolvedSymbol =
              this.enclosingScope.resolveDiagram(name);
      if (resolvedSymbol.isPresent()) {
        Log.debug("Loaded full information of '" + name + "' successfully.",  DiagramSymbolSurrogate.class.getSimpleName());
        delegate = Optional.of(resolvedSymbol.get());
      }
      else {
        Log.error("0xA1038 " +  DiagramSymbolSurrogate.class.getSimpleName()
                + " Could not load full information of '" + name + "' (Kind "
                + "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol" + ").");
      }
      // Should Log.error return rather than end the run, get on the empty result throws
      // NoSuchElementException.
      return resolvedSymbol.get();
    } else {
      return this.delegate.get();
    }
  }

}
