/*
 * Holds the symbols declared in one scope and the scope's place in a tree of scopes. Each add
 * files a symbol under its current name and points the symbol back at this scope, while remove
 * drops one matching name and symbol pair. setEnclosingScope, addSubScope and removeSubScope call
 * one another, and their contains and identity checks end that recursion once both sides agree.
 * The optional spanning symbol, name and AST node are read through getters that log an error and
 * throw IllegalStateException when the value is absent.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Scope of the BasicSymbols language. It keeps one multimap per symbol kind, keyed by symbol name in
 * insertion order, so several symbols may share a name. It also holds a two-way link to its
 * enclosing scope and sub-scopes that the methods below keep in step.
 */
public class BasicSymbolsScope implements IBasicSymbolsScope {

  /**
   * Each entry is keyed by the name the symbol had when added. Remove looks the symbol up by its
   * current name, so it only finds the entry while that name is unchanged.
   */
  protected LinkedListMultimap<String, DiagramSymbol> diagramSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, TypeSymbol> typeSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, VariableSymbol> variableSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, FunctionSymbol> functionSymbols = LinkedListMultimap.create();

  /**
   * These flags are only stored and returned here. Nothing in this class reads or resets them
   * during resolution.
   */
  protected boolean diagramSymbolsAlreadyResolved = false;

  protected boolean typeSymbolsAlreadyResolved = false;

  protected boolean typeVarSymbolsAlreadyResolved = false;

  protected boolean variableSymbolsAlreadyResolved = false;

  protected boolean functionSymbolsAlreadyResolved = false;

  protected IBasicSymbolsScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  /**
   * False unless set through the one-argument constructor or setShadowing. ordered likewise starts
   * false, while exportingSymbols starts true.
   */
  protected boolean shadowing;

  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  protected List<IBasicSymbolsScope> subScopes = new ArrayList<>();

  public BasicSymbolsScope() {
  }

  public BasicSymbolsScope(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public void add(DiagramSymbol symbol) {
    // A list multimap keeps duplicate pairs, so adding the same symbol twice stores it twice, and
    // one remove call then drops only one of the two entries.
    this.diagramSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(DiagramSymbol symbol) {
    // The symbol keeps this scope as its enclosing scope after removal, because only add touches
    // that link.
    this.diagramSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, DiagramSymbol> getDiagramSymbols() {
    // The live multimap is returned, so entries put or removed by a caller change this scope
    // directly and bypass setEnclosingScope on the symbol. The other four getters behave the same
    // way.
    return this.diagramSymbols;
  }

  @Override
  public void add(TypeSymbol symbol) {
    this.typeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(TypeSymbol symbol) {
    this.typeSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, TypeSymbol> getTypeSymbols() {
    return this.typeSymbols;
  }

  @Override
  public void add(TypeVarSymbol symbol) {
    this.typeVarSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(TypeVarSymbol symbol) {
    this.typeVarSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols() {
    return this.typeVarSymbols;
  }

  @Override
  public void add(VariableSymbol symbol) {
    this.variableSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(VariableSymbol symbol) {
    this.variableSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, VariableSymbol> getVariableSymbols() {
    return this.variableSymbols;
  }

  @Override
  public void add(FunctionSymbol symbol) {
    this.functionSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(FunctionSymbol symbol) {
    this.functionSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, FunctionSymbol> getFunctionSymbols() {
    return this.functionSymbols;
  }

  @Override
  public boolean isDiagramSymbolsAlreadyResolved() {
    return diagramSymbolsAlreadyResolved;
  }

  @Override
  public void setDiagramSymbolsAlreadyResolved(boolean diagramSymbolsAlreadyResolved) {
    this.diagramSymbolsAlreadyResolved = diagramSymbolsAlreadyResolved;
  }

  @Override
  public boolean isTypeSymbolsAlreadyResolved() {
    return typeSymbolsAlreadyResolved;
  }

  @Override
  public void setTypeSymbolsAlreadyResolved(boolean typeSymbolsAlreadyResolved) {
    this.typeSymbolsAlreadyResolved = typeSymbolsAlreadyResolved;
  }

  @Override
  public boolean isTypeVarSymbolsAlreadyResolved() {
    return typeVarSymbolsAlreadyResolved;
  }

  @Override
  public void setTypeVarSymbolsAlreadyResolved(boolean typeVarSymbolsAlreadyResolved) {
    this.typeVarSymbolsAlreadyResolved = typeVarSymbolsAlreadyResolved;
  }

  @Override
  public boolean isVariableSymbolsAlreadyResolved() {
    return variableSymbolsAlreadyResolved;
  }

  @Override
  public void setVariableSymbolsAlreadyResolved(boolean variableSymbolsAlreadyResolved) {
    this.variableSymbolsAlreadyResolved = variableSymbolsAlreadyResolved;
  }

  @Override
  public boolean isFunctionSymbolsAlreadyResolved() {
    return functionSymbolsAlreadyResolved;
  }

  @Override
  public void setFunctionSymbolsAlreadyResolved(boolean functionSymbolsAlreadyResolved) {
    this.functionSymbolsAlreadyResolved = functionSymbolsAlreadyResolved;
  }

  @Override
  public IBasicSymbolsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Moving scope S from parent A to parent B logs a warning and calls A.removeSubScope(S). That
   * removes S from A's list and calls S.setEnclosingScope(null), which clears the field.
   * B.addSubScope(S) then lists S and calls back into S, which now sees no parent and finishes
   * with enclosingScope set to B.
   */
  public void setEnclosingScope(IBasicSymbolsScope newEnclosingScope) {
    if (this.enclosingScope != null && newEnclosingScope != null) {
      // Returning early when the parent is unchanged avoids the warning. It also avoids removing
      // and re-adding the scope, which would move it to the end of the parent's sub-scope list.
      if (this.enclosingScope == newEnclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
    }
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }
    if (newEnclosingScope != null) {
      newEnclosingScope.addSubScope(this);
    }
    // The nested calls above may already have set this field. This final write leaves it at the
    // requested value in every path, including null.
    this.enclosingScope = newEnclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    // The error is logged before the exception is thrown, so callers that may find the attribute
    // empty should check isPresentSpanningSymbol first.
    Log.error("0xA7003x51863 get for SpanningSymbol can't return a value. Attribute is empty.");
    // throw an IllegalStateException, if attribute is not set
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope takes its name from the spanning symbol, and setSpanningSymbolAbsent clears both
    // values together.
    this.setName(spanningSymbol.getName());
  }

  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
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
    if (this.isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x05632 get for Name can't return a value. Attribute is empty.");
    // throw an IllegalStateException, if attribute is not set
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }

  @Override
  public void setName(String name) {
    // Passing null leaves the name absent, the same as setNameAbsent, so getName will then throw.
    this.name = Optional.ofNullable(name);
  }

  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x54729 get for AstNode can't return a value. Attribute is empty.");
    // throw an IllegalStateException, if attribute is not set
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  public void addSubScope(IBasicSymbolsScope subScope) {
    // The contains check, which uses equals, keeps the list free of duplicates. It also stops the
    // recursion when setEnclosingScope calls back into this method.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  public void removeSubScope(IBasicSymbolsScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The identity check means a sub-scope that already points at another parent keeps that
      // parent. Only a sub-scope still pointing here is detached.
      if (subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IBasicSymbolsScope> getSubScopes() {
    // Returning an immutable copy means later changes are not reflected in it, and the sub-scope
    // list can only be changed through addSubScope and removeSubScope.
    return ImmutableList.copyOf(this.subScopes);
  }

  @Override
  public void accept(BasicSymbolsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    // Only a BasicSymbolsTraverser can visit this scope. Any other MCBasics traverser gets an
    // exception instead of a silent no-op.
    if (visitor instanceof BasicSymbolsTraverser) {
      accept((BasicSymbolsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x86664 Scope node type BasicSymbolsScope expected a visitor of type de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    // These overloads cast to the BasicSymbols scope type, so passing a scope that does not
    // implement it throws ClassCastException. The cast keeps the two-way linking logic in one
    // place.
    addSubScope((IBasicSymbolsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IBasicSymbolsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IBasicSymbolsScope) newEnclosingScope);
  }

  @Override
  public List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    // No symbol kind is treated as a sub-kind of diagrams, so this and the other empty resolvers
    // always return a new empty list.
    List<DiagramSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> res = new ArrayList<>();
    // Because the lambda receives TypeVarSymbol values and they are added to a TypeSymbol list,
    // TypeVarSymbol must be a subtype of TypeSymbol. Resolving types by name therefore also
    // returns matching type variables found in this scope.
    res.addAll(resolveTypeVarLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));
    return res;
  }

  @Override
  public List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> res = new ArrayList<>();
    return res;
  }

}
