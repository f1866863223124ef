/*
 * Models one scope in a tree of scopes: an optional name, spanning symbol and AST node, flags for
 * shadowing, exporting and ordering, and a list of child scopes. The parent link and the child
 * list are kept in step because setEnclosingScope, addSubScope and removeSubScope call each other,
 * and contains checks and an identity check end that mutual recursion. Setting or clearing the
 * spanning symbol also sets or clears the name. Overloads typed with other grammars' scope
 * interfaces cast and delegate to the IMCCommonScope versions, and the other grammars' accept
 * overloads only accept an MCCommonTraverser.
 */
package de.melbero.mccommon._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.mccommon._visitor.MCCommonTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCCommonScope implements IMCCommonScope {

  /**
   * Parent scope, null for a root; assign it through setEnclosingScope so that the parent's
   * subScopes list is updated too.
   */
  protected IMCCommonScope enclosingScope;
  protected java.util.Optional<de.melbero.symboltable.IScopeSpanningSymbol> spanningSymbol = java.util.Optional.empty();
  protected boolean shadowing;
  /**
   * Defaults to true, while shadowing and ordered default to false.
   */
  protected boolean exportingSymbols = true;
  protected boolean ordered;
  protected java.util.Optional<String> name = java.util.Optional.empty();
  protected java.util.Optional<de.melbero.ast.ASTNode> astNode = java.util.Optional.empty();

  /**
   * Children in insertion order; addSubScope's contains check (by equals) keeps each child in the
   * list once.
   */
  protected java.util.List<IMCCommonScope> subScopes = new java.util.ArrayList<>();

  /**
   * Leaves enclosingScope null and shadowing false, so the scope starts as a root.
   */
  public MCCommonScope()  {
    name = Optional.empty();
  }

  public MCCommonScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  /**
   * Same as the two-argument constructor with shadowing set to false.
   */
  public MCCommonScope(IMCCommonScope enclosingScope) {
    this(enclosingScope, false);
  }

  public MCCommonScope(IMCCommonScope enclosingScope, boolean shadowing) {
    // Registers this scope in the parent's subScopes list before the shadowing field is assigned,
    // so the parent holds it before the constructor finishes.
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  @Override
  public IMCCommonScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonScope enclosingScope) {
    // Replacing one non-null parent with another logs a warning but still moves the scope; passing
    // the current parent again returns at once; passing null detaches. Trace of a move from parent
    // o to p: o.removeSubScope(this) removes it and calls back setEnclosingScope(null), which sets
    // the field to null; then p.addSubScope(this) adds it and calls back setEnclosingScope(p),
    // whose own p.addSubScope finds it already contained and stops, so the field ends as p.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }
      // orElse("") lets unnamed scopes still produce the warning.
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }
    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }
    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    // Callers should check isPresentSpanningSymbol first; when it is absent an error is logged,
    // and the exception ends the call if logging does not.
    if (isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    }
    Log.error("0xA7003x06250 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The name is replaced by the symbol's name, so any name set earlier is overwritten; call
    // setName afterwards to use a different one.
    this.setName(spanningSymbol.getName());
  }

  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    // Clears the name as well, even if it was set through setName rather than from the symbol.
    this.setNameAbsent();
  }

  

  @Override
  public boolean isShadowing() {
    return shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return ordered;
  }

  @Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }

  @Override
  public String getName() {
    if (isPresentName()) {
      return name.get();
    }
    Log.error("0xA7003x64789 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }

  @Override
  public void setName(String name) {
    // Optional.ofNullable makes a null argument the same as setNameAbsent.
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    if (isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x16691 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(IMCCommonScope subScope) {
    // The contains check keeps duplicates out and ends the recursion when setEnclosingScope calls
    // back here for a child that is already listed.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IMCCommonScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // The child's parent is cleared only if it still points to this scope, so removing a child
      // that has already moved elsewhere leaves its new parent intact; the callback into
      // removeSubScope then finds the child gone and does nothing.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IMCCommonScope> getSubScopes() {
    // Returns a Guava immutable snapshot: later changes to the scope do not show in it, and trying
    // to modify it throws.
    return ImmutableList.copyOf(this.subScopes);
  }

  public void setSubScopes(List<IMCCommonScope> subScopes) {
    // Iterates over a copy because removeSubScope changes subScopes, and removing from the live
    // list during forEach would throw ConcurrentModificationException; each removed child has its
    // parent cleared before the new children are added, and a new child that already had a
    // different parent is moved with a warning.
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    subScopes.forEach(this::addSubScope);
  }

  /**
   * Delegates the this scope to the visitor. This behavior is sometimes called as
   * <em>double dispatch</em>. This is typically used for the visitor pattern.
   */
  @Override
  public void accept (MCCommonTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * These grammar-typed overloads cast the argument, so a scope that does not also implement
   * IMCCommonScope causes a ClassCastException.
   */
  @Override public void addSubScope(de.melbero.cardinality._symboltable.ICardinalityScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.cardinality._symboltable.ICardinalityScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.cardinality._symboltable.ICardinalityScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar Cardinality
   */
  @Override
  public void accept(de.melbero.cardinality._visitor.CardinalityTraverser visitor) {
    // Only a traverser that is also an MCCommonTraverser can visit this scope; any other traverser
    // of the super grammar makes this throw UnsupportedOperationException rather than being
    // ignored.
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x54543 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.cardinality._visitor.CardinalityTraverser.");
    }
  }
  
  @Override public void addSubScope(de.melbero.completeness._symboltable.ICompletenessScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.completeness._symboltable.ICompletenessScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.completeness._symboltable.ICompletenessScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar Completeness
   */
  @Override
  public void accept(de.melbero.completeness._visitor.CompletenessTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x61014 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.completeness._visitor.CompletenessTraverser.");
    }
  }
  
  @Override public void addSubScope(de.melbero.umlmodifier._symboltable.IUMLModifierScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.umlmodifier._symboltable.IUMLModifierScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.umlmodifier._symboltable.IUMLModifierScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar UMLModifier
   */
  @Override
  public void accept(de.melbero.umlmodifier._visitor.UMLModifierTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x96564 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.umlmodifier._visitor.UMLModifierTraverser.");
    }
  }
  
  @Override public void addSubScope(de.melbero.umlstereotype._symboltable.IUMLStereotypeScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.umlstereotype._symboltable.IUMLStereotypeScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.umlstereotype._symboltable.IUMLStereotypeScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar UMLStereotype
   */
  @Override
  public void accept(de.melbero.umlstereotype._visitor.UMLStereotypeTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x73926 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.umlstereotype._visitor.UMLStereotypeTraverser.");
    }
  }
  
  @Override public void addSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar MCBasics
   */
  @Override
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x53758 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }
  
  @Override public void addSubScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar MCCommonLiterals
   */
  @Override
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x35277 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }
  
  @Override public void addSubScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope subScope) { this.addSubScope((IMCCommonScope) subScope); }
  @Override public void removeSubScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope subScope) { this.removeSubScope((IMCCommonScope) subScope); }
  @Override public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope newEnclosingScope) { this.setEnclosingScope((IMCCommonScope) newEnclosingScope); }
  
  /**
   * accept of super grammar MCLiteralsBasis
   */
  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // The instanceof check uses the runtime type, so an MCCommonTraverser passed through this
    // statically narrower parameter type still reaches the MCCommonTraverser accept.
    if (visitor instanceof MCCommonTraverser) {
      this.accept((MCCommonTraverser)visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x71045 Scope node type MCCommonScope expected a visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
  
}
