package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.se_rwth.commons.logging.Log;

/**
 * Symbol for a method: a function that belongs to a type, with its modifiers and whether it is a
 * constructor. It also resolves as a function.
 */
public class MethodSymbol extends FunctionSymbol implements ICommonOOSymbolsSymbol {

  protected boolean isConstructor;

  protected boolean isMethod;

  protected boolean isPrivate;

  protected boolean isProtected;

  protected boolean isPublic;

  protected boolean isStatic;

  protected boolean isFinal;

  protected boolean isElliptic;

  public MethodSymbol(String name) {
    super(name);
  }

  /**
   * The stored scope must be an OOSymbols scope. Anything else, including an unset scope, is
   * logged as an error and then throws IllegalStateException.
   */
  @Override
  public IOOSymbolsScope getEnclosingScope() {
    if (this.enclosingScope instanceof IOOSymbolsScope) {
      return (IOOSymbolsScope) this.enclosingScope;
    }
    Log.error("0xA7006x21562 enclosingScope could not be casted to the type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope.");
    throw new IllegalStateException();
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public boolean isIsConstructor() {
    return this.isConstructor;
  }

  public void setIsConstructor(boolean isConstructor) {
    this.isConstructor = isConstructor;
  }

  public boolean isIsMethod() {
    return this.isMethod;
  }

  public void setIsMethod(boolean isMethod) {
    this.isMethod = isMethod;
  }

  public boolean isIsPrivate() {
    return this.isPrivate;
  }

  public void setIsPrivate(boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  public boolean isIsProtected() {
    return this.isProtected;
  }

  public void setIsProtected(boolean isProtected) {
    this.isProtected = isProtected;
  }

  public boolean isIsPublic() {
    return this.isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public boolean isIsStatic() {
    return this.isStatic;
  }

  public void setIsStatic(boolean isStatic) {
    this.isStatic = isStatic;
  }

  public boolean isIsFinal() {
    return this.isFinal;
  }

  public void setIsFinal(boolean isFinal) {
    this.isFinal = isFinal;
  }

  public boolean isIsElliptic() {
    return this.isElliptic;
  }

  public void setIsElliptic(boolean isElliptic) {
    this.isElliptic = isElliptic;
  }

  /**
   * Dispatches to the MethodSymbol overload of an OOSymbols traverser.
   */
  @Override
  public void accept(OOSymbolsTraverser visitor) {
    visitor.handle(this);
  }

}
