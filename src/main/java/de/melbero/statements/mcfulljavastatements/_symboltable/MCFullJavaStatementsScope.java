/*
 * Holds the symbols declared directly in one scope of the full Java statements language and links
 * that scope into a tree of parent and child scopes. Each symbol kind has its own name-keyed
 * multimap, filled by an add method that also points the symbol back at this scope. The parent
 * link and the parent's child list are kept in step by setEnclosingScope, addSubScope and
 * removeSubScope, which call each other and stop through identity and containment checks. The
 * accept overloads all route traversal to a single handler, and the SubKinds methods let a lookup
 * for a general kind also collect the matching more specific kinds found locally.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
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

/**
 * Implements every operation of IMCFullJavaStatementsScope with local fields only. The overloads
 * that take narrower scope or traverser types all cast their argument to this language's own types
 * and delegate to one implementation.
 */
public class MCFullJavaStatementsScope implements IMCFullJavaStatementsScope {

  /**
   * Null marks a root scope. When set through setEnclosingScope, the parent's subScopes list
   * contains this scope too, so the link can be followed both up and down.
   */
  protected de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope enclosingScope;

  /**
   * Empty until setSpanningSymbol is called. It is kept paired with name, because setting the
   * symbol copies its name and clearing the symbol clears the name.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  /**
   * False unless a constructor or setShadowing sets it. This class only stores the flag and never
   * reads it itself.
   */
  protected boolean shadowing;

  /**
   * Starts as true, unlike the other flags. Like them, it is only stored and returned here.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  /**
   * Empty means the scope is unnamed. getName throws in that case, so code that only needs a
   * label, such as the warning in setEnclosingScope, falls back with orElse instead.
   */
  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Child scopes in the order they were first added, with no repeats. addSubScope checks contains
   * before adding. Callers only ever get a copy of this list, so changes must go through
   * addSubScope and removeSubScope to keep the child's back link correct.
   */
  protected List<de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope> subScopes = new ArrayList<>();

  /**
   * Root scope with no enclosing scope, no spanning symbol and shadowing off.
   */
  public MCFullJavaStatementsScope() {
    name = Optional.empty();
  }

  /**
   * Root scope with the given shadowing setting and no enclosing scope.
   */
  public MCFullJavaStatementsScope(boolean shadowing) {
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  /**
   * Child scope that does not shadow; this is the two-argument constructor with shadowing set to
   * false.
   */
  public MCFullJavaStatementsScope(de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * The parent link is made through setEnclosingScope rather than by plain assignment, so the new
   * scope is also added to the parent's subScopes. The parent can therefore reach it as soon as
   * construction finishes.
   */
  public MCFullJavaStatementsScope(de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope enclosingScope, boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  // LinkedListMultimap contains the symbols defined directly in this scope:

  protected LinkedListMultimap<String, de.melbero.symbols.oosymbols._symboltable.FieldSymbol> fieldSymbols = LinkedListMultimap.create();

  /**
   * LinkedListMultimap keeps entries in insertion order and allows several symbols under one name.
   * Overloaded or repeated names therefore all stay visible here, in declaration order.
   */
  protected LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();

  /**
   * Label symbols keyed by name, in the same insertion-ordered form as the other kinds.
   */
  protected LinkedListMultimap<String, de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol> labelSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.VariableSymbol> variableSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol> functionSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol> oOTypeSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, de.melbero.symbols.oosymbols._symboltable.MethodSymbol> methodSymbols = LinkedListMultimap.create();

  protected LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> diagramSymbols = LinkedListMultimap.create();

  /**
   * Plain type symbols. The more specific OO type and type variable kinds are kept in their own
   * maps above and are merged in only by resolveTypeSubKinds.
   */
  protected LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.TypeSymbol> typeSymbols = LinkedListMultimap.create();

  // flags for checking if the resolveLocally method already was called:

  protected boolean fieldSymbolsAlreadyResolved = false;

  /**
   * Like the other AlreadyResolved flags, it starts false and is changed only through its setter.
   * This class never reads it itself.
   */
  protected boolean typeVarSymbolsAlreadyResolved = false;

  protected boolean labelSymbolsAlreadyResolved = false;

  protected boolean variableSymbolsAlreadyResolved = false;

  protected boolean functionSymbolsAlreadyResolved = false;

  protected boolean oOTypeSymbolsAlreadyResolved = false;

  protected boolean methodSymbolsAlreadyResolved = false;

  protected boolean diagramSymbolsAlreadyResolved = false;

  protected boolean typeSymbolsAlreadyResolved = false;

  /**
   * Indexes the symbol under the name it has at the time of the call, then sets the symbol's
   * enclosing scope to this one. Adding the same symbol twice stores two entries, because the
   * multimap keeps duplicate pairs.
   */
  @Override

  public void add(de.melbero.symbols.oosymbols._symboltable.FieldSymbol symbol) {
    fieldSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  /**
   * Looks the entry up by the symbol's current name and removes a single matching pair, so a
   * symbol added twice needs two calls. If the symbol was renamed after add, nothing matches and
   * nothing is removed. The symbol's enclosing scope is not reset.
   */
  @Override

  public void remove(de.melbero.symbols.oosymbols._symboltable.FieldSymbol symbol) {
    fieldSymbols.remove(symbol.getName(), symbol);
  }

  /**
   * Returns the live map, not a copy. Entries put into it directly skip add, so those symbols do
   * not get their enclosing scope set.
   */
  @Override

  public LinkedListMultimap<String, de.melbero.symbols.oosymbols._symboltable.FieldSymbol> getFieldSymbols() {
    return fieldSymbols;
  }

  /**
   * Same put-then-link order as the field kind. The map entry exists before the symbol is pointed
   * at this scope.
   */
  @Override
  public void add(de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol symbol) {
    typeVarSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override
  public void remove(de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol symbol) {
    typeVarSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol> getTypeVarSymbols() {
    return typeVarSymbols;
  }

  @Override

  public void add(de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol symbol) {
    // A label added here is found only in this scope's own label map; resolveLabelSubKinds adds
    // nothing to it.
    labelSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override

  public void remove(de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol symbol) {
    labelSymbols.remove(symbol.getName(), symbol);
  }

  @Override

  public LinkedListMultimap<String, de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol> getLabelSymbols() {
    return labelSymbols;
  }

  @Override
  public void add(de.melbero.symbols.basicsymbols._symboltable.VariableSymbol symbol) {
    // A variable added here lives only in the variable map. Fields reach variable lookups through
    // resolveVariableSubKinds instead, not by being stored twice.
    variableSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override
  public void remove(de.melbero.symbols.basicsymbols._symboltable.VariableSymbol symbol) {
    variableSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.VariableSymbol> getVariableSymbols() {
    return variableSymbols;
  }

  @Override
  public void add(de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol symbol) {
    // Functions are stored separately from methods. resolveFunctionSubKinds brings the methods in
    // at lookup time.
    functionSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override
  public void remove(de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol symbol) {
    functionSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol> getFunctionSymbols() {
    return functionSymbols;
  }

  @Override

  public void add(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol symbol) {
    // OO types are kept out of typeSymbols. resolveTypeSubKinds merges them in at lookup time.
    oOTypeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override

  public void remove(de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol symbol) {
    oOTypeSymbols.remove(symbol.getName(), symbol);
  }

  @Override

  public LinkedListMultimap<String, de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol> getOOTypeSymbols() {
    return oOTypeSymbols;
  }

  @Override

  public void add(de.melbero.symbols.oosymbols._symboltable.MethodSymbol symbol) {
    // Methods keyed by plain name, so all overloads of one name share a key and come back
    // together, in the order they were added.
    methodSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override

  public void remove(de.melbero.symbols.oosymbols._symboltable.MethodSymbol symbol) {
    methodSymbols.remove(symbol.getName(), symbol);
  }

  @Override

  public LinkedListMultimap<String, de.melbero.symbols.oosymbols._symboltable.MethodSymbol> getMethodSymbols() {
    return methodSymbols;
  }

  @Override
  public void add(de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol symbol) {
    diagramSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override
  public void remove(de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol symbol) {
    diagramSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> getDiagramSymbols() {
    return diagramSymbols;
  }

  @Override
  public void add(de.melbero.symbols.basicsymbols._symboltable.TypeSymbol symbol) {
    typeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope((IMCFullJavaStatementsScope)this);
  }

  @Override
  public void remove(de.melbero.symbols.basicsymbols._symboltable.TypeSymbol symbol) {
    typeSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, de.melbero.symbols.basicsymbols._symboltable.TypeSymbol> getTypeSymbols() {
    return typeSymbols;
  }

  /**
   * This getter and setter pair, and the pairs for the other kinds below it, only read and write
   * their boolean. No locking or reset logic is attached to them.
   */
  @Override

  public boolean isFieldSymbolsAlreadyResolved() {
    return fieldSymbolsAlreadyResolved;
  }

  @Override

  public void setFieldSymbolsAlreadyResolved(boolean fieldSymbolsAlreadyResolved) {
    this.fieldSymbolsAlreadyResolved = fieldSymbolsAlreadyResolved;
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

  public boolean isLabelSymbolsAlreadyResolved() {
    return labelSymbolsAlreadyResolved;
  }

  @Override

  public void setLabelSymbolsAlreadyResolved(boolean labelSymbolsAlreadyResolved) {
    this.labelSymbolsAlreadyResolved = labelSymbolsAlreadyResolved;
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

  public boolean isOOTypeSymbolsAlreadyResolved() {
    return oOTypeSymbolsAlreadyResolved;
  }

  @Override

  public void setOOTypeSymbolsAlreadyResolved(boolean oOTypeSymbolsAlreadyResolved) {
    this.oOTypeSymbolsAlreadyResolved = oOTypeSymbolsAlreadyResolved;
  }

  @Override

  public boolean isMethodSymbolsAlreadyResolved() {
    return methodSymbolsAlreadyResolved;
  }

  @Override

  public void setMethodSymbolsAlreadyResolved(boolean methodSymbolsAlreadyResolved) {
    this.methodSymbolsAlreadyResolved = methodSymbolsAlreadyResolved;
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

  // Methods for required interface:

  @Override
  public de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope getEnclosingScope() {
    // Null for a root scope or a scope that was detached through removeSubScope.
    return enclosingScope;
  }

  /**
   * Reparents this scope while keeping both directions of the link consistent. For example, moving
   * from parent P to Q: P.removeSubScope(this) drops it from P's list and calls back
   * setEnclosingScope(null), which clears the field. Then Q.addSubScope(this) appends it and calls
   * back setEnclosingScope(Q), which finds it already in Q's list and just stores Q. The traced
   * callbacks hold when the parents are also of this class.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope enclosingScope) {
    // Only when both the old and the new parent are present is there anything to check before
    // reparenting.
    if (this.enclosingScope != null && enclosingScope != null) {
      // Setting the same parent again is a no-op. This is also what ends the callback loop when
      // addSubScope calls back into this method.
      if (this.enclosingScope == enclosingScope) {
        return;
      } else {
        // A different parent only triggers a warning; the move still goes ahead below. An unnamed
        // scope shows as an empty name in the message instead of making getName throw.
        Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
      }
    }
    // Detaching from the old parent must come before attaching to the new one. Otherwise the scope
    // would stay in the old parent's subScopes list and be reachable from two parents.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }
    // A null argument skips this step, so the call simply detaches the scope and leaves it as a
    // root.
    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }
    // Assigned last, so the field ends up with the requested value even after the nested callbacks
    // have set or cleared it along the way.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    // Logs an error and throws IllegalStateException when no spanning symbol is set. Callers that
    // cannot be sure should check isPresentSpanningSymbol first.
    if (isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    } else {
      Log.error("0xA7003x47434 get for SpanningSymbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    // Setting the spanning symbol renames the scope to the symbol's name, overwriting any name set
    // earlier with setName.
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    setName(spanningSymbol.getName());
  }

  @Override
  public void setSpanningSymbolAbsent() {
    // Clears the name along with the symbol, so a scope that loses its spanning symbol becomes
    // unnamed. getName then throws until setName is called again.
    this.spanningSymbol = Optional.empty();
    setNameAbsent();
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
    // Same guard pattern as getSpanningSymbol: it logs and throws IllegalStateException for an
    // unnamed scope rather than returning null.
    if (isPresentName()) {
      return name.get();
    } else {
      Log.error("0xA7003x05951 get for Name can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  @Override
  public void setName(String name) {
    // Passing null makes the scope unnamed, the same as setNameAbsent.
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    // Throws IllegalStateException after logging when no AST node has been attached.
    if (isPresentAstNode()) {
      return astNode.get();
    } else {
      Log.error("0xA7003x51169 get for AstNode can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode) {
    // Null is accepted and stored as absent, the same as setAstNodeAbsent.
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope subScope) {
    // Membership uses the list's contains, so adding a scope that is already a child does nothing.
    // This check is what stops the setEnclosingScope callback from adding it a second time.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      // The child is appended before its back link is set. When the child's setEnclosingScope
      // calls addSubScope on this scope again, contains is already true, so the recursion stops
      // after one round.
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope subScope) {
    // Removing a scope that is not a child is a no-op.
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // The child's link is cleared only if it still points here. A child that is already being
      // moved sets its new parent itself, so its link must not be reset.
      if ((subScope.getEnclosingScope() != null) && (subScope.getEnclosingScope() == this)) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope> getSubScopes() {
    // Returns an immutable snapshot. Changing it throws UnsupportedOperationException, and later
    // changes to the child list do not show up in it. Use addSubScope and removeSubScope instead.
    return ImmutableList.copyOf(subScopes);
  }

  public void setSubScopes(List<de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope> subScopes) {
    // iterate over a copy, since removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new child goes through addSubScope, so its back link is set. A child that still had
    // another parent triggers the warning in setEnclosingScope and is moved here.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCFullJavaStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this scope type decides what to visit.
    // This is the single target that every other accept overload forwards to.
    visitor.handle(this);
  }

  /**
   * Every traverser type in the following overloads is accepted only if the object at runtime is
   * the full statements traverser. A traverser built only for the narrower language cannot handle
   * this scope, so it is rejected with UnsupportedOperationException.
   */
  @Override
  public void accept(de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      // The cast is checked just above, so it cannot fail here. The call then reaches the single
      // handling overload.
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x26455 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x33711 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x17087 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x85054 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x88353 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x11669 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x39023 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
    }
  }

  /**
   * Same check for an expressions traverser. Only the full statements traverser passes; any other
   * kind makes the call throw.
   */
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x73669 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x90517 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x81269 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x64945 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x14394 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x47626 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  /**
   * Symbol-table traversers are checked the same way. A traverser for OO symbols alone cannot
   * visit this scope.
   */
  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x43021 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCFullJavaStatementsTraverser) {
      accept((MCFullJavaStatementsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x89238 Scope node type MCFullJavaStatementsScope expected a visitor of type de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
    }
  }

  /**
   * This overload and all the sub-scope and enclosing-scope overloads below it cast the argument
   * to IMCFullJavaStatementsScope. An argument of the narrower type that does not implement it
   * fails with ClassCastException before any state changes.
   */
  @Override
  public void addSubScope(de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  /**
   * Casting null succeeds, so passing null through this overload, or any of the others below,
   * detaches the scope just as the main setEnclosingScope does.
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope subScope){
    // Removal through the narrower type behaves exactly like the main removeSubScope once the cast
    // has succeeded.
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope subScope){
    addSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void removeSubScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope subScope){
    removeSubScope((IMCFullJavaStatementsScope)subScope);
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope newEnclosingScope){
    setEnclosingScope((IMCFullJavaStatementsScope)newEnclosingScope);
  }

  /**
   * Always returns a new, empty, mutable list and ignores all of its arguments. No kind is treated
   * as a more specific form of label symbols here.
   */
  @Override
  public List<LabelSymbol> resolveLabelSubKinds(boolean foundSymbols, String name,
                                                AccessModifier modifier, java.util.function.Predicate<LabelSymbol> predicate) {

    List<LabelSymbol> res = new ArrayList<>();

    return res;
  }

  /**
   * OO type symbols have no more specific kinds in this scope, so the result is always an empty
   * list.
   */
  @Override
  public List<OOTypeSymbol> resolveOOTypeSubKinds(boolean foundSymbols, String name,
                                                  AccessModifier modifier, java.util.function.Predicate<OOTypeSymbol> predicate) {

    List<OOTypeSymbol> res = new ArrayList<>();

    return res;
  }

  /**
   * Fields have no more specific kinds here. The list is empty whatever name, modifier or
   * predicate is passed.
   */
  @Override
  public List<FieldSymbol> resolveFieldSubKinds(boolean foundSymbols, String name,
                                                AccessModifier modifier, java.util.function.Predicate<FieldSymbol> predicate) {

    List<FieldSymbol> res = new ArrayList<>();

    return res;
  }

  /**
   * Methods have no more specific kinds here; the result is always empty.
   */
  @Override
  public List<MethodSymbol> resolveMethodSubKinds(boolean foundSymbols, String name,
                                                  AccessModifier modifier, java.util.function.Predicate<MethodSymbol> predicate) {

    List<MethodSymbol> res = new ArrayList<>();

    return res;
  }

  /**
   * No more specific kind of diagram symbol is searched; a new empty list is returned.
   */
  @Override
  public List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String name,
                                                    AccessModifier modifier, java.util.function.Predicate<DiagramSymbol> predicate) {

    List<DiagramSymbol> res = new ArrayList<>();

    return res;
  }

  @Override
  public List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String name,
                                              AccessModifier modifier, java.util.function.Predicate<TypeSymbol> predicate) {

    // Collects both more specific kinds of a type lookup: OO type matches first, then type
    // variable matches, without removing duplicates. For example, one OO type and two type
    // variables all named T give a list of three, with the OO type first.
    List<TypeSymbol> res = new ArrayList<>();
    // The lambda adapts the predicate written for TypeSymbol to the narrower kind, because a
    // Predicate of the supertype cannot be passed where a Predicate of the subtype is expected.
    // foundSymbols, name and modifier are passed on unchanged.
    res.addAll(resolveOOTypeLocallyMany(foundSymbols,name,modifier,x->predicate.test(x)));
    res.addAll(resolveTypeVarLocallyMany(foundSymbols,name,modifier,x->predicate.test(x)));

    return res;
  }

  @Override
  public List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String name,
                                                    AccessModifier modifier, java.util.function.Predicate<TypeVarSymbol> predicate) {

    // Type variables have no more specific kinds here, so this returns an empty list. They reach
    // type lookups only through resolveTypeSubKinds.
    List<TypeVarSymbol> res = new ArrayList<>();

    return res;
  }

  @Override
  public List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String name,
                                                      AccessModifier modifier, java.util.function.Predicate<VariableSymbol> predicate) {

    // For a variable lookup, fields declared locally in this scope count as variables. Only the
    // field kind is merged, so the result holds exactly the local field matches that pass the
    // predicate.
    List<VariableSymbol> res = new ArrayList<>();
    res.addAll(resolveFieldLocallyMany(foundSymbols,name,modifier,x->predicate.test(x)));

    return res;
  }

  @Override
  public List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String name,
                                                      AccessModifier modifier, java.util.function.Predicate<FunctionSymbol> predicate) {

    // For a function lookup, local methods count as functions. The list holds the method matches
    // for the name in the order the local method resolution returns them.
    List<FunctionSymbol> res = new ArrayList<>();
    res.addAll(resolveMethodLocallyMany(foundSymbols,name,modifier,x->predicate.test(x)));

    return res;
  }

}
