/*
 * Implements a symbol-table scope for the synchronized-statements language, holding symbols of
 * eight kinds, each in its own name-keyed multimap with a matching already-resolved flag. Each
 * scope also keeps a link to its enclosing scope and a list of sub-scopes. setEnclosingScope,
 * addSubScope and removeSubScope call one another so that both ends of a parent–child link always
 * agree, and containment and identity checks stop the mutual calls from recursing forever. The
 * many accept, addSubScope, removeSubScope and setEnclosingScope overloads taken from the
 * inherited scope interfaces narrow their argument to this language's types and forward to the
 * main version. The resolve…SubKinds methods answer which more specific symbol kinds also count as
 * a given kind.
 */
package de.melbero.statements.mcsynchronizedstatements._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCSynchronizedStatementsScope implements IMCSynchronizedStatementsScope {

  /**
   * LinkedListMultimap keeps insertion order and allows several symbols under one name, so two
   * symbols with the same name, such as overloads, are both kept and returned in the order they
   * were added.
   */
  protected LinkedListMultimap<String, FieldSymbol> fieldSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, VariableSymbol> variableSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, FunctionSymbol> functionSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, OOTypeSymbol> oOTypeSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, MethodSymbol> methodSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, DiagramSymbol> diagramSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, TypeSymbol> typeSymbols = LinkedListMultimap.create();
  /**
   * The eight AlreadyResolved flags are only stored and returned here; nothing in this class reads
   * them.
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
   * Stays null for a root scope; only setEnclosingScope assigns it, so that the parent's sub-scope
   * list is kept in step.
   */
  protected IMCSynchronizedStatementsScope enclosingScope;
  /**
   * Setting this through setSpanningSymbol also copies the symbol's name into name.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
  protected boolean shadowing;
  /**
   * Defaults to true, while shadowing and ordered default to false.
   */
  protected boolean exportingSymbols = true;
  protected boolean ordered;
  /**
   * Optional so an unnamed scope can be told apart from a named one; getName refuses to return a
   * value when it is empty.
   */
  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  // mutual reference with enclosing scope
  protected List<IMCSynchronizedStatementsScope> subScopes = new ArrayList<>();

  /**
   * Creates a root scope with no enclosing scope, no name, no spanning symbol and shadowing off.
   */
  public MCSynchronizedStatementsScope() {
    this.name = Optional.empty();
  }

  public MCSynchronizedStatementsScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  /**
   * Shadowing defaults to false through the two-argument constructor.
   */
  public MCSynchronizedStatementsScope(IMCSynchronizedStatementsScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * Goes through setEnclosingScope rather than assigning the field, so the new scope is also added
   * to the parent's sub-scope list; a null parent leaves it a root.
   */
  public MCSynchronizedStatementsScope(IMCSynchronizedStatementsScope enclosingScope,
      boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  @Override
  public void add(FieldSymbol symbol) {
    // The key is the symbol's name at the time of adding; a symbol added twice gets two entries.
    fieldSymbols.put(symbol.getName(), symbol);
    // Gives the symbol a back-link to this scope, so a symbol belongs to the scope it was last
    // added to.
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(FieldSymbol symbol) {
    // Removes only the entry pairing this exact symbol with its current name; if the symbol was
    // renamed after add, no entry is found and nothing changes.
    fieldSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, FieldSymbol> getFieldSymbols() {
    // Returns the live multimap, not a copy, so changes the caller makes to it change this scope's
    // contents.
    return fieldSymbols;
  }

  /**
   * Type variables follow the same add/remove rules as fields: stored under the current name, and
   * the symbol's enclosing scope is set to this scope.
   */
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
  public LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols() {
    return typeVarSymbols;
  }

  /**
   * VariableSymbols added here are kept apart from FieldSymbols; resolveVariableSubKinds is what
   * brings field results into variable resolution.
   */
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
  public LinkedListMultimap<String, VariableSymbol> getVariableSymbols() {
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
  public LinkedListMultimap<String, FunctionSymbol> getFunctionSymbols() {
    return functionSymbols;
  }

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
  public LinkedListMultimap<String, OOTypeSymbol> getOOTypeSymbols() {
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
  public LinkedListMultimap<String, MethodSymbol> getMethodSymbols() {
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
  public LinkedListMultimap<String, DiagramSymbol> getDiagramSymbols() {
    return diagramSymbols;
  }

  /**
   * TypeSymbols are stored apart from OOTypeSymbols and TypeVarSymbols, which resolveTypeSubKinds
   * adds in as sub-kinds.
   */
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
  public LinkedListMultimap<String, TypeSymbol> getTypeSymbols() {
    return typeSymbols;
  }

  /**
   * The flag getters and setters below only store and return the booleans.
   */
  @Override
  public boolean isFieldSymbolsAlreadyResolved() {
    return this.fieldSymbolsAlreadyResolved;
  }

  @Override
  public void setFieldSymbolsAlreadyResolved(boolean fieldSymbolsAlreadyResolved) {
    this.fieldSymbolsAlreadyResolved = fieldSymbolsAlreadyResolved;
  }

  @Override
  public boolean isTypeVarSymbolsAlreadyResolved() {
    return this.typeVarSymbolsAlreadyResolved;
  }

  @Override
  public void setTypeVarSymbolsAlreadyResolved(boolean typeVarSymbolsAlreadyResolved) {
    this.typeVarSymbolsAlreadyResolved = typeVarSymbolsAlreadyResolved;
  }

  @Override
  public boolean isVariableSymbolsAlreadyResolved() {
    return this.variableSymbolsAlreadyResolved;
  }

  @Override
  public void setVariableSymbolsAlreadyResolved(boolean variableSymbolsAlreadyResolved) {
    this.variableSymbolsAlreadyResolved = variableSymbolsAlreadyResolved;
  }

  @Override
  public boolean isFunctionSymbolsAlreadyResolved() {
    return this.functionSymbolsAlreadyResolved;
  }

  @Override
  public void setFunctionSymbolsAlreadyResolved(boolean functionSymbolsAlreadyResolved) {
    this.functionSymbolsAlreadyResolved = functionSymbolsAlreadyResolved;
  }

  @Override
  public boolean isOOTypeSymbolsAlreadyResolved() {
    return this.oOTypeSymbolsAlreadyResolved;
  }

  @Override
  public void setOOTypeSymbolsAlreadyResolved(boolean oOTypeSymbolsAlreadyResolved) {
    this.oOTypeSymbolsAlreadyResolved = oOTypeSymbolsAlreadyResolved;
  }

  @Override
  public boolean isMethodSymbolsAlreadyResolved() {
    return this.methodSymbolsAlreadyResolved;
  }

  @Override
  public void setMethodSymbolsAlreadyResolved(boolean methodSymbolsAlreadyResolved) {
    this.methodSymbolsAlreadyResolved = methodSymbolsAlreadyResolved;
  }

  @Override
  public boolean isDiagramSymbolsAlreadyResolved() {
    return this.diagramSymbolsAlreadyResolved;
  }

  @Override
  public void setDiagramSymbolsAlreadyResolved(boolean diagramSymbolsAlreadyResolved) {
    this.diagramSymbolsAlreadyResolved = diagramSymbolsAlreadyResolved;
  }

  @Override
  public boolean isTypeSymbolsAlreadyResolved() {
    return this.typeSymbolsAlreadyResolved;
  }

  @Override
  public void setTypeSymbolsAlreadyResolved(boolean typeSymbolsAlreadyResolved) {
    this.typeSymbolsAlreadyResolved = typeSymbolsAlreadyResolved;
  }


  @Override
  public IMCSynchronizedStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCSynchronizedStatementsScope enclosingScope) {
    // Covers setting a first parent and clearing to null; both go through the unlink and link
    // steps below.
    if (this.enclosingScope == null || enclosingScope == null) {
      // set enclosingScope
    }
    else if (this.enclosingScope == enclosingScope) {
      // Passing the current parent again changes nothing, which is what ends the callback from
      // addSubScope once the link already exists.
      return;
    }
    else {
      // Reparenting only logs a warning and then continues. The old parent's removeSubScope calls
      // back with null, which clears the field, and then the new parent's addSubScope links the
      // scope again.
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
      // set additionally
    }

    if (this.enclosingScope != null) {
      // Must run before the field is overwritten: removeSubScope only clears the child's link
      // while it still points at the old parent.
      this.enclosingScope.removeSubScope(this);
    }

    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    // Assigned last, after the mutual calls have finished; the callbacks may already have set the
    // same value.
    this.enclosingScope = enclosingScope;
  }

  /**
   * Check isPresentSpanningSymbol first; when it is absent, an error is logged and an
   * IllegalStateException is thrown.
   */
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    }
    Log.error("0xA7003x73034 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }

  /**
   * The argument must not be null, because its name is read right away; use
   * setSpanningSymbolAbsent to clear it, which also clears the name.
   */
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope's name follows the spanning symbol's name, so a later setName call can make the
    // two differ.
    this.setName(spanningSymbol.getName());
  }

  @Override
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

  /**
   * When the name is absent, this logs an error and throws, so check isPresentName first; a scope
   * built by any constructor starts unnamed.
   */
  @Override
  public String getName() {
    if (this.isPresentName()) {
      return name.get();
    }
    Log.error("0xA7003x66815 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  /**
   * A null argument leaves the name absent, the same as setNameAbsent.
   */
  @Override
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  /**
   * Like getName, this fails on absence instead of returning null, so check isPresentAstNode
   * first.
   */
  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return astNode.get();
    }
    Log.error("0xA7003x71649 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  // mutual reference with enclosing scope

  @Override
  public void addSubScope(IMCSynchronizedStatementsScope subScope) {
    // The containment check prevents duplicate entries and ends the mutual recursion with
    // setEnclosingScope, which calls back here.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      // Completes the link from the child's side; if the child had another parent, that parent
      // drops it and a warning is logged.
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IMCSynchronizedStatementsScope subScope) {
    if (subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The child's link is cleared only if it still points at this scope, so a child that
      // setEnclosingScope is already moving keeps its new parent.
      if ((subScope.getEnclosingScope() != null) && (subScope.getEnclosingScope() == this)) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IMCSynchronizedStatementsScope> getSubScopes() {
    // Returns an immutable snapshot: callers cannot change the list, and later additions or
    // removals do not appear in a copy already returned.
    return ImmutableList.copyOf(subScopes);
  }

  public void setSubScopes(List<IMCSynchronizedStatementsScope> subScopes) {
    // Iterates over a copy because removeSubScope changes subScopes, so looping over the live list
    // would break the iteration; every removed child ends with a null enclosing scope.
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new child is linked through addSubScope, so duplicates in the argument are added once
    // and children taken from another parent are moved with a warning.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser visitor) {
    // The cast selects the traverser's handle overload for this language's scope type instead of a
    // more general one.
    visitor.handle((IMCSynchronizedStatementsScope) this);
  }

  /**
   * The scope also implements the scope interfaces of the languages it builds on, so it must
   * accept their traversers. It forwards only when the given object is in fact this language's
   * traverser; any other traverser gets an UnsupportedOperationException, whose message names the
   * traverser type expected.
   */
  @Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x20153 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser.");
    }
  }

  /**
   * Forwards the same way as the common-statements overload; only the error code and the type
   * named in the message differ.
   */
  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x87008 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x05640 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x73229 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x14930 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x28173 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x70229 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x67572 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  /**
   * The basic-symbols overload keeps the same rule: a traverser that is not this language's own is
   * rejected.
   */
  @Override
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) {
      accept((de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser) visitor);
    } else {
      throw new java.lang.UnsupportedOperationException(
          "0xA7010x02163 Scope node type MCSynchronizedStatementsScope expected a visitor of type de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
    }
  }

  /**
   * The overloads from here to the resolve methods narrow a scope of an inherited interface with a
   * cast and reuse the main link logic; a scope that does not implement
   * IMCSynchronizedStatementsScope causes a ClassCastException.
   */
  @Override
  public void addSubScope(IMCCommonStatementsScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCCommonStatementsScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  /**
   * Casting here means setEnclosingScope with any inherited scope type still runs the full
   * two-sided linking and reparent warning.
   */
  @Override
  public void setEnclosingScope(IMCCommonStatementsScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCVarDeclarationStatementsScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCVarDeclarationStatementsScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCStatementsBasisScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCStatementsBasisScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicTypesScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicTypesScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IOOSymbolsScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IOOSymbolsScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IBasicSymbolsScope subScope) {
    addSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IBasicSymbolsScope subScope) {
    removeSubScope((IMCSynchronizedStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope newEnclosingScope) {
    setEnclosingScope((IMCSynchronizedStatementsScope) newEnclosingScope);
  }

  /**
   * Returns a new empty list, so no other symbol kind counts as an OO type here; the arguments are
   * not used.
   */
  @Override
  public   java.util.List<OOTypeSymbol> resolveOOTypeSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<OOTypeSymbol> predicate){
    List<OOTypeSymbol> res = new ArrayList<>();
    
    return res;
  }

  @Override
  public   java.util.List<FieldSymbol> resolveFieldSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<FieldSymbol> predicate){
    List<FieldSymbol> res = new ArrayList<>();
    
    return res;
  }

  @Override
  public   java.util.List<MethodSymbol> resolveMethodSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<MethodSymbol> predicate){
    List<MethodSymbol> res = new ArrayList<>();
    
    return res;
  }

  @Override
  public   java.util.List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<DiagramSymbol> predicate){
    List<DiagramSymbol> res = new ArrayList<>();
    
    return res;
  }

  /**
   * OO types and type variables count as type symbols, so results come first from
   * resolveOOTypeLocallyMany and then from resolveTypeVarLocallyMany, in that order.
   */
  @Override
  public   java.util.List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<TypeSymbol> predicate){
    List<TypeSymbol> res = new ArrayList<>();
    // The lambda adapts the Predicate<TypeSymbol> to the Predicate<OOTypeSymbol> parameter, since
    // Java generics do not allow passing it directly; each OOTypeSymbol is tested as a TypeSymbol.
    res.addAll(resolveOOTypeLocallyMany(foundSymbols,name,modifier,(x) -> predicate.test(x)));
    res.addAll(resolveTypeVarLocallyMany(foundSymbols,name,modifier,(x) -> predicate.test(x)));
    return res;
  }

  /**
   * Type variables have no sub-kinds here, so this returns an empty list whatever the arguments.
   */
  @Override
  public   java.util.List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<TypeVarSymbol> predicate){
    List<TypeVarSymbol> res = new ArrayList<>();
    
    return res;
  }

  /**
   * Fields count as variables, so variable resolution also gets the field symbols that
   * resolveFieldLocallyMany finds for the same name, modifier and adapted predicate.
   */
  @Override
  public   java.util.List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<VariableSymbol> predicate){
    List<VariableSymbol> res = new ArrayList<>();
    res.addAll(resolveFieldLocallyMany(foundSymbols,name,modifier,(x) -> predicate.test(x)));
    return res;
  }

  /**
   * Methods count as functions; this works like the variable case but collects results from
   * resolveMethodLocallyMany.
   */
  @Override
  public   java.util.List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String name, AccessModifier modifier, java.util.function.Predicate<FunctionSymbol> predicate){
    List<FunctionSymbol> res = new ArrayList<>();
    res.addAll(resolveMethodLocallyMany(foundSymbols,name,modifier,(x) -> predicate.test(x)));
    return res;
  }

}
