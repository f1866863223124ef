/*
 * Scope of this language that holds LabelSymbols by name and links itself into a tree of enclosing
 * scopes and sub-scopes. setEnclosingScope and addSubScope/removeSubScope call each other, so the
 * parent's list and the child's pointer stay in step whichever side starts the change, and guards
 * in both stop the mutual calls from looping. The optional attributes (name, spanning symbol, AST
 * node) each have an isPresent check, and their getters log an error and throw when the value is
 * empty. The overloads that take MCBasics and MCStatementsBasis types cast to this language's
 * types and delegate.
 */
package de.melbero.statements.mclowlevelstatements._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class MCLowLevelStatementsScope implements IMCLowLevelStatementsScope {

/**
 * A multimap, so several symbols may share a name, and the order in which they were added under a
 * name is kept.
 */
protected LinkedListMultimap<String, LabelSymbol> labelSymbols = LinkedListMultimap.create();
/**
 * Only read and written through its getter and setter in this class.
 */
protected boolean labelSymbolsAlreadyResolved = false;

protected IMCLowLevelStatementsScope enclosingScope;
protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
protected  boolean shadowing;
/**
 * New scopes export their symbols by default; deserialized scopes also set this to true.
 */
protected  boolean exportingSymbols = true;
protected  boolean ordered;
protected Optional<String> name = Optional.empty();
protected Optional<ASTNode> astNode = Optional.empty();
protected List<IMCLowLevelStatementsScope> subScopes = new ArrayList<>();

  public MCLowLevelStatementsScope() {
        name = Optional.empty();
      }

  public MCLowLevelStatementsScope(boolean shadowing) {
        this.shadowing = shadowing;
name = Optional.empty();
      }

  public MCLowLevelStatementsScope(IMCLowLevelStatementsScope enclosingScope) {
        this(enclosingScope, false);
      }

  public MCLowLevelStatementsScope(IMCLowLevelStatementsScope enclosingScope, boolean shadowing) {
        this.setEnclosingScope(enclosingScope);
this.shadowing = shadowing;

name = Optional.empty();
      }

/**
* @param symbol 
*/
@Override
  public void add(LabelSymbol symbol) {
    // Keyed by the symbol's name at the time it is added, while remove looks it up by the name the
    // symbol has when removed.
    this.labelSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

/**
* @param symbol 
*/
@Override
  public void remove(LabelSymbol symbol) {
    // Removes only this exact symbol under its name and leaves others with the same name; the
    // symbol's own enclosing scope is not reset.
    this.labelSymbols.remove(symbol.getName(), symbol);
  }

/**
* @return labelSymbols
*/
@Override
  public LinkedListMultimap <String, LabelSymbol> getLabelSymbols() {
    return this.labelSymbols;
  }

@Override
  public boolean isLabelSymbolsAlreadyResolved() {
    return this.labelSymbolsAlreadyResolved;
  }

/**
* @param labelSymbolsAlreadyResolved
*/
@Override
  public void setLabelSymbolsAlreadyResolved(boolean labelSymbolsAlreadyResolved) {
    this.labelSymbolsAlreadyResolved = labelSymbolsAlreadyResolved;
  }

/**
* @return enclosingScope
*/
@Override
  public IMCLowLevelStatementsScope getEnclosingScope() {
    return this.enclosingScope;
  }

/**
* @param enclosingScope
*/
@Override
  public void setEnclosingScope(IMCLowLevelStatementsScope enclosingScope) {
    // Setting the same parent again returns at once, which ends the recursion with addSubScope;
    // moving to a different parent only logs a warning and carries on.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    // Example: moving child c from p1 to p2 calls p1.removeSubScope(c), which drops c and calls
    // c.setEnclosingScope(null); that nested call finds c no longer in p1 and only nulls the
    // field. Then p2.addSubScope(c) adds c and calls c.setEnclosingScope(p2), whose inner
    // addSubScope does nothing because c is already listed.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    // Assigned last, so during the nested calls above the field still holds the old value.
    this.enclosingScope = enclosingScope;
  }

/**
* @return spanningSymbol
*/
@Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    // Callers should check isPresentSpanningSymbol first, because when the value is empty the
    // error is logged and IllegalStateException is thrown.
    if (isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    Log.error("0xA7003x17353 get for SpanningSymbol can't return a value. Attribute is empty.");
        // Normally this statement is not reachable
        throw new IllegalStateException();
  }

/**
* @return true if spanningSymbol is present
*/
@Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

/**
* @param spanningSymbol
*/
@Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope's name follows the spanning symbol's name, and setSpanningSymbolAbsent clears both
    // together.
    this.setName(spanningSymbol.getName());
  }

@Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    this.setNameAbsent();
  }

/**
* @return shadowing
*/
@Override
  public boolean isShadowing() {
    return this.shadowing;
  }

/**
* @param shadowing
*/
@Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

/**
* @return exportingSymbols
*/
@Override
  public boolean isExportingSymbols() {
    return this.exportingSymbols;
  }

/**
* @param exportingSymbols
*/
@Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

/**
* @return ordered
*/
@Override
  public boolean isOrdered() {
    return this.ordered;
  }

/**
* @param ordered
*/
@Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }

/**
* @return name
*/
@Override
  public String getName() {
    // Same rule as getSpanningSymbol: check isPresentName first.
    if (isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x31872 get for Name can't return a value. Attribute is empty.");
        // Normally this statement is not reachable
        throw new IllegalStateException();
  }

/**
* @return true if name is present
*/
@Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }

/**
* @param name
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
* @return astNode
*/
@Override
  public ASTNode getAstNode() {
    // Same rule: check isPresentAstNode first.
    if (isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x65152 get for AstNode can't return a value. Attribute is empty.");
        // Normally this statement is not reachable
        throw new IllegalStateException();
  }

/**
* @return true if astNode is present
*/
@Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

/**
* @param astNode
*/
@Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

@Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

/**
* @param subScope 
*/
@Override
  public void addSubScope(IMCLowLevelStatementsScope subScope) {
    // The contains check makes duplicate adds harmless and stops the mutual call from
    // setEnclosingScope from adding the scope twice.
    if (!subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

/**
* @param subScope 
*/
@Override
  public void removeSubScope(IMCLowLevelStatementsScope subScope) {
    if (subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The child is detached only if it still points here; a child already moved to another
      // parent keeps that parent.
      if (subScope.getEnclosingScope() != null) {
        boolean old = (subScope.getEnclosingScope() == this);
        if (old) {
          subScope.setEnclosingScope(null);
        }
      }
    }
  }

/**
* @return subScopes
*/
@Override
  public List <IMCLowLevelStatementsScope> getSubScopes() {
    // Returns an immutable snapshot, so changes must go through addSubScope and removeSubScope to
    // keep both sides linked.
    return ImmutableList.copyOf(subScopes);
  }

/**
* @param subScopes
*/
public void setSubScopes(List<IMCLowLevelStatementsScope> subScopes) {

    // iterate over a copy, removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each added scope is moved under this one and detached from any previous enclosing scope,
    // with a warning.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCLowLevelStatementsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // Only a traverser of this language can visit this scope; any other traverser of the base type
    // is rejected with UnsupportedOperationException.
    if (!(visitor instanceof MCLowLevelStatementsTraverser)) {
      throw new UnsupportedOperationException(
          "0xA7010x72491 Scope node type MCLowLevelStatementsScope expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
    }
    accept((MCLowLevelStatementsTraverser) visitor);
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (!(visitor instanceof MCLowLevelStatementsTraverser)) {
      throw new UnsupportedOperationException(
          "0xA7010x13835 Scope node type MCLowLevelStatementsScope expected a visitor of type de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
    accept((MCLowLevelStatementsTraverser) visitor);
  }

/**
* @param subScope
*/
@Override
  public void addSubScope(IMCStatementsBasisScope subScope) {
    // The cast throws ClassCastException if a scope that is not an IMCLowLevelStatementsScope is
    // passed; the other bridging overloads below cast the same way.
    addSubScope((IMCLowLevelStatementsScope) subScope);
  }

/**
* @param subScope
*/
@Override
  public void removeSubScope(IMCStatementsBasisScope subScope) {
    removeSubScope((IMCLowLevelStatementsScope) subScope);
  }

/**
* @param newEnclosingScope
*/
@Override
  public void setEnclosingScope(IMCStatementsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCLowLevelStatementsScope) newEnclosingScope);
  }

/**
* @param subScope
*/
@Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IMCLowLevelStatementsScope) subScope);
  }

/**
* @param subScope
*/
@Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IMCLowLevelStatementsScope) subScope);
  }

/**
* @param newEnclosingScope
*/
@Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IMCLowLevelStatementsScope) newEnclosingScope);
  }

/**
* @param foundSymbols 
* @param name 
* @param modifier 
* @param predicate 
* @return res
*/
@Override
  public List<LabelSymbol> resolveLabelSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<LabelSymbol> predicate) {
    List < LabelSymbol > res = new ArrayList<>();
    
    return res;
  }


}
