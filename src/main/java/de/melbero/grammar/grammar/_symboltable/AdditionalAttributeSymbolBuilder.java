/*
 * Collects the values for an AdditionalAttributeSymbol through chainable setters, then build
 * creates the symbol and copies every value onto it. Each setter returns realBuilder, which the
 * constructor sets to this builder, so a chain keeps working on the same instance. isValid reports
 * whether the required values are set, but build does not call it. Values left null are passed to
 * the symbol as null. In particular, fullName and packageName left null make the symbol derive
 * them from its scope later.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar._ast.ASTAdditionalAttribute;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class AdditionalAttributeSymbolBuilder  {
  
  /**
   * Returned by every setter so that chained calls continue on the builder this field points to.
   */
  protected AdditionalAttributeSymbolBuilder realBuilder;

  protected String type;
  
  protected boolean isAstAttr;
  
  protected String name;
  
  protected String fullName;
  
  protected String packageName;
  
  protected Optional<ASTAdditionalAttribute> astNode = Optional.empty();
  
  /**
   * Has no default, so an unset modifier reaches the symbol as null and replaces the symbol's own
   * ALL_INCLUSION default.
   */
  protected AccessModifier accessModifier;
  
  protected IGrammarScope enclosingScope;
  
  public AdditionalAttributeSymbolBuilder() {
    this.realBuilder = this;
  }
  
  public AdditionalAttributeSymbol build() {
    // The name goes into the constructor and is also passed through setName.
    AdditionalAttributeSymbol symbol = new AdditionalAttributeSymbol(name);
    symbol.setType(type);
    symbol.setIsAstAttr(isAstAttr);
    symbol.setName(name);
        // A null full name or package name leaves the symbol to compute it lazily from its
        // enclosing scope.
        symbol.setFullName(fullName);
            symbol.setPackageName(packageName);
        // An absent node is cleared on the symbol explicitly rather than left at the symbol's
        // default.
        if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    } else {
      symbol.setAstNodeAbsent();
    }
        symbol.setAccessModifier(accessModifier);
            symbol.setEnclosingScope(enclosingScope);
          symbol.setName(name);
        symbol.setFullName(fullName);
            symbol.setPackageName(packageName);
        if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    } else {
      symbol.setAstNodeAbsent();
    }
        symbol.setAccessModifier(accessModifier);
            symbol.setEnclosingScope(enclosingScope);
      
    return symbol;
  }
  
  /**
   * @return true if all attributes have been initialized
   */
  public boolean isValid() {
    // isAstAttr is a primitive and cannot be unset, and the AST node is optional, so neither is
    // checked. fullName and packageName count as required here, even though the symbol could
    // derive them.
    if(this.type == null) {
          return false;
        }

    
    if(this.name == null) {
          return false;
        }

            if(this.fullName == null) {
          return false;
        }
            
            if(this.packageName == null) {
          return false;
        }

        if(this.accessModifier == null) {
          return false;
        }

    
    if(this.enclosingScope == null) {
          return false;
        }

        return true;
  }
  
  
  // Getters
  
  public String getType() {
    return this.type;
  }
  
      
  public boolean isIsAstAttr() {
    return this.isAstAttr;
  }
  
  
  public String getName() {
    return this.name;
  }
  
      public String getFullName() {
    return this.fullName;
  }
      
      public String getPackageName() {
    return this.packageName;
  }
  
  
  public ASTAdditionalAttribute getAstNode() {
    // Behaves like the symbol's getter: it logs an error and throws IllegalStateException when no
    // node was set.
    if (isPresentAstNode()) {
      return astNode.get();
    } else {
              Log.error("0xA7003x06376" + " get for AstNode can't return a value. Attribute is empty.");
            throw new IllegalStateException();
          }
  }

  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }
  
  
  public AccessModifier getAccessModifier() {
    return this.accessModifier;
  }
  
  
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  
  
  // Realbuilder-methods
  
  /**
   * @param type
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setType(String type) {
    this.type = type;
    return realBuilder;
  }
  
  /**
   * @param isAstAttr
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setIsAstAttr(boolean isAstAttr) {
    this.isAstAttr = isAstAttr;
    return realBuilder;
  }
  
  /**
   * @param name
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }
  
  /**
   * @param fullName
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return realBuilder;
  }
  
  /**
   * @param packageName
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return realBuilder;
  }
  
  public AdditionalAttributeSymbolBuilder setAstNode(ASTAdditionalAttribute astNode) {
    // A null node leaves the optional empty, exactly as setAstNodeAbsent does.
    this.astNode = Optional.ofNullable(astNode);
    return realBuilder;
  }

  public AdditionalAttributeSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return realBuilder;
  }
  
  /**
   * @param accessModifier
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return realBuilder;
  }
  
  /**
   * @param enclosingScope
   * @return this for completion
   */
  public AdditionalAttributeSymbolBuilder setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }
  
  
  
}
