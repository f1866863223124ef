/*
 * Collects the properties of a DiagramSymbol through chained setters and turns them into a symbol
 * with build. Each setter stores its value and returns realBuilder, which the constructor points
 * at this builder, so calls chain on the same instance. build performs no checks of its own;
 * isValid is a separate query that callers may consult first.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._ast.ASTDiagram;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class DiagramSymbolBuilder   {

  protected DiagramSymbolBuilder realBuilder;

  protected String name;

  protected String fullName;

  protected String packageName;

  /**
   * The AST node is the only optional property: isValid ignores it, and build marks the symbol's
   * node absent when it is empty.
   */
  protected Optional<ASTDiagram> astNode = Optional.empty();

  /**
   * Null until set; build passes it on as is, replacing the ALL_INCLUSION default of a freshly
   * constructed DiagramSymbol.
   */
  protected AccessModifier accessModifier;

  protected IBasicSymbolsScope enclosingScope;

  public DiagramSymbolBuilder(){
    realBuilder = this;
  }


  public DiagramSymbol build() {
    DiagramSymbol symbol = new DiagramSymbol(name);
    symbol.setName(name);
    // A null full name or package name is passed through; DiagramSymbol then computes it on the
    // first getFullName or getPackageName call and keeps that result.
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
   * True only when name, full name, package name, access modifier and enclosing scope are all
   * non-null; the AST node may be absent.
   */
  public boolean isValid() {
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
    return true;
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
   * With no node set this logs an error and then throws IllegalStateException, so check
   * isPresentAstNode first.
   */
  public ASTDiagram getAstNode() {
    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x74697 get for AstNode can't return a value. Attribute is empty.");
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


  public DiagramSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public DiagramSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public DiagramSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  /**
   * A null argument becomes an empty Optional, the same as setAstNodeAbsent.
   */
  public DiagramSymbolBuilder setAstNode(ASTDiagram astNode) {
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }
  
  public DiagramSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public DiagramSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public DiagramSymbolBuilder setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }



}
