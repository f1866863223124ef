package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._ast.ASTType;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IGlobalScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Optional;

/**
 * Symbol for a type. It spans a scope for its members and knows its super types. Full name and
 * package name are computed lazily from the chain of enclosing scopes unless they are set
 * explicitly.
 */
public class TypeSymbol implements ICommonBasicSymbolsSymbol, IScopeSpanningSymbol {

  /**
   * Starts empty; the list is live, so changes through getSuperTypesList change this symbol.
   */
  protected List<SymTypeExpression> superTypes = new ArrayList<>();

  protected String name;

  protected IBasicSymbolsScope enclosingScope;

  protected IBasicSymbolsScope spannedScope;

  protected Optional<ASTType> astNode = Optional.empty();

  protected AccessModifier accessModifier = AccessModifier.ALL_INCLUSION;

  protected String fullName;

  protected String packageName;

  public TypeSymbol(String name) {
    this.name = name;
  }

  public List<SymTypeExpression> getSuperTypesList() {
    return this.superTypes;
  }

  public void setSuperTypesList(List<SymTypeExpression> superTypes) {
    this.superTypes = superTypes;
  }

  @Override
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public IBasicSymbolsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public IBasicSymbolsScope getSpannedScope() {
    return this.spannedScope;
  }

  /**
   * Null is ignored, so the previous scope is kept. A real scope is linked back to this symbol and
   * takes its name, which the full names of the symbols inside it use.
   */
  public void setSpannedScope(IBasicSymbolsScope scope) {
    if (scope != null) {
      this.spannedScope = scope;
      this.spannedScope.setSpanningSymbol(this);
    }
  }

  /**
   * Check isPresentAstNode first. When it is absent, this logs an error and throws
   * IllegalStateException.
   */
  @Override
  public ASTType getAstNode() {
    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x41750 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  /**
   * A null argument leaves the node absent rather than storing null.
   */
  public void setAstNode(ASTType astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public AccessModifier getAccessModifier() {
    return this.accessModifier;
  }

  @Override
  public void setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * The result is cached after the first computation, so a later change of name or enclosing
   * scope has no effect unless setFullName(null) clears the cache first.
   */
  @Override
  public String getFullName() {
    if (null == fullName) {
      fullName = this.determineFullName();
    }
    return this.fullName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  /**
   * Cached in the same way as the full name.
   */
  @Override
  public String getPackageName() {
    if (null == packageName) {
      packageName = this.determinePackageName();
    }
    return this.packageName;
  }

  @Override
  public void accept(BasicSymbolsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Walks outward from the enclosing scope. The first scope with a spanning symbol, or the first
   * artifact scope, decides the package. With neither, or with no enclosing scope, the package
   * is "".
   */
  protected String determinePackageName() {
    IScope optCurrentScope = enclosingScope;
    while (optCurrentScope != null) {
      IScope currentScope = optCurrentScope;
      if (currentScope.isPresentSpanningSymbol()) {
        return currentScope.getSpanningSymbol().getPackageName();
      } else if (currentScope instanceof IArtifactScope) {
        return ((IArtifactScope) currentScope).getPackageName();
      }
      optCurrentScope = currentScope.getEnclosingScope();
    }
    return "";
  }

  /**
   * Builds the qualified name from the scope chain, e.g. "a.b.T" for a type T in an artifact scope
   * with package "a.b", or "a.b.C.T" for a type T inside the scope spanned by "a.b.C".
   */
  protected String determineFullName() {
    if (null == enclosingScope) {
      return name;
    }
    Deque<String> nameParts = new ArrayDeque<>();
    nameParts.addFirst(name);

    IScope optCurrentScope = enclosingScope;
    while (optCurrentScope != null) {
      IScope currentScope = optCurrentScope;
      if (currentScope.isPresentSpanningSymbol()) {
        // The spanning symbol's full name already covers every outer scope.
        nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
        break;
      } else if (currentScope instanceof IGlobalScope) {
        // The global scope adds no name part.
        break;
      } else if (currentScope instanceof IArtifactScope) {
        // The package name stands for the artifact scope.
        if (!getPackageName().isEmpty()) {
          nameParts.addFirst(getPackageName());
        }
      } else {
        if (currentScope.isPresentName()) {
          nameParts.addFirst(currentScope.getName());
        }
      }
      optCurrentScope = currentScope.getEnclosingScope();
    }
    return Names.getQualifiedName(nameParts);
  }

}
