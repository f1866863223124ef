/*
 * Stands in for a use-case symbol that is known only by name. On first use it resolves the real
 * symbol from its enclosing scope and caches that symbol in delegate. The name and enclosing scope
 * are stored locally and are passed on to the delegate only once it has been loaded.
 * getEnclosingScope returns the delegate's scope when a delegate is present, and the local scope
 * otherwise.
 */
package ucd._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class UCDUseCaseSymbolSurrogate extends UCDUseCaseSymbol  {

  /**
   * Stays empty until lazyLoadDelegate succeeds and afterwards holds the resolved symbol.
   */
  protected Optional<UCDUseCaseSymbol> delegate = Optional.empty();

  public UCDUseCaseSymbolSurrogate(String name) {
    super(name);
    this.name = name;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
    // Passes the change on only when the delegate has already been loaded, so renaming never
    // starts a resolution.
    if (this.delegate.isPresent()) {
      lazyLoadDelegate().setName(name);
    }
  }

  @Override
  public String getFullName() {
    // A qualified name is taken as the full name directly, so a name like "a.b.Login" becomes its
    // own full name. Otherwise determineFullName runs once and its result is cached in fullName.
    if (!Names.getQualifier(name).isEmpty()) {
      this.fullName = this.name;
    }
    if (this.fullName == null) {
      this.fullName = determineFullName();
    }
    return this.fullName;
  }

  @Override
  public void setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    if (this.delegate.isPresent()) {
      lazyLoadDelegate().setEnclosingScope(enclosingScope);
    }
  }

  @Override
  public IUCDScope getEnclosingScope() {
    if (this.delegate.isPresent()) {
      return lazyLoadDelegate().getEnclosingScope();
    }
    return this.enclosingScope;
  }

  /**
   * Throws IllegalArgumentException for a null or empty name. It then resolves the name once
   * through the enclosing scope and caches a hit in delegate. When nothing is found, it logs an
   * error, and the get() below then fails on the empty Optional.
   */
  public UCDUseCaseSymbol lazyLoadDelegate() {
    if (!this.delegate.isPresent()) {
      Preconditions.checkArgument(!Strings.isNullOrEmpty(this.name), " 0xA4070x49968 Symbol name may not be null or empty.");
      Log.debug("Load full information of '" + this.name + "' (Kind ucd._symboltable.UCDUseCaseSymbol).", UCDUseCaseSymbolSurrogate.class.getSimpleName());
      // This check is false for a null scope as well as for a scope of another type, and the
      // resolve call below still follows it.
      if (!(this.enclosingScope instanceof IUCDScope)) {
        Log.error("0xA4070x50930 The enclosingScope needs to be a subtype of ucd._symboltable.IUCDScope.");
      }
      Optional<UCDUseCaseSymbol> resolvedSymbol = enclosingScope.resolveUCDUseCase(this.name);
      if (resolvedSymbol.isPresent()) {
        Log.debug("Loaded full information of '"  + this.name + "' successfully.", UCDUseCaseSymbolSurrogate.class.getSimpleName());
        this.delegate = Optional.of(resolvedSymbol.get());
      } else {
        Log.error("0xA1038 " + UCDUseCaseSymbolSurrogate.class.getSimpleName() + " Could not load full information of '" + this.name + "' (Kind ucd._symboltable.UCDUseCaseSymbol).");
      }
      return resolvedSymbol.get();
    }
    return this.delegate.get();
  }

}
