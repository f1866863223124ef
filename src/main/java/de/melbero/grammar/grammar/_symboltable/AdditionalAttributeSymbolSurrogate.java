/*
 * Acts as a proxy for an AdditionalAttributeSymbol known only by name and enclosing scope. The
 * first access to type or the AST-attribute flag resolves the real symbol by name from the
 * enclosing scope and caches it as the delegate. The setters for those two values also go through
 * the delegate, so they trigger the same resolution. Name and scope changes are kept locally and
 * forwarded only when a delegate has already been loaded.
 */
package de.melbero.grammar.grammar._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class AdditionalAttributeSymbolSurrogate extends AdditionalAttributeSymbol {

  
  
  /**
   * Empty until lazyLoadDelegate resolves the symbol; after that, calls are answered by the cached
   * symbol.
   */
  protected Optional<AdditionalAttributeSymbol> delegate = Optional.empty();
  
  
  public AdditionalAttributeSymbolSurrogate(String name) {
    super(name);
    this.name = name;
  }
  
  public String getName() {
    return this.name;
  }
  
  public void setName(String name) {
    this.name = name;
    
    // Forwards only to an already loaded delegate, so renaming never triggers resolution.
    if(this.delegate.isPresent()) {
          lazyLoadDelegate().setName(name);
        }
  }

  
  public void setType(String type) {
    lazyLoadDelegate().setType(type);
  }
  
  
  
  
    public void setIsAstAttr(boolean isAstAttr) {
    lazyLoadDelegate().setIsAstAttr(isAstAttr);
  }
  
  
  public String getType() {
    return lazyLoadDelegate().getType();
  }
  
  
    public boolean isIsAstAttr() {
    return lazyLoadDelegate().isIsAstAttr();
  }
  
  
      
      public String getFullName() {
    // A name that already has a qualifier, such as "a.B.x", is taken as the full name on every
    // call. An unqualified name is derived from the scope chain as in the parent class.
    if(!Names.getQualifier(name).isEmpty()) {
      this.fullName = name;
    }
    if(this.fullName == null) {
      this.fullName = determineFullName();
    }
    return this.fullName;
  }

    
  
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    
    if(this.delegate.isPresent()) {
          lazyLoadDelegate().setEnclosingScope(enclosingScope);
        }
  }
  
  public IGrammarScope getEnclosingScope() {
    // Once the delegate is loaded, the resolved symbol's scope is reported instead of the one
    // stored here.
    if(this.delegate.isPresent()) {
          return lazyLoadDelegate().getEnclosingScope();
        }
    return this.enclosingScope;
  }
      
  
  public AdditionalAttributeSymbol lazyLoadDelegate() {
    if(!this.delegate.isPresent()) {
      // Resolution needs a non-empty name; otherwise Preconditions throws
      // IllegalArgumentException.
      Preconditions.checkArgument(!Strings.isNullOrEmpty(name), " 0xA4070x80143" + " Symbol name may not be null or empty.");
      Log.debug("Load full information of '" + name + "' (Kind " + "de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol" + ").",
        AdditionalAttributeSymbolSurrogate.class.getSimpleName());
            if(!(enclosingScope instanceof IGrammarScope)) {
                Log.error("0xA4070x79181" + " The enclosingScope needs to be a subtype of "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope."); 
      }
      // Lookup starts in the enclosing scope, so that scope must be set before the first delegated
      // call.
      Optional<AdditionalAttributeSymbol> resolvedSymbol = ((IGrammarScope)enclosingScope).resolveAdditionalAttribute(name);
      if (resolvedSymbol.isPresent()) {
        Log.debug("Loaded full information of '" + name + "' successfully.",
          AdditionalAttributeSymbolSurrogate.class.getSimpleName());
        this.delegate = Optional.of(resolvedSymbol.get()); 
      }
      else {
        Log.error("0xA1038 " + AdditionalAttributeSymbolSurrogate.class.getSimpleName()
            + " Could not load full information of '" + name + "' (Kind "
            + "de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol" + ")." );
      }
      return resolvedSymbol.get();
    }
    // Later calls reuse the cached delegate without resolving again.
    return delegate.get();
  }
  
}
