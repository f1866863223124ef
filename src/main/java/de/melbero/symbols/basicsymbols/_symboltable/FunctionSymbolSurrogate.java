/*
 * Stands in for a FunctionSymbol known by name and resolves the real function through its
 * enclosing scope on first need. The resolved symbol is cached in delegate. Name and enclosing
 * scope stay local until then and are forwarded once it exists, while the return type is read and
 * written only on the delegate, so both of those calls go through lazyLoadDelegate.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.types.check.SymTypeExpression;
import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class FunctionSymbolSurrogate extends FunctionSymbol {

  protected Optional<FunctionSymbol> delegate = Optional.empty();

  public FunctionSymbolSurrogate(String name) {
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
  public void setReturnType(SymTypeExpression returnType) {
    // Unlike setName, this forces resolution, so the name and enclosing scope must be set before
    // it is called.
    this.lazyLoadDelegate().setReturnType(returnType);
  }

  @Override
  public SymTypeExpression getReturnType() {
    return this.lazyLoadDelegate().getReturnType();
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
    if (this.delegate.isPresent()) {
      return this.lazyLoadDelegate().getEnclosingScope();
    }
    return this.enclosingScope;
  }

  //helper
  public FunctionSymbol lazyLoadDelegate() {
    // Nothing is cached when resolution fails, so each later call repeats the lookup and its
    // error.
    if (!this.delegate.isPresent()) {
      // Guava's checkArgument throws IllegalArgumentException for a null or empty name before any
      // lookup is tried.
      Preconditions.checkArgument(!Strings.isNullOrEmpty(name),
        " 0xA4070x31878 Symbol name may not be null or empty.");
      Log.debug("Load full information of '" + name + "' (Kind "
              + "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol"
              + ").",  FunctionSymbolSurrogate.class.getSimpleName());
      // The test also fails for a null scope, since instanceof is false for null.
      if (!(this.enclosingScope instanceof IBasicSymbolsScope)) {
        Log.error("0xA4070x30916 The enclosingScope needs to be a subtype of "
                + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"
                + ".");
      }
      Optional<FunctionSymbol> resolvedSymbol =
              this.enclosingScope.resolveFunction(name);
      if (resolvedSymbol.isPresent()) {
        Log.debug("Loaded full information of '" + name + "' successfully.",  FunctionSymbolSurrogate.class.getSimpleName());
        delegate = Optional.of(resolvedSymbol.get());
      }
      else {
        Log.error("0xA1038 " +  FunctionSymbolSurrogate.class.getSimpleName()
                + " Could not load full information of '" + name + "' (Kind "
                + "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol" + ").");
      }
      // Should Log.error return rather than end the run, get on the empty result throws
      // NoSuchElementException.
      return resolvedSymbol.get();
    } else {
      return this.delegate.get();
    }
  }

}
