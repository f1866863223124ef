/*
 * Collects the attributes of a use-case symbol through chained setters and copies them into a new
 * UCDUseCaseSymbol when build() is called. Each setter returns realBuilder, which the constructor
 * sets to this, so a chain of calls keeps working on the same builder. The AST node is held as an
 * Optional, while the other attributes are plain references that may stay null. build() does not
 * call isValid(), so a caller that needs a complete symbol has to check first.
 */
package ucd._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

import ucd._ast.ASTUCDUseCase;

public class UCDUseCaseSymbolBuilder {

  /**
   * Returned by every setter so that calls can be chained; the constructor points it at this
   * builder itself.
   */
  protected UCDUseCaseSymbolBuilder realBuilder;

  protected String name;

  protected String fullName;

  protected String packageName;

  /**
   * Starts empty, so build() marks the symbol's AST node as absent unless setAstNode was called
   * with a non-null node.
   */
  protected Optional<ASTUCDUseCase> astNode = Optional.empty();

  protected AccessModifier accessModifier;

  protected IUCDScope enclosingScope;

  public UCDUseCaseSymbolBuilder() {
    this.realBuilder = this;
  }

  /**
   * The name goes to the constructor, and the setters then copy each attribute across; unset
   * attributes are passed on as null.
   */
  public UCDUseCaseSymbol build() {
    UCDUseCaseSymbol symbol = new UCDUseCaseSymbol(name);
    symbol.setName(name);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // Keeps the symbol's own presence flag in line with the builder's, so isPresentAstNode on the
    // built symbol answers the same way.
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
   * Checks five attributes in order and stops at the first null one; the AST node is left out
   * because it is optional. For example, a builder with only the name set returns false when it
   * reaches fullName.
   */
  public boolean isValid() {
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

  public String getName() {
    return this.name;
  }

  public String getFullName() {
    return this.fullName;
  }

  public String getPackageName() {
    return this.packageName;
  }

  /**
   * @throws IllegalStateException if the value is absent, i.e. when isPresentAstNode() is false
   */
  public ASTUCDUseCase getAstNode() {
    if (isPresentAstNode()) {
      return astNode.get();
    } else {
      // The error is logged with its code before the throw, so callers never receive null from
      // this getter.
      Log.error("0xA7003x67952 get for AstNode can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  /**
   * @return true, if the AST node is present, i.e. getAstNode() will not throw
   */
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  public AccessModifier getAccessModifier() {
    return this.accessModifier;
  }

  public IUCDScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public UCDUseCaseSymbolBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public UCDUseCaseSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return realBuilder;
  }

  public UCDUseCaseSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return realBuilder;
  }

  public UCDUseCaseSymbolBuilder setAstNode(ASTUCDUseCase astNode) {
    // ofNullable means that passing null has the same effect as setAstNodeAbsent().
    this.astNode = Optional.ofNullable(astNode);
    return realBuilder;
  }

  public UCDUseCaseSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return realBuilder;
  }

  public UCDUseCaseSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return realBuilder;
  }

  public UCDUseCaseSymbolBuilder setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }

}
