/*
 * Keeps the symbols of one use-case-diagram scope in a multimap per symbol kind, keyed by name,
 * and links the scope into a tree through an enclosing scope and a list of sub-scopes. Adding a
 * symbol also points that symbol back at this scope. setEnclosingScope, addSubScope and
 * removeSubScope call one another so that the parent link and the parent's child list stay in
 * step, and contains and identity checks end the recursion. The overloads typed by the scope and
 * traverser interfaces of the included languages cast or check for the UCD types and forward to
 * the UCD versions. Sub-kind resolution gives empty lists, except for types, which also collect
 * type variables.
 */
package ucd._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import ucd._visitor.UCDTraverser;

public class UCDScope implements IUCDScope {
  /**
   * LinkedListMultimap allows several symbols under one name and keeps them in insertion order,
   * e.g. adding actors "A", "B", "A" gives get("A") two entries, the first added first; the key is
   * the name at add time, while remove looks under the name at remove time.
   */
  protected LinkedListMultimap<String, TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, UCDUseCaseSymbol> uCDUseCaseSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, VariableSymbol> variableSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, FunctionSymbol> functionSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, UCDActorSymbol> uCDActorSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, DiagramSymbol> diagramSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, TypeSymbol> typeSymbols = LinkedListMultimap.create();

  /**
   * One flag per symbol kind, all starting false, exposed only through the plain getters and
   * setters below.
   */
  protected boolean typeVarSymbolsAlreadyResolved = false;

  protected boolean uCDUseCaseSymbolsAlreadyResolved = false;

  protected boolean variableSymbolsAlreadyResolved = false;

  protected boolean functionSymbolsAlreadyResolved = false;

  protected boolean uCDActorSymbolsAlreadyResolved = false;

  protected boolean diagramSymbolsAlreadyResolved = false;

  protected boolean typeSymbolsAlreadyResolved = false;

  /**
   * Null for a root scope; kept consistent with the parent's subScopes by setEnclosingScope.
   */
  protected IUCDScope enclosingScope;

  /**
   * When present it also supplies the scope name, see setSpanningSymbol.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  /**
   * False unless a constructor sets it; exportingSymbols starts true and ordered starts false, and
   * this class only stores these three.
   */
  protected boolean shadowing;

  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Children in insertion order with no duplicates, as addSubScope checks contains first.
   */
  protected List<IUCDScope> subScopes = new ArrayList<>();

  /**
   * Leaves the enclosing scope null, so the new scope is a root with shadowing false.
   */
  public UCDScope() {
    this.name = Optional.empty();
  }

  public UCDScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public UCDScope(IUCDScope enclosingScope) {
    // Delegates with shadowing false.
    this(enclosingScope,false);
  }

  public UCDScope(IUCDScope enclosingScope,  boolean shadowing) {
    // The enclosing field is still null here, so no warning can fire; the parent lists this scope
    // as a child at once, and null leaves it a root.
    this.setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public void add(TypeVarSymbol symbol) {
    // Filed under the symbol's current name; the next line makes this scope the symbol's enclosing
    // scope.
    this.typeVarSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(TypeVarSymbol symbol) {
    // Removes only the entry equal to this symbol under its current name; other symbols of that
    // name stay, and the symbol's own enclosing-scope link is not touched.
    this.typeVarSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols() {
    // Returns the live multimap, so entries put by a caller skip add and do not get this scope as
    // their enclosing scope.
    return this.typeVarSymbols;
  }

  /**
   * Same add, remove and get pattern as for type variables; each kind below repeats it with its
   * own multimap.
   */
  public void add(UCDUseCaseSymbol symbol) {
    this.uCDUseCaseSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(UCDUseCaseSymbol symbol) {
    this.uCDUseCaseSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, UCDUseCaseSymbol> getUCDUseCaseSymbols() {
    return this.uCDUseCaseSymbols;
  }

  public void add(VariableSymbol symbol) {
    this.variableSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(VariableSymbol symbol) {
    this.variableSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, VariableSymbol> getVariableSymbols() {
    return this.variableSymbols;
  }

  public void add(FunctionSymbol symbol) {
    this.functionSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(FunctionSymbol symbol) {
    this.functionSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, FunctionSymbol> getFunctionSymbols() {
    return this.functionSymbols;
  }

  public void add(UCDActorSymbol symbol) {
    this.uCDActorSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(UCDActorSymbol symbol) {
    this.uCDActorSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, UCDActorSymbol> getUCDActorSymbols() {
    return this.uCDActorSymbols;
  }

  public void add(DiagramSymbol symbol) {
    this.diagramSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(DiagramSymbol symbol) {
    this.diagramSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, DiagramSymbol> getDiagramSymbols() {
    return this.diagramSymbols;
  }

  public void add(TypeSymbol symbol) {
    this.typeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  public void remove(TypeSymbol symbol) {
    this.typeSymbols.remove(symbol.getName(), symbol);
  }

  public LinkedListMultimap<String, TypeSymbol> getTypeSymbols() {
    return this.typeSymbols;
  }

  /**
   * Flag accessors for the per-kind resolved state, without side effects.
   */
  public boolean isTypeVarSymbolsAlreadyResolved() {
    return typeVarSymbolsAlreadyResolved;
  }

  public void setTypeVarSymbolsAlreadyResolved(boolean typeVarSymbolsAlreadyResolved) {
    this.typeVarSymbolsAlreadyResolved = typeVarSymbolsAlreadyResolved;
  }

  public boolean isUCDUseCaseSymbolsAlreadyResolved() {
    return uCDUseCaseSymbolsAlreadyResolved;
  }

  public void setUCDUseCaseSymbolsAlreadyResolved(boolean uCDUseCaseSymbolsAlreadyResolved) {
    this.uCDUseCaseSymbolsAlreadyResolved = uCDUseCaseSymbolsAlreadyResolved;
  }

  public boolean isVariableSymbolsAlreadyResolved() {
    return variableSymbolsAlreadyResolved;
  }

  public void setVariableSymbolsAlreadyResolved(boolean variableSymbolsAlreadyResolved) {
    this.variableSymbolsAlreadyResolved = variableSymbolsAlreadyResolved;
  }

  public boolean isFunctionSymbolsAlreadyResolved() {
    return functionSymbolsAlreadyResolved;
  }

  public void setFunctionSymbolsAlreadyResolved(boolean functionSymbolsAlreadyResolved) {
    this.functionSymbolsAlreadyResolved = functionSymbolsAlreadyResolved;
  }

  public boolean isUCDActorSymbolsAlreadyResolved() {
    return uCDActorSymbolsAlreadyResolved;
  }

  public void setUCDActorSymbolsAlreadyResolved(boolean uCDActorSymbolsAlreadyResolved) {
    this.uCDActorSymbolsAlreadyResolved = uCDActorSymbolsAlreadyResolved;
  }

  public boolean isDiagramSymbolsAlreadyResolved() {
    return diagramSymbolsAlreadyResolved;
  }

  public void setDiagramSymbolsAlreadyResolved(boolean diagramSymbolsAlreadyResolved) {
    this.diagramSymbolsAlreadyResolved = diagramSymbolsAlreadyResolved;
  }

  public boolean isTypeSymbolsAlreadyResolved() {
    return typeSymbolsAlreadyResolved;
  }

  public void setTypeSymbolsAlreadyResolved(boolean typeSymbolsAlreadyResolved) {
    this.typeSymbolsAlreadyResolved = typeSymbolsAlreadyResolved;
  }

  public IUCDScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IUCDScope newEnclosingScope) {
    // A different non-null parent replacing an existing one only logs a warning and the move still
    // goes ahead; the same parent returns at once.
    if (this.enclosingScope != null && newEnclosingScope != null) {
      if (this.enclosingScope == newEnclosingScope) {
        return;
      } else {
        Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
      }

    }
    // remove this scope from previous enclosing scope...
    if (this.enclosingScope != null) {
      // Moving from A to B: A.removeSubScope drops this scope and, since its parent is still A,
      // calls setEnclosingScope(null), which nulls the field before B is added below.
      this.enclosingScope.removeSubScope(this);
    }

    // ... and add to new enclosing scope
    if (newEnclosingScope != null) {
      // addSubScope calls setEnclosingScope back before the field below is assigned; that nested
      // call reaches addSubScope again, which finds this scope already listed and stops.
      newEnclosingScope.addSubScope(this);
    }

    // Assigned last, and both the nested and the outer call write the same value.
    this.enclosingScope = newEnclosingScope;
  }

  public IScopeSpanningSymbol getSpanningSymbol() {
    // Callers should test isPresentSpanningSymbol first; otherwise an error is logged and
    // IllegalStateException is thrown.
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    Log.error("0xA7003x20969 get for SpanningSymbol can't return a value. Attribute is empty.");
    // throw an IllegalStateException, if attribute is not set
    throw new IllegalStateException();
  }

  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
    
  }

  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    // The argument must be non-null because getName is called on it; the scope name is copied once
    // and does not follow later renames of the symbol.
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    this.setName(spanningSymbol.getName());
  }

  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    // Also clears the name, even one that was set through setName.
    this.setNameAbsent();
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
    // Same guard as getSpanningSymbol: absent name logs an error and throws IllegalStateException.
    if (this.isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x91408 get for Name can't return a value. Attribute is empty.");
    // throw an IllegalStateException, if attribute is not set
    throw new IllegalStateException();
  }

  public boolean isPresentName() {
    return this.name.isPresent();
  }

  public void setName(String name) {
    // Null is stored as absent, so isPresentName then returns false.
    this.name = Optional.ofNullable(name);
  }

  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  public ASTNode getAstNode() {
    // Same guard: absent AST node logs an error and throws IllegalStateException.
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x77838 get for AstNode can't return a value. Attribute is empty.");
    // throw an IllegalStateException, if attribute is not set
    throw new IllegalStateException();
  }

  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  public void addSubScope(IUCDScope subScope) {
    // The contains check keeps the list free of duplicates and ends the mutual recursion with
    // setEnclosingScope, which also detaches the child from a former parent.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  public void removeSubScope(IUCDScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);

      // Resets the child's parent only when it still points to this scope, so a child whose link
      // already names another scope keeps it.
      if (subScope.getEnclosingScope()!=null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  public List<IUCDScope> getSubScopes() {
    // Returns an immutable snapshot; later adds and removes are not reflected, and mutating the
    // result throws UnsupportedOperationException.
    return ImmutableList.copyOf(this.subScopes);
  }

  public void setSubScopes(List<IUCDScope> subScopes) {
    // iterate over a copy, removeSubScope modifies this.subScopes
    new ArrayList<>(this.subScopes).forEach(s -> this.removeSubScope(s));
    // Each goes through addSubScope, so repeats in the argument are added once and a scope that
    // has another parent is moved here with a warning.
    subScopes.forEach(s -> this.addSubScope(s));
  }

  @Override
  public void accept(UCDTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this scope type decides what the visit
    // does.
    visitor.handle(this);
  }

  @Override
  public void accept(BasicSymbolsTraverser visitor){
    // A traverser typed by an included language is accepted only if the object is in fact a
    // UCDTraverser; any other gets UnsupportedOperationException with a code naming the expected
    // type, and each accept below repeats this check.
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x64727 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
    }
  }

  @Override
  public void accept(MCBasicTypesTraverser visitor){
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x57342 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void accept(CommonExpressionsTraverser visitor){
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x71320 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser.");
    }
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor){
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x61879 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor){
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x72736 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor){
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x35053 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor){
    if(visitor instanceof UCDTraverser){
      accept((UCDTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x08200 Scope node type UCDScope expected a visitor of type ucd._visitor.UCDTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void addSubScope(IBasicSymbolsScope subScope) {
    // Scope-interface overloads of the included languages cast to IUCDScope and forward, so a
    // scope object that is not an IUCDScope throws ClassCastException; each overload below does
    // the same.
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(IBasicSymbolsScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope newEnclosingScope) {
    // A null argument passes the cast and is handled by the IUCDScope version, detaching this
    // scope from its parent.
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicTypesScope subScope) {
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicTypesScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(ICommonExpressionsScope subScope) {
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(ICommonExpressionsScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope newEnclosingScope) {
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCCommonLiteralsScope subScope) {
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(IMCCommonLiteralsScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope newEnclosingScope) {
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IUCDScope) subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IUCDScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IUCDScope) newEnclosingScope);
  }

  @Override
  public List<UCDUseCaseSymbol> resolveUCDUseCaseSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<UCDUseCaseSymbol> predicate) {
    // No sub-kinds of use-case symbols are resolved here: a new empty list comes back whatever the
    // arguments.
    List<UCDUseCaseSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<UCDActorSymbol> resolveUCDActorSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<UCDActorSymbol> predicate) {
    // Actor symbols have no sub-kinds here, so the result is a new empty list.
    List<UCDActorSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    // Diagram symbols have no sub-kinds here, so the result is a new empty list.
    List<DiagramSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> res = new ArrayList<>();
    // Type variables count as a sub-kind of types: the lambda applies the caller's
    // Predicate<TypeSymbol> to each TypeVarSymbol, and the matches resolveTypeVarLocallyMany
    // returns for the same flag, name and modifier are added as TypeSymbol entries.
    res.addAll(resolveTypeVarLocallyMany(foundSymbols, name, modifier, (x -> predicate.test(x))));
    return res;
  }

  @Override
  public List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    // Type variables have no sub-kinds of their own here, so the result is a new empty list.
    List<TypeVarSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    // Variables have no sub-kinds here, so the result is a new empty list.
    List<VariableSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    // Functions have no sub-kinds here, so the result is a new empty list.
    List<FunctionSymbol> res = new ArrayList<>();
    return res;
  }

}
