/*
 * Represents one node in a tree of scopes. Each scope holds an optional name, spanning symbol and
 * AST node, the shadowing, exporting and ordered flags, a parent link and a list of child scopes.
 * setEnclosingScope, addSubScope and removeSubScope call one another so that linking from either
 * side updates both the parent field and the child list. Getters for optional attributes log an
 * error and throw IllegalStateException when the value is absent, so callers test the matching
 * isPresent method first. The overloads typed by the other languages' traversers and scope
 * interfaces all cast and forward to the UMLModifier-typed versions.
 */
package de.melbero.umlmodifier._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class UMLModifierScope implements IUMLModifierScope {
  
  /**
   * Parent scope, or null for a root. It is changed through setEnclosingScope so that the parent's
   * subScopes list stays in step with it.
   */
  protected IUMLModifierScope enclosingScope;
  
  /**
   * When a symbol is set here, its name also becomes this scope's name (see setSpanningSymbol).
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
  
  protected boolean shadowing;
  
  /**
   * Defaults to true, while shadowing and ordered default to false.
   */
  protected boolean exportingSymbols = true;
  
  protected boolean ordered;
  
  protected Optional<String> name = Optional.empty();
  
  protected Optional<ASTNode> astNode = Optional.empty();
  
  /**
   * Children in insertion order. addSubScope skips an element the list already contains (by
   * equals), so no child appears twice.
   */
  protected List<IUMLModifierScope> subScopes = new ArrayList<>();
  
  /**
   * Creates a root scope with no parent and shadowing false.
   */
  public UMLModifierScope() {
    this.name = Optional.empty();
  }
  
  public UMLModifierScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }
  
  public UMLModifierScope(IUMLModifierScope enclosingScope) {
    this(enclosingScope, false);
  }
  
  /**
   * The parent is linked before shadowing is assigned. setEnclosingScope also adds this object to
   * the parent's subScopes, so the parent holds a reference to it while the constructor is still
   * running.
   */
  public UMLModifierScope(IUMLModifierScope enclosingScope, boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }
  
  public IUMLModifierScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Moves this scope under a new parent, or detaches it when given null. Termination rests on the
   * contains check in addSubScope. For a fresh scope s and parent p, p.addSubScope(s) adds s and
   * calls s.setEnclosingScope(p) again while the field is still null. That inner call's
   * p.addSubScope(s) finds s already present and returns, so both calls end by assigning p.
   */
  public void setEnclosingScope(IUMLModifierScope enclosingScope) {
    // Setting the same parent again is a no-op. Switching from one non-null parent to a different
    // one logs a warning but still moves the scope.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }
    // remove this from previous
    if (this.enclosingScope != null) {
      // This runs while the field still points at the old parent. old.removeSubScope(this)
      // therefore sees itself as the parent and calls setEnclosingScope(null), which clears the
      // field before the new parent is attached.
      this.enclosingScope.removeSubScope(this);
    }
    // add to new
    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }
    this.enclosingScope = enclosingScope;
  }
  
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    }
    Log.error(
        "0xA7003" + "x21046" + " get for SpanningSymbol can't return a value. Attribute is empty.");
    // throw an java.lang.IllegalStateException() instead of returning null
    throw new IllegalStateException();
  }
  
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }
  
  /**
   * The name is always overwritten with the symbol's name, replacing any name set earlier through
   * setName.
   */
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // Add name to scope
    setName(spanningSymbol.getName());
  }
  
  /**
   * Clears the name as well, including a name that was set through setName rather than taken from
   * the symbol.
   */
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    // Remove name from scope
    setNameAbsent();
  }
  
  public boolean isShadowing() {
    return shadowing;
  }
  
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }
  
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }
  
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }
  
  public boolean isOrdered() {
    return ordered;
  }
  
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }
  
  public String getName() {
    if (this.isPresentName()) {
      return name.get();
    }
    Log.error(
        "0xA7003" + "x70305" + " get for Name can't return a value. Attribute is empty.");
    // throw an java.lang.IllegalStateException() instead of returning null
    throw new IllegalStateException();
  }
  
  public boolean isPresentName() {
    return name.isPresent();
  }
  
  /**
   * Passing null leaves the name absent, the same as setNameAbsent.
   */
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }
  
  public void setNameAbsent() {
    this.name = Optional.empty();
  }
  
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    Log.error(
        "0xA7003" + "x97153" + " get for AstNode can't return a value. Attribute is empty.");
    // throw an java.lang.IllegalStateException() instead of returning null
    throw new IllegalStateException();
  }
  
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }
  
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }
  
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }
  
  /**
   * Adding a child that already has another parent q moves it. The call back into
   * setEnclosingScope warns, removes the child from q, detaches it and then attaches it here. The
   * nested addSubScope finds the child already listed and does nothing more.
   */
  public void addSubScope(IUMLModifierScope subScope) {
    if (!subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }
  
  /**
   * A child not in the list is ignored.
   */
  public void removeSubScope(IUMLModifierScope subScope) {
    if (subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The child's parent is cleared only if it still points at this scope, so a child that was
      // already moved to another parent keeps that link.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }
  
  /**
   * Returns a snapshot. Later adds or removes do not show in it, and mutating the returned list
   * throws UnsupportedOperationException.
   */
  public List<IUMLModifierScope> getSubScopes() {
    return ImmutableList.copyOf(subScopes);
  }
  
  /**
   * Every current child is detached, so its enclosing scope becomes null. Each given scope is then
   * added and re-parented here, and a scope present in both lists ends up attached again.
   */
  public void setSubScopes(List<IUMLModifierScope> subScopes) {
    // iterate over a copy, since removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    subScopes.forEach(this::addSubScope);
  }
  
  /**
   * Double dispatch: the traverser decides how to walk this scope and which visitors run.
   */
  public void accept(UMLModifierTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * Traversers of the included languages are accepted only when the object is also a
   * UMLModifierTraverser. Any other traverser gets an UnsupportedOperationException. The three
   * overloads that follow apply the same rule.
   */
  public void accept(UMLStereotypeTraverser visitor) {
    if (visitor instanceof UMLModifierTraverser) {
      this.accept((UMLModifierTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "x85153"
          + " Scope node type UMLModifierScope expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, "
          + "but got de.melbero.umlstereotype._visitor.UMLStereotypeTraverser.");
    }
  }
  
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof UMLModifierTraverser) {
      this.accept((UMLModifierTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "x09415"
          + " Scope node type UMLModifierScope expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, "
          + "but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof UMLModifierTraverser) {
      this.accept((UMLModifierTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "x49194"
          + " Scope node type UMLModifierScope expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, "
          + "but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof UMLModifierTraverser) {
      this.accept((UMLModifierTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "x95176"
          + " Scope node type UMLModifierScope expected a visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, "
          + "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
  
  // Calls addSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void addSubScope(IUMLStereotypeScope subScope) {
    // The cast throws ClassCastException when the given scope does not also implement
    // IUMLModifierScope. The same holds for every overload below.
    this.addSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls removeSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void removeSubScope(IUMLStereotypeScope subScope) {
    this.removeSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls setEnclosingScope(IUMLModifierScope enclosingScope) in the UMLModifierScope
  public void setEnclosingScope(IUMLStereotypeScope newEnclosingScope) {
    // Casting null succeeds, so passing null through any of these overloads detaches this scope
    // just like the IUMLModifierScope version.
    this.setEnclosingScope((IUMLModifierScope) newEnclosingScope);
  }
  
  // Calls addSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void addSubScope(IMCCommonLiteralsScope subScope) {
    this.addSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls removeSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void removeSubScope(IMCCommonLiteralsScope subScope) {
    this.removeSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls setEnclosingScope(IUMLModifierScope enclosingScope) in the UMLModifierScope
  public void setEnclosingScope(IMCCommonLiteralsScope newEnclosingScope) {
    this.setEnclosingScope((IUMLModifierScope) newEnclosingScope);
  }
  
  // Calls addSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void addSubScope(IMCBasicsScope subScope) {
    this.addSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls removeSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void removeSubScope(IMCBasicsScope subScope) {
    this.removeSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls setEnclosingScope(IUMLModifierScope enclosingScope) in the UMLModifierScope
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    this.setEnclosingScope((IUMLModifierScope) newEnclosingScope);
  }
  
  // Calls addSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    this.addSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls removeSubScope(IUMLModifierScope subScope) in the UMLModifierScope
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    this.removeSubScope((IUMLModifierScope) subScope);
  }
  
  // Calls setEnclosingScope(IUMLModifierScope enclosingScope) in the UMLModifierScope
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    this.setEnclosingScope((IUMLModifierScope) newEnclosingScope);
  }
  
}
