package ucd._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

/**
 * Surrogate for a {@link UCDActorSymbol} that only stores the name and the enclosing scope.
 * The actual symbol is resolved lazily from the enclosing scope via {@link #lazyLoadDelegate()}.
 * 
 * Attention: The {@link #getFullName()} method does not lazy load the symbol.
 */
public class UCDActorSymbolSurrogate extends UCDActorSymbol {

  /**
   * The loaded symbol. If this surrogate loads the actual symbol, the actual symbol is
   * stored in this variable.
   */
  protected Optional<UCDActorSymbol> delegate = Optional.empty();

  public UCDActorSymbolSurrogate(String name) {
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
    // Keeps an already loaded delegate's name in step, but never triggers loading.
    if(delegate.isPresent()) {
      lazyLoadDelegate().setName(name);
    }
  }

  @Override
  public String getFullName() {
    // A qualified name such as "a.b.Customer" is taken as the full name and overrides any cached
    // value. Otherwise the name is derived from the scopes without loading the delegate.
    if(!Names.getQualifier(name).isEmpty()) {
      this.fullName = name;
    }

    if (fullName == null) {
      this.fullName = determineFullName();
    }

    return fullName;
  }

  /**
   * Sets the enclosing scope of this surrogate and, if the surrogate is already loaded, also of
   * the actual symbol.
   */
  @Override
  public void setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    if(delegate.isPresent()) {
      lazyLoadDelegate().setEnclosingScope(enclosingScope);
    }
  }

  @Override
  public IUCDScope getEnclosingScope() {
    // Once the delegate is loaded, its scope is reported, which may differ from the surrogate's
    // own scope.
    if(delegate.isPresent()) {
      return lazyLoadDelegate().getEnclosingScope();
    }
    return this.enclosingScope;
  }

  
  public UCDActorSymbol lazyLoadDelegate() {
    final String symbolName = this.name;

    // Resolution runs only once. Later calls return the cached delegate.
    if (!delegate.isPresent()) {
      Preconditions.checkArgument(!Strings.isNullOrEmpty(name),
              " 0xA4070x49970 Symbol name may not be null or empty.");
      Log.debug("Load full information of '" + symbolName + "' (Kind ucd._symboltable.UCDActorSymbol).",
          UCDActorSymbolSurrogate.class.getSimpleName());
      
      if (!(enclosingScope instanceof IUCDScope)) {
        Log.error("0xA4070x50932 The enclosingScope needs to be a subtype of ucd._symboltable.IUCDScope.");
      }
      // Resolves by the surrogate's own name in its own scope, so the enclosing scope must be set
      // before the first load.
      Optional<UCDActorSymbol> resolvedSymbol = enclosingScope.resolveUCDActor(symbolName);
      if (resolvedSymbol.isPresent()) {
        Log.debug("Loaded full information of '" + symbolName + "' successfully.",
            UCDActorSymbolSurrogate.class.getSimpleName());
        delegate = Optional.of(resolvedSymbol.get());
      }
      else {
        Log.error("0xA1038 " + UCDActorSymbolSurrogate.class.getSimpleName() + " Could not load full information of '" + symbolName + "' " +
            "(Kind ucd._symboltable.UCDActorSymbol).");
      }

      return resolvedSymbol.get();
    }
    else {
      return delegate.get();
    }
  }
   
}
