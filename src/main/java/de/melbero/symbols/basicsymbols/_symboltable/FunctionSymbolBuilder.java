/*
 * Gathers the properties of a FunctionSymbol, including its return type and spanned scope, through
 * chained setters and hands them to a new symbol in build. Each setter returns realBuilder, which
 * the constructor sets to this builder. build does not call isValid, so unset values reach the
 * symbol as null. The deserializer obtains such a builder from the mill and always sets a spanned
 * scope.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._ast.ASTFunction;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class FunctionSymbolBuilder   {

  protected FunctionSymbolBuilder realBuilder;

  protected SymTypeExpression returnType;

  protected String name;

  protected String fullName;

  protected String packageName;

  protected Optional<ASTFunction> astNode = Optional.empty();

  /**
   * Null until set, and build forwards null unchanged, so set it explicitly when a definite
   * modifier is needed.
   */
  protected AccessModifier accessModifier;

  protected IBasicSymbolsScope enclosingScope;

  /**
   * The scope the function itself opens; isValid requires it, and the deserializer fills it with
   * either a decoded scope or a fresh empty one.
   */
  protected IBasicSymbolsScope spannedScope;

  public FunctionSymbolBuilder(){
    realBuilder = this;
  }


  public FunctionSymbol build() {
    FunctionSymbol symbol = new FunctionSymbol(name);
    symbol.setReturnType(returnType);
    symbol.setName(name);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // An empty astNode is passed on as an explicitly absent node.
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    symbol.setEnclosingScope(enclosingScope);
    symbol.setSpannedScope(spannedScope);

    symbol.setName(name);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    symbol.setEnclosingScope(enclosingScope);
    return symbol;
  }

  /**
   * True only when return type, name, full name, package name, access modifier, enclosing scope
   * and spanned scope are all non-null; the AST node may be missing.
   */
  public boolean isValid() {
    if(returnType == null) {
      return false;
    }
    if(name == null) {
      return false;
    }
    if(fullName == null) {
      return false;
    }
    if(packageName == null) {
      return false;
    }
    if(accessModifier == null) {
      return false;
    }
    if(enclosingScope == null) {
      return false;
    }
    if(spannedScope == null) {
      return false;
    }
    return true;
  }


  public SymTypeExpression getReturnType() {
    return  returnType;
  }

  public String getName() {
    return  name;
  }

  public String getFullName() {
    return  fullName;
  }

  public String getPackageName() {
    return  packageName;
  }

  /**
   * With no node set this logs an error and throws IllegalStateException; guard calls with
   * isPresentAstNode.
   */
  public ASTFunction getAstNode() {
    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x96876 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  public AccessModifier getAccessModifier() {
    return  accessModifier;
  }

  public IBasicSymbolsScope getEnclosingScope() {
    return  enclosingScope;
  }

  public IBasicSymbolsScope getSpannedScope() {
    return  spannedScope;
  }


  public FunctionSymbolBuilder setReturnType(SymTypeExpression returnType) {
    this.returnType = returnType;
    return this.realBuilder;
  }

  public FunctionSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public FunctionSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public FunctionSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  /**
   * A null argument yields an empty Optional, the same effect as setAstNodeAbsent.
   */
  public FunctionSymbolBuilder setAstNode(ASTFunction astNode) {
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }
  
  public FunctionSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public FunctionSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public FunctionSymbolBuilder setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

  public FunctionSymbolBuilder setSpannedScope(IBasicSymbolsScope spannedScope) {
    this.spannedScope = spannedScope;
    return this.realBuilder;
  }


}
