package ucd._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

import ucd._ast.ASTUCDActor;

/**
 * Builder class for {@link UCDActorSymbol}. Use method {@link #build()} to create a new object. See
 * Builder Design Pattern.
 * 
 */
public class UCDActorSymbolBuilder {

  /*
   * Instance of this class. Method implementations in subclasses via inheritance
   */
  protected UCDActorSymbolBuilder realBuilder;

  /*
   * Attributes of class UCDActorSymbol
   */
  protected String name;

  protected String fullName;

  protected String packageName;

  protected Optional<ASTUCDActor> astNode = Optional.empty();

  /**
   * Unlike the symbol, there is no default here. build() passes null on, which replaces the
   * symbol's ALL_INCLUSION default.
   */
  protected AccessModifier accessModifier;

  protected IUCDScope enclosingScope;

	
  /*
   * Constructor
   */
  public UCDActorSymbolBuilder() {
    // Setters return realBuilder, so by default chained calls return this same builder.
    this.realBuilder = this;
  }

  /**
   * Creates a new instance of {@link UCDActorSymbol} using the specified attribute values.
   * 
   * @return The newly created {@link UCDActorSymbol} object.
   */
  public UCDActorSymbol build() {
    // Unset attributes are passed as null. For fullName and packageName, null makes the symbol
    // derive them on first access.
    final UCDActorSymbol symbol = new UCDActorSymbol(name);
    symbol.setName(name);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // The absence of the AST node is set explicitly, so the symbol never keeps an earlier node.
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
   * Validates the current internal state, i.e., checking whether necessary attribute values have
   * been applied. This method should be used before invoking {@link #build()}.
   * 
   * @return true if current internal state is valid, otherwise false.
   */
  public boolean isValid() {
    // astNode is optional and every other attribute must be non-null. build() does not call this
    // check, so an invalid builder still yields a symbol.
    if (name == null) {
      return false;
    }
    if (fullName == null) {
      return false;
    }
    if (packageName == null) {
      return false;
    }
    if (accessModifier == null) {
      return false;
    }
    if (enclosingScope == null) {
      return false;
    }
    return true;
  }

  /*
   * Getters for attributes of class UCDActorSymbol
   */

  public String getName() {

    return this.name;
  }

  public String getFullName() {

    return this.fullName;
  }

  public String getPackageName() {

    return this.packageName;
  }

  public ASTUCDActor getAstNode() {

    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    // Throws instead of returning null, so callers should check isPresentAstNode first.
    Log.error("0xA7003x86829 get for AstNode can't return a value. Attribute is empty.");
    // throw an IllegalStateException, as no specific Exception is
    // defined in the grammar that should be thrown
    throw new IllegalStateException();
  }

  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  public AccessModifier getAccessModifier() {

    return this.accessModifier;
  }

  public IUCDScope getEnclosingScope() {

    return this.enclosingScope;
  }

	/*
   * Initializers for attributes of class UCDActorSymbol
   */

  /**
   * Sets name. Name of the symbol. 
   * 
   * @param name
   */
  public UCDActorSymbolBuilder setName(String name) {
    this.name = name;

    return realBuilder;
  }

  /**
   * Sets fullName. FullName of the symbol. 
   * 
   * @param fullName
   */
  public UCDActorSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;

    return realBuilder;
  }

  /**
   * Sets packageName. Package name of the symbol. 
   * 
   * @param packageName
   */
  public UCDActorSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;

    return realBuilder;
  }

  /**
   * Sets astNode. Sets the link between symbol and corresponding AST node. From
   * symbol to the AST-node.
   * 
   * @param astNode
   */
  public UCDActorSymbolBuilder setAstNode(ASTUCDActor astNode) {
    // A null argument leaves the node absent rather than storing null.
    this.astNode = Optional.ofNullable(astNode);

    return realBuilder;
  }

  public UCDActorSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();

    return realBuilder;
  }

  /**
   * Sets accessModifier. Access modifier specifying the symbol's visibility. 
   * 
   * @param accessModifier
   */
  public UCDActorSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;

    return realBuilder;
  }

  /**
   * Sets enclosingScope. Scope in which the symbol is defined. 
   * 
   * @param enclosingScope
   */
  public UCDActorSymbolBuilder setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;

    return realBuilder;
  }

}
