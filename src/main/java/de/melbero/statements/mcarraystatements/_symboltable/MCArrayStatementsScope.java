/*
 * Stores symbols of eight kinds by name and keeps the link between a scope and its parent
 * consistent from both ends. setEnclosingScope registers the scope with its new parent through
 * addSubScope, addSubScope sets the child's parent through setEnclosingScope, and removeSubScope
 * clears it; contains checks and an identity check end these mutual calls. Optional attributes
 * (spanning symbol, name, AST node) come with an isPresent test and a getter that fails when
 * empty. The sub-kind resolvers widen a type lookup to OO types and type variables, a variable
 * lookup to fields and a function lookup to methods.
 */
package de.melbero.statements.mcarraystatements._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Symbol table scope for the array statements language. It keeps one name-keyed multimap per
 * symbol kind and is linked both to its enclosing scope and to its sub scopes. Overloads inherited
 * from the included languages cast their arguments to this language's types and delegate.
 */
public class MCArrayStatementsScope implements IMCArrayStatementsScope {

    /**
    * Symbols
    */
  protected LinkedListMultimap<String, FieldSymbol> fieldSymbols = LinkedListMultimap.create();
  /**
   * All eight maps are keyed by the symbol's name at the time add ran. LinkedListMultimap allows
   * several symbols per name and keeps insertion order, so adding two variables named x gives two
   * entries under x, in that order.
   */
  protected LinkedListMultimap<String, TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, VariableSymbol> variableSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, FunctionSymbol> functionSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, OOTypeSymbol> oOTypeSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, MethodSymbol> methodSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, DiagramSymbol> diagramSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, TypeSymbol> typeSymbols = LinkedListMultimap.create();

  /**
   * One flag per kind, all false at start; this class only stores and returns them through the
   * accessors below.
   */
  protected boolean fieldSymbolsAlreadyResolved = false;
  protected boolean typeVarSymbolsAlreadyResolved = false;
  protected boolean variableSymbolsAlreadyResolved = false;
  protected boolean functionSymbolsAlreadyResolved = false;
  protected boolean oOTypeSymbolsAlreadyResolved = false;
  protected boolean methodSymbolsAlreadyResolved = false;
  protected boolean diagramSymbolsAlreadyResolved = false;
  protected boolean typeSymbolsAlreadyResolved = false;

    /**
    * Spannedscope relations
    */
  protected IMCArrayStatementsScope enclosingScope;

  /**
   * Setting a spanning symbol also copies its name into name, and clearing it also clears name.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  /**
   * Defaults are shadowing false unless a constructor sets it, exportingSymbols true and ordered
   * false; this class only stores these flags.
   */
  protected boolean shadowing;

  protected boolean exportingSymbols = true;

  protected boolean ordered;

  /**
   * Also written by setSpanningSymbol, so a name set directly is replaced when a spanning symbol
   * is set later.
   */
  protected Optional<String> name = Optional.empty();

    /**
     * AST relation
     */
  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Holds each sub scope at most once, since addSubScope checks contains first; callers get only
   * the immutable copy from getSubScopes.
   */
  protected List<IMCArrayStatementsScope> subScopes = new ArrayList<>();

  /**
   * Creates a root scope with no enclosing scope and shadowing false.
   */
  public MCArrayStatementsScope() {
    this.name = Optional.empty();
  }

  /**
   * Root scope with the given shadowing flag; the parent can be attached later through
   * setEnclosingScope.
   */
  public MCArrayStatementsScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  /**
   * Same as the two-argument constructor with shadowing false.
   */
  public MCArrayStatementsScope(IMCArrayStatementsScope enclosingScope) {
    this(enclosingScope,false);
  }

  /**
   * Registering with the parent goes through setEnclosingScope, so the parent's sub scope list
   * already contains this scope when the constructor returns.
   */
  public MCArrayStatementsScope(IMCArrayStatementsScope enclosingScope, boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  /**
   * Appends under the symbol's current name, so adding the same symbol twice stores it twice, then
   * points the symbol's enclosing scope at this scope. The other add methods work the same way for
   * their kind.
   */
  @Override
  public void add(FieldSymbol symbol) {
    fieldSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  /**
   * Removes one entry whose key is the symbol's current name and whose value equals the symbol; if
   * the name changed since add, no entry matches and nothing is removed.
   */
  @Override
  public void remove(FieldSymbol symbol) {
    fieldSymbols.remove(symbol.getName(), symbol);
  }

  /**
   * Returns the live map, not a copy: changes made through it change this scope, which is how the
   * global scope's clear empties the symbols.
   */
  @Override
  public LinkedListMultimap<String, FieldSymbol> getFieldSymbols(){
    return fieldSymbols;
  }

  @Override
  public void add(TypeVarSymbol symbol) {
    typeVarSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(TypeVarSymbol symbol) {
    typeVarSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols(){
    return typeVarSymbols;
  }

  @Override
  public void add(VariableSymbol symbol) {
    variableSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(VariableSymbol symbol) {
    variableSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, VariableSymbol> getVariableSymbols(){
    return variableSymbols;
  }

  @Override
  public void add(FunctionSymbol symbol) {
    functionSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(FunctionSymbol symbol) {
    functionSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, FunctionSymbol> getFunctionSymbols(){
    return functionSymbols;
  }

  /**
   * OO types go into their own map, apart from plain types; resolveTypeSubKinds is what brings
   * them into a type lookup.
   */
  @Override
  public void add(OOTypeSymbol symbol) {
    oOTypeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(OOTypeSymbol symbol) {
    oOTypeSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, OOTypeSymbol> getOOTypeSymbols(){
    return oOTypeSymbols;
  }

  @Override
  public void add(MethodSymbol symbol) {
    methodSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(MethodSymbol symbol) {
    methodSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, MethodSymbol> getMethodSymbols(){
    return methodSymbols;
  }

  @Override
  public void add(DiagramSymbol symbol) {
    diagramSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(DiagramSymbol symbol) {
    diagramSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, DiagramSymbol> getDiagramSymbols(){
    return diagramSymbols;
  }

  @Override
  public void add(TypeSymbol symbol) {
    typeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(TypeSymbol symbol) {
    typeSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, TypeSymbol> getTypeSymbols(){
    return typeSymbols;
  }

    @Override
    public boolean isFieldSymbolsAlreadyResolved() {
    return this.fieldSymbolsAlreadyResolved;
  }

    @Override
    public void setFieldSymbolsAlreadyResolved(boolean value) {
    this.fieldSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isTypeVarSymbolsAlreadyResolved() {
    return this.typeVarSymbolsAlreadyResolved;
  }

    @Override
    public void setTypeVarSymbolsAlreadyResolved(boolean value) {
    this.typeVarSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isVariableSymbolsAlreadyResolved() {
    return this.variableSymbolsAlreadyResolved;
  }

    @Override
    public void setVariableSymbolsAlreadyResolved(boolean value) {
    this.variableSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isFunctionSymbolsAlreadyResolved() {
    return this.functionSymbolsAlreadyResolved;
  }

    @Override
    public void setFunctionSymbolsAlreadyResolved(boolean value) {
    this.functionSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isOOTypeSymbolsAlreadyResolved() {
    return this.oOTypeSymbolsAlreadyResolved;
  }

    @Override
    public void setOOTypeSymbolsAlreadyResolved(boolean value) {
    this.oOTypeSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isMethodSymbolsAlreadyResolved() {
    return this.methodSymbolsAlreadyResolved;
  }

    @Override
    public void setMethodSymbolsAlreadyResolved(boolean value) {
    this.methodSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isDiagramSymbolsAlreadyResolved() {
    return this.diagramSymbolsAlreadyResolved;
  }

    @Override
    public void setDiagramSymbolsAlreadyResolved(boolean value) {
    this.diagramSymbolsAlreadyResolved = value;
  }

    @Override
    public boolean isTypeSymbolsAlreadyResolved() {
    return this.typeSymbolsAlreadyResolved;
  }

    @Override
    public void setTypeSymbolsAlreadyResolved(boolean value) {
    this.typeSymbolsAlreadyResolved = value;
  }

  /**
   * Null for a root scope or for a scope that was detached.
   */
  @Override
  public IMCArrayStatementsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Example: scope S with parent A is moved to B. A warning is logged because both are non-null
   * and differ. A.removeSubScope(S) drops S and calls S.setEnclosingScope(null), which sets the
   * field to null. B.addSubScope(S) adds S and calls back here, where B.addSubScope now finds S
   * and does nothing. Finally the field becomes B. Passing the current parent returns at once, and
   * passing null detaches without a warning.
   */
  @Override
  public void setEnclosingScope(IMCArrayStatementsScope newEnclosingScope) {
    if ((enclosingScope != null) && (newEnclosingScope != null)) {
      if(enclosingScope == newEnclosingScope) {
        return;
      } else {
        Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
      }
    }
    
    // Must come before the assignment: removing from the old parent can call back into this method
    // with null.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }
    
    if (newEnclosingScope != null) {
       newEnclosingScope.addSubScope(this);
    }
    
    // Assigned last, after any inner callback has already set it, so the outer call's value is the
    // one kept.
    this.enclosingScope = newEnclosingScope;
  }

  /**
   * When empty, reports through Log.error and then throws IllegalStateException, so callers should
   * test isPresentSpanningSymbol first; getName and getAstNode behave the same way.
   */
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    Log.error("0xA7003x96506 get for SpanningSymbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

  /**
   * The argument must not be null, because its getName result becomes this scope's name;
   * setSpanningSymbolAbsent clears both instead.
   */
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol newSpanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(newSpanningSymbol);
    setName(newSpanningSymbol.getName());
  }

  /**
   * Also drops the name, even one that was set directly and not copied from the symbol.
   */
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
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return this.exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return this.ordered;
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
    Log.error("0xA7003x01455 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }

  /**
   * A null name makes the name absent, and getName then fails.
   */
  @Override
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x45393 get for AstNode can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode node) {
    // A null node makes the AST node absent, the same as setAstNodeAbsent.
    this.astNode = Optional.ofNullable(node);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  /**
   * The equals-based contains check keeps duplicates out and ends the mutual call with
   * setEnclosingScope, which calls this method again before its own field is assigned. If the sub
   * scope had another parent, that parent loses it and a warning is logged.
   */
  @Override
  public void addSubScope(IMCArrayStatementsScope subScope) {
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  /**
   * Only resets the sub scope's parent when it still points here, so a scope that already moved
   * keeps its new parent; the resulting setEnclosingScope(null) calls back removeSubScope, which
   * finds nothing left to remove.
   */
  @Override
  public void removeSubScope(IMCArrayStatementsScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      if(subScope.getEnclosingScope() != null && subScope.getEnclosingScope()  == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IMCArrayStatementsScope> getSubScopes() {
    // A snapshot: later additions or removals are not reflected in it, and it cannot be modified.
    return ImmutableList.copyOf(subScopes);
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(MCArrayStatementsTraverser visitor) {
    // The traverser decides what to do with the scope; every other accept overload ends here.
    visitor.handle(this);
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    // Inherited traverser types are accepted only when the runtime object is an
    // MCArrayStatementsTraverser; any other traverser gets UnsupportedOperationException. The
    // overloads below follow the same rule.
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x88013 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x87861 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x46650 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x32709 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x41126 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x67944 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x11103 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  /**
   * Methods for acceptance of visitors
   */
  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if(visitor instanceof MCArrayStatementsTraverser) {
      accept((MCArrayStatementsTraverser)visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x52442 Scope node type MCArrayStatementsScope expected a visitor of type de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
    }
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope subScope) {
    // Inherited scope types are cast to IMCArrayStatementsScope, so a scope that is not of this
    // language fails with ClassCastException; the remove and setEnclosingScope overloads below
    // cast the same way.
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for adding subscopes
   */
  @Override
  public void addSubScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope subScope) {
    addSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for removing subscopes
   */
  @Override
  public void removeSubScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope subScope) {
    removeSubScope((IMCArrayStatementsScope) subScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope newEnclosingScope){
    // A null argument passes the cast and detaches this scope from its parent.
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

  /**
   * Methods for setting enclosing scopes
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope newEnclosingScope){
    setEnclosingScope((IMCArrayStatementsScope) newEnclosingScope);
  }

      /**
       * Returns a new, empty, modifiable list and ignores its arguments; the field, method,
       * diagram and type variable variants below do the same.
       */
      @Override
      public List<OOTypeSymbol> resolveOOTypeSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<OOTypeSymbol> predicate){
        List<OOTypeSymbol> res = new ArrayList<>();
        return res; 
    }

      @Override
      public List<FieldSymbol> resolveFieldSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<FieldSymbol> predicate){
        List<FieldSymbol> res = new ArrayList<>();
        return res; 
    }

      @Override
      public List<MethodSymbol> resolveMethodSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<MethodSymbol> predicate){
        List<MethodSymbol> res = new ArrayList<>();
        return res; 
    }

      @Override
      public List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<DiagramSymbol> predicate){
        List<DiagramSymbol> res = new ArrayList<>();
        return res; 
    }

      /**
       * Collects the results of resolveOOTypeLocallyMany first, then those of
       * resolveTypeVarLocallyMany, with the same found flag, name and modifier; duplicates are not
       * removed. The lambdas adapt the predicate, because a Predicate<TypeSymbol> cannot be passed
       * where a Predicate<OOTypeSymbol> or Predicate<TypeVarSymbol> is expected.
       */
      @Override
      public List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<TypeSymbol> predicate){
        List<TypeSymbol> res = new ArrayList<>();
        res.addAll(resolveOOTypeLocallyMany(foundSymbols, symbolName, modifier, x->predicate.test(x)));
        res.addAll(resolveTypeVarLocallyMany(foundSymbols, symbolName, modifier, x->predicate.test(x)));
        return res; 
    }

      @Override
      public List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<TypeVarSymbol> predicate){
        List<TypeVarSymbol> res = new ArrayList<>();
        return res; 
    }

      /**
       * A variable lookup also yields fields, taken from resolveFieldLocallyMany with the same
       * arguments and an adapted predicate.
       */
      @Override
      public List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<VariableSymbol> predicate){
        List<VariableSymbol> res = new ArrayList<>();
        res.addAll(resolveFieldLocallyMany(foundSymbols, symbolName, modifier, x->predicate.test(x)));
        return res; 
    }

      /**
       * A function lookup also yields methods, taken from resolveMethodLocallyMany with the same
       * arguments and an adapted predicate.
       */
      @Override
      public List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String symbolName, AccessModifier modifier, Predicate<FunctionSymbol> predicate){
        List<FunctionSymbol> res = new ArrayList<>();
        res.addAll(resolveMethodLocallyMany(foundSymbols, symbolName, modifier, x->predicate.test(x)));
        return res; 
    }
}
