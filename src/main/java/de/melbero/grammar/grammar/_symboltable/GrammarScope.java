/*
 * A symbol-table scope for grammar models that stores four kinds of symbols in name-keyed
 * multimaps, keeps a stored "already resolved" flag per kind, and links itself into a tree of
 * scopes through one enclosing scope and a list of subscopes. Adding a symbol also points that
 * symbol's enclosing scope at this scope. setEnclosingScope, addSubScope and removeSubScope call
 * one another so that both sides of a parent-child link stay in step, and their checks end the
 * mutual calls. Visitor dispatch and the subscope and enclosing-scope overloads for the
 * component-language scope types are cast down to the grammar-specific versions.
 */
package de.melbero.grammar.grammar._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class GrammarScope implements IGrammarScope {

  /**
   * Each kind has its own LinkedListMultimap keyed by symbol name, so several symbols may share
   * one name, including the same symbol added twice, and iteration follows insertion order.
   */
  protected LinkedListMultimap<String, MCGrammarSymbol> mCGrammarSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, AdditionalAttributeSymbol> additionalAttributeSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, ProdSymbol> prodSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, RuleComponentSymbol> ruleComponentSymbols = LinkedListMultimap.create();

  /**
   * These flags hold no logic in this class; they are plain stored values that callers read and
   * set through the accessors, and each starts as false.
   */
  protected boolean mCGrammarSymbolsAlreadyResolved = false;
  protected boolean additionalAttributeSymbolsAlreadyResolved = false;
  protected boolean prodSymbolsAlreadyResolved = false;
  protected boolean ruleComponentSymbolsAlreadyResolved = false;

  /**
   * Null for a root scope; setEnclosingScope is the only method here that changes it, so that the
   * parent's subscope list stays consistent with it.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Setting the spanning symbol also copies its name into the scope's name, and clearing it clears
   * the name.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Symbols are exported by default, while shadowing and ordered start as false unless a
   * constructor or setter changes them.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  protected List<IGrammarScope> subScopes = new ArrayList<>();

  public  GrammarScope() {
    name = Optional.empty();
  }

  public  GrammarScope(boolean shadowing) {
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  public  GrammarScope(IGrammarScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * Going through setEnclosingScope registers the new scope in the parent's subscope list during
   * construction, and a null parent leaves it unlinked.
   */
  public  GrammarScope(IGrammarScope enclosingScope, boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  @Override
  public void add(  MCGrammarSymbol symbol) {
    ((LinkedListMultimap<String, MCGrammarSymbol>)mCGrammarSymbols).put(symbol.getName(), symbol);
    // The symbol is stored first and then given this scope as its enclosing scope; the same order
    // holds for all four kinds.
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(  MCGrammarSymbol symbol) {
    // Removes only the single entry that matches both name and symbol; the symbol's own
    // enclosing-scope reference is left unchanged.
    mCGrammarSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, MCGrammarSymbol> getMCGrammarSymbols() {
    // Returns the live multimap rather than a copy, so callers' changes alter this scope directly,
    // unlike getSubScopes.
    return mCGrammarSymbols;
  }

  @Override
  public void add(  AdditionalAttributeSymbol symbol) {
    ((LinkedListMultimap<String, AdditionalAttributeSymbol>)additionalAttributeSymbols).put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(  AdditionalAttributeSymbol symbol) {
    additionalAttributeSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, AdditionalAttributeSymbol> getAdditionalAttributeSymbols() {
    return additionalAttributeSymbols;
  }

  @Override
  public void add(  ProdSymbol symbol) {
    ((LinkedListMultimap<String, ProdSymbol>)prodSymbols).put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(  ProdSymbol symbol) {
    prodSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, ProdSymbol> getProdSymbols() {
    return prodSymbols;
  }

  @Override
  public void add(  RuleComponentSymbol symbol) {
    ((LinkedListMultimap<String, RuleComponentSymbol>)ruleComponentSymbols).put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(  RuleComponentSymbol symbol) {
    ruleComponentSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, RuleComponentSymbol> getRuleComponentSymbols() {
    return ruleComponentSymbols;
  }

  @Override
  public boolean isMCGrammarSymbolsAlreadyResolved() {
    return this.mCGrammarSymbolsAlreadyResolved;
  }

  @Override
  public void setMCGrammarSymbolsAlreadyResolved(  boolean mCGrammarSymbolsAlreadyResolved) {
    this.mCGrammarSymbolsAlreadyResolved = mCGrammarSymbolsAlreadyResolved;
  }

  @Override
  public boolean isAdditionalAttributeSymbolsAlreadyResolved() {
    return this.additionalAttributeSymbolsAlreadyResolved;
  }

  @Override
  public void setAdditionalAttributeSymbolsAlreadyResolved(  boolean additionalAttributeSymbolsAlreadyResolved) {
    this.additionalAttributeSymbolsAlreadyResolved = additionalAttributeSymbolsAlreadyResolved;
  }

  @Override
  public boolean isProdSymbolsAlreadyResolved() {
    return this.prodSymbolsAlreadyResolved;
  }

  @Override
  public void setProdSymbolsAlreadyResolved(  boolean prodSymbolsAlreadyResolved) {
    this.prodSymbolsAlreadyResolved = prodSymbolsAlreadyResolved;
  }

  @Override
  public boolean isRuleComponentSymbolsAlreadyResolved() {
    return this.ruleComponentSymbolsAlreadyResolved;
  }

  @Override
  public void setRuleComponentSymbolsAlreadyResolved(  boolean ruleComponentSymbolsAlreadyResolved) {
    this.ruleComponentSymbolsAlreadyResolved = ruleComponentSymbolsAlreadyResolved;
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(  IGrammarScope enclosingScope) {
    // When a different non-null parent replaces an existing one, a warning is logged but the move
    // still goes ahead; re-setting the same parent returns early, which also ends the recursion
    // with addSubScope.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }
    // Detaching from the old parent comes first. For example, moving scope S from P to Q:
    // P.removeSubScope(S) drops S and, because S still points at P, calls
    // S.setEnclosingScope(null), which clears it. Then Q.addSubScope(S) adds S and calls
    // S.setEnclosingScope(Q), whose own Q.addSubScope is a no-op because S is already listed, and
    // the last assignment leaves S pointing at Q.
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
    if (isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    }

    // Callers should test isPresentSpanningSymbol first; an absent value is logged and then fails
    // with IllegalStateException. The name and AST node getters follow the same pattern.
    Log.error("0xA7003x72856 get for SpanningSymbol can't return a value. Attribute is empty.");

    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(  IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // A later setName can still give the scope a name that differs from its spanning symbol's.
    setName(spanningSymbol.getName());
  }

  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    setNameAbsent();
  }

  @Override
  public boolean isShadowing() {
    return this.shadowing;
  }

  @Override
  public void setShadowing(  boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return this.exportingSymbols;
  }

  @Override
  public void setExportingSymbols(  boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return this.ordered;
  }

  @Override
  public void setOrdered(  boolean ordered) {
    this.ordered = ordered;
  }

  @Override
  public String getName() {
    if (isPresentName()) {
      return name.get();
    }

    Log.error("0xA7003x25021 get for Name can't return a value. Attribute is empty.");

    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  @Override
  public void setName(  String name) {
    // A null name leaves the name absent rather than storing null.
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

    Log.error("0xA7003x31299 get for AstNode can't return a value. Attribute is empty.");

    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  @Override
  public void setAstNode(  ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(  IGrammarScope subScope) {
    // The contains check, which uses equals, makes repeated adds of the same scope no-ops and
    // stops the call from setEnclosingScope from adding it twice.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(  IGrammarScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // The child's parent is cleared only if it still points here, so a child that has already
      // moved to another scope keeps its new parent.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IGrammarScope> getSubScopes() {
    // Returns an immutable snapshot, so changes to the tree must go through addSubScope and
    // removeSubScope.
    return ImmutableList.copyOf(subScopes);
  }

  public void setSubScopes(  List<IGrammarScope> subScopes) {
    // iterate over a copy, removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new subscope gets this scope as its parent, which detaches it from any previous parent
    // and logs a warning if that parent was different.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(  GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for grammar scopes decides how the scope
    // and its contents are visited.
    visitor.handle(this);
  }

  @Override
  public void accept(  MCCommonLiteralsTraverser visitor) {
    // Traversers for the component languages can visit this scope only if they are actually
    // grammar traversers; any other traverser gets an UnsupportedOperationException. The five
    // overloads below follow the same rule.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    }
 else {
      throw new UnsupportedOperationException("0xA7010x91886 Scope node type GrammarScope expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(  MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    }
 else {
      throw new UnsupportedOperationException("0xA7010x68081 Scope node type GrammarScope expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser.");
    }
  }

  @Override
  public void accept(  MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    }
 else {
      throw new UnsupportedOperationException("0xA7010x80590 Scope node type GrammarScope expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(  MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    }
 else {
      throw new UnsupportedOperationException("0xA7010x69390 Scope node type GrammarScope expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void accept(  MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    }
 else {
      throw new UnsupportedOperationException("0xA7010x85271 Scope node type GrammarScope expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser.");
    }
  }

  @Override
  public void accept(  MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser)visitor);
    }
 else {
      throw new UnsupportedOperationException("0xA7010x78324 Scope node type GrammarScope expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void addSubScope(  IMCCommonLiteralsScope subScope) {
    // The component-scope overloads cast to IGrammarScope, so a component scope that does not also
    // implement it fails with ClassCastException here.
    addSubScope((IGrammarScope)subScope);
  }

  @Override
  public void removeSubScope(  IMCCommonLiteralsScope subScope) {
    removeSubScope((IGrammarScope)subScope);
  }

  @Override
  public void setEnclosingScope(  IMCCommonLiteralsScope newEnclosingScope) {
    // A null argument casts without error and detaches this scope from its parent.
    setEnclosingScope((IGrammarScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(  IMCSimpleGenericTypesScope subScope) {
    addSubScope((IGrammarScope)subScope);
  }

  @Override
  public void removeSubScope(  IMCSimpleGenericTypesScope subScope) {
    removeSubScope((IGrammarScope)subScope);
  }

  @Override
  public void setEnclosingScope(  IMCSimpleGenericTypesScope newEnclosingScope) {
    setEnclosingScope((IGrammarScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(  IMCBasicsScope subScope) {
    addSubScope((IGrammarScope)subScope);
  }

  @Override
  public void removeSubScope(  IMCBasicsScope subScope) {
    removeSubScope((IGrammarScope)subScope);
  }

  @Override
  public void setEnclosingScope(  IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IGrammarScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(  IMCLiteralsBasisScope subScope) {
    addSubScope((IGrammarScope)subScope);
  }

  @Override
  public void removeSubScope(  IMCLiteralsBasisScope subScope) {
    removeSubScope((IGrammarScope)subScope);
  }

  @Override
  public void setEnclosingScope(  IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IGrammarScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(  IMCCollectionTypesScope subScope) {
    addSubScope((IGrammarScope)subScope);
  }

  @Override
  public void removeSubScope(  IMCCollectionTypesScope subScope) {
    removeSubScope((IGrammarScope)subScope);
  }

  @Override
  public void setEnclosingScope(  IMCCollectionTypesScope newEnclosingScope) {
    setEnclosingScope((IGrammarScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(  IMCBasicTypesScope subScope) {
    addSubScope((IGrammarScope)subScope);
  }

  @Override
  public void removeSubScope(  IMCBasicTypesScope subScope) {
    removeSubScope((IGrammarScope)subScope);
  }

  @Override
  public void setEnclosingScope(  IMCBasicTypesScope newEnclosingScope) {
    setEnclosingScope((IGrammarScope)newEnclosingScope);
  }

  @Override
  public List<MCGrammarSymbol> resolveMCGrammarSubKinds(  boolean foundSymbols, String name, AccessModifier modifier, Predicate<MCGrammarSymbol> predicate) {
    // Returns a new, empty, mutable list and ignores all arguments; the other three sub-kind
    // methods do the same.
    List<MCGrammarSymbol> res = new ArrayList<>();
    
    return res;
  }

  @Override
  public List<AdditionalAttributeSymbol> resolveAdditionalAttributeSubKinds(  boolean foundSymbols, String name, AccessModifier modifier, Predicate<AdditionalAttributeSymbol> predicate) {
    List<AdditionalAttributeSymbol> res = new ArrayList<>();
    
    return res;
  }

  @Override
  public List<ProdSymbol> resolveProdSubKinds(  boolean foundSymbols, String name, AccessModifier modifier, Predicate<ProdSymbol> predicate) {
    List<ProdSymbol> res = new ArrayList<>();
    
    return res;
  }

  @Override
  public List<RuleComponentSymbol> resolveRuleComponentSubKinds(  boolean foundSymbols, String name, AccessModifier modifier, Predicate<RuleComponentSymbol> predicate) {
    List<RuleComponentSymbol> res = new ArrayList<>();
    
    return res;
  }

}
