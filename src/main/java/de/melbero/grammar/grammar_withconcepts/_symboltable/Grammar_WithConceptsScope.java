/*
 * Holds the symbols of one scope in a symbol table and links that scope into a tree of parent and
 * child scopes. One object serves the scope interfaces of many language components: grammar, Java,
 * expressions, statements, literals, types and symbols. Symbols are filed by kind into name-keyed
 * multimaps through overloaded add and remove methods. setEnclosingScope, addSubScope and
 * removeSubScope call one another so that a child's parent link and the parent's child list stay
 * in step, and the scope's name follows its spanning symbol whenever one is set. Traversers of any
 * component are accepted only when they really are Grammar_WithConceptsTraverser instances, and
 * the sub-kind lookups let a search for a general kind also return stored symbols of a more
 * specific kind, such as fields found as variables.
 */
package de.melbero.grammar.grammar_withconcepts._symboltable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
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

/**
 * Callers holding any of the component scope interfaces overridden here reach the same symbol maps
 * and the same parent link. The resolve*LocallyMany methods called by the sub-kind lookups come
 * from the implemented interface, since the class extends nothing else.
 */
public class Grammar_WithConceptsScope implements IGrammar_WithConceptsScope {

  /**
   * There is one multimap per symbol kind, keyed by the name the symbol had when it was added. As
   * a list multimap it keeps insertion order across all keys and stores a symbol a second time if
   * it is added twice, so two adds of the same symbol need two removes.
   */
  protected LinkedListMultimap<String, TypeVarSymbol> typeVarSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, AdditionalAttributeSymbol> additionalAttributeSymbols = LinkedListMultimap.create();
  /**
   * Function symbols kept here are not part of what resolveFunctionSubKinds returns, since that
   * method draws only on the method lookup.
   */
  protected LinkedListMultimap<String, FunctionSymbol> functionSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, DiagramSymbol> diagramSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, TypeSymbol> typeSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, RuleComponentSymbol> ruleComponentSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, MCGrammarSymbol> mCGrammarSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, FieldSymbol> fieldSymbols = LinkedListMultimap.create();
  /**
   * Java method symbols are kept apart from methodSymbols even though resolveMethodSubKinds
   * reports them as methods. Which map an add call fills depends on the static type of its
   * argument, so add((MethodSymbol) javaMethod) files the symbol under methodSymbols instead of
   * here.
   */
  protected LinkedListMultimap<String, JavaMethodSymbol> javaMethodSymbols = LinkedListMultimap.create();
  /**
   * Field symbols do not land here even though they are variables; variable lookups reach them
   * through resolveVariableSubKinds.
   */
  protected LinkedListMultimap<String, VariableSymbol> variableSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, ProdSymbol> prodSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, OOTypeSymbol> oOTypeSymbols = LinkedListMultimap.create();
  protected LinkedListMultimap<String, MethodSymbol> methodSymbols = LinkedListMultimap.create();
  /**
   * The AlreadyResolved flags are only stored and returned by their accessors, and nothing in this
   * class reads or sets them on its own. All of them start false, so their meaning comes from
   * whatever resolution code calls those accessors.
   */
  protected boolean typeVarSymbolsAlreadyResolved = false;
  protected boolean additionalAttributeSymbolsAlreadyResolved = false;
  protected boolean functionSymbolsAlreadyResolved = false;
  protected boolean diagramSymbolsAlreadyResolved = false;
  protected boolean typeSymbolsAlreadyResolved = false;
  protected boolean ruleComponentSymbolsAlreadyResolved = false;
  protected boolean mCGrammarSymbolsAlreadyResolved = false;
  protected boolean fieldSymbolsAlreadyResolved = false;
  protected boolean javaMethodSymbolsAlreadyResolved = false;
  protected boolean variableSymbolsAlreadyResolved = false;
  protected boolean prodSymbolsAlreadyResolved = false;
  protected boolean oOTypeSymbolsAlreadyResolved = false;
  protected boolean methodSymbolsAlreadyResolved = false;
  /**
   * This is the parent scope, or null for a root. Within this class it is written only by
   * setEnclosingScope, which also registers this scope in the parent's subScopes, so the field and
   * the parent's list agree as long as both are changed through these methods.
   */
  protected IGrammar_WithConceptsScope enclosingScope;
  /**
   * Empty means no symbol spans this scope. It is set through setSpanningSymbol, which also copies
   * the symbol's name into name.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
  /**
   * This is false unless a constructor or setShadowing sets it; no method in this class reads it.
   */
  protected boolean shadowing;
  /**
   * This starts true, unlike shadowing and ordered, which start false in every constructor that
   * does not take a flag.
   */
  protected boolean exportingSymbols = true;
  /**
   * Stored only, with a default of false.
   */
  protected boolean ordered;
  /**
   * The name is independent of the spanning symbol, except that setting or clearing the spanning
   * symbol overwrites it. setName(null) empties it the same way setNameAbsent does.
   */
  protected Optional<String> name = Optional.empty();
  protected Optional<ASTNode> astNode = Optional.empty();
  /**
   * Children are kept in the order they were added. Membership is tested with contains, so a child
   * equal to one already present is never added a second time.
   */
  protected List<IGrammar_WithConceptsScope> subScopes = new ArrayList<>();

  /**
   * Creates a root scope with no parent, no name and shadowing off.
   */
  public Grammar_WithConceptsScope() {
    name = Optional.empty();
  }

  /**
   * Creates a root scope whose shadowing is the given flag.
   */
  public Grammar_WithConceptsScope(boolean shadowing) {
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  /**
   * Creates a non-shadowing scope and registers it as a child of the given parent; passing null
   * leaves it a root.
   */
  public Grammar_WithConceptsScope(IGrammar_WithConceptsScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * Because this.enclosingScope is still null when setEnclosingScope runs, no warning is logged.
   * The parent's addSubScope lists the new scope and calls back setEnclosingScope, whose inner
   * addSubScope finds the scope already listed and returns.
   */
  public Grammar_WithConceptsScope(IGrammar_WithConceptsScope enclosingScope,
      boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  /**
   * Files the symbol under its current name and points the symbol back at this scope. Each add
   * overload below does the same for its own kind, and the compiler picks the overload from the
   * argument's static type.
   */
  @Override
  public void add(TypeVarSymbol symbol) {
    typeVarSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  /**
   * Removes one pair matching the symbol's current name and the symbol itself. If the symbol was
   * renamed after it was added, the lookup uses the new name and the old entry stays. The symbol's
   * own enclosing scope is left pointing here.
   */
  @Override
  public void remove(TypeVarSymbol symbol) {
    typeVarSymbols.remove(symbol.getName(), symbol);
  }

  /**
   * Returns the live multimap, not a copy, so entries put into it directly skip the
   * enclosing-scope update that add performs.
   */
  @Override
  public LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols() {
    return typeVarSymbols;
  }

  @Override
  public void add(AdditionalAttributeSymbol symbol) {
    additionalAttributeSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(AdditionalAttributeSymbol symbol) {
    additionalAttributeSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, AdditionalAttributeSymbol> getAdditionalAttributeSymbols() {
    return additionalAttributeSymbols;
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
   * Type symbols added here are separate from OO type and type variable symbols, which go to their
   * own maps even though resolveTypeSubKinds returns those as types.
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

  @Override
  public void add(RuleComponentSymbol symbol) {
    ruleComponentSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(RuleComponentSymbol symbol) {
    ruleComponentSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, RuleComponentSymbol> getRuleComponentSymbols() {
    return ruleComponentSymbols;
  }

  @Override
  public void add(MCGrammarSymbol symbol) {
    mCGrammarSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(MCGrammarSymbol symbol) {
    mCGrammarSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, MCGrammarSymbol> getMCGrammarSymbols() {
    return mCGrammarSymbols;
  }

  /**
   * Fields land here and not in variableSymbols; resolveVariableSubKinds is what lets a variable
   * lookup return them.
   */
  @Override
  public void add(FieldSymbol symbol) {
    fieldSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(FieldSymbol symbol) {
    fieldSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, FieldSymbol> getFieldSymbols() {
    return fieldSymbols;
  }

  /**
   * A Java method added here also gets this scope as its enclosing scope, the same as one added
   * through add(MethodSymbol); only the map differs.
   */
  @Override
  public void add(JavaMethodSymbol symbol) {
    javaMethodSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(JavaMethodSymbol symbol) {
    javaMethodSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, JavaMethodSymbol> getJavaMethodSymbols() {
    return javaMethodSymbols;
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
  public LinkedListMultimap<String, VariableSymbol> getVariableSymbols() {
    return variableSymbols;
  }

  @Override
  public void add(ProdSymbol symbol) {
    prodSymbols.put(symbol.getName(), symbol);
    symbol.setEnclosingScope(this);
  }

  @Override
  public void remove(ProdSymbol symbol) {
    prodSymbols.remove(symbol.getName(), symbol);
  }

  @Override
  public LinkedListMultimap<String, ProdSymbol> getProdSymbols() {
    return prodSymbols;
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

  /**
   * Plain method symbols live here, and resolveFunctionSubKinds collects results of
   * resolveMethodLocallyMany, so methods can surface in function lookups.
   */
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

  /**
   * A plain read of the flag, with no effect on the stored symbols.
   */
  @Override
  public boolean isTypeVarSymbolsAlreadyResolved() {
    return typeVarSymbolsAlreadyResolved;
  }

  /**
   * Overwrites the flag without touching typeVarSymbols.
   */
  @Override
  public void setTypeVarSymbolsAlreadyResolved(
      boolean typeVarSymbolsAlreadyResolved) {
    this.typeVarSymbolsAlreadyResolved = typeVarSymbolsAlreadyResolved;
  }

  @Override
  public boolean isAdditionalAttributeSymbolsAlreadyResolved() {
    return additionalAttributeSymbolsAlreadyResolved;
  }

  @Override
  public void setAdditionalAttributeSymbolsAlreadyResolved(
      boolean additionalAttributeSymbolsAlreadyResolved) {
    this.additionalAttributeSymbolsAlreadyResolved = additionalAttributeSymbolsAlreadyResolved;
  }

  @Override
  public boolean isFunctionSymbolsAlreadyResolved() {
    return functionSymbolsAlreadyResolved;
  }

  @Override
  public void setFunctionSymbolsAlreadyResolved(
      boolean functionSymbolsAlreadyResolved) {
    this.functionSymbolsAlreadyResolved = functionSymbolsAlreadyResolved;
  }

  @Override
  public boolean isDiagramSymbolsAlreadyResolved() {
    return diagramSymbolsAlreadyResolved;
  }

  @Override
  public void setDiagramSymbolsAlreadyResolved(
      boolean diagramSymbolsAlreadyResolved) {
    this.diagramSymbolsAlreadyResolved = diagramSymbolsAlreadyResolved;
  }

  @Override
  public boolean isTypeSymbolsAlreadyResolved() {
    return typeSymbolsAlreadyResolved;
  }

  @Override
  public void setTypeSymbolsAlreadyResolved(
      boolean typeSymbolsAlreadyResolved) {
    this.typeSymbolsAlreadyResolved = typeSymbolsAlreadyResolved;
  }

  @Override
  public boolean isRuleComponentSymbolsAlreadyResolved() {
    return ruleComponentSymbolsAlreadyResolved;
  }

  @Override
  public void setRuleComponentSymbolsAlreadyResolved(
      boolean ruleComponentSymbolsAlreadyResolved) {
    this.ruleComponentSymbolsAlreadyResolved = ruleComponentSymbolsAlreadyResolved;
  }

  @Override
  public boolean isMCGrammarSymbolsAlreadyResolved() {
    return mCGrammarSymbolsAlreadyResolved;
  }

  @Override
  public void setMCGrammarSymbolsAlreadyResolved(
      boolean mCGrammarSymbolsAlreadyResolved) {
    this.mCGrammarSymbolsAlreadyResolved = mCGrammarSymbolsAlreadyResolved;
  }

  @Override
  public boolean isFieldSymbolsAlreadyResolved() {
    return fieldSymbolsAlreadyResolved;
  }

  @Override
  public void setFieldSymbolsAlreadyResolved(
      boolean fieldSymbolsAlreadyResolved) {
    this.fieldSymbolsAlreadyResolved = fieldSymbolsAlreadyResolved;
  }

  @Override
  public boolean isJavaMethodSymbolsAlreadyResolved() {
    return javaMethodSymbolsAlreadyResolved;
  }

  @Override
  public void setJavaMethodSymbolsAlreadyResolved(
      boolean javaMethodSymbolsAlreadyResolved) {
    this.javaMethodSymbolsAlreadyResolved = javaMethodSymbolsAlreadyResolved;
  }

  @Override
  public boolean isVariableSymbolsAlreadyResolved() {
    return variableSymbolsAlreadyResolved;
  }

  @Override
  public void setVariableSymbolsAlreadyResolved(
      boolean variableSymbolsAlreadyResolved) {
    this.variableSymbolsAlreadyResolved = variableSymbolsAlreadyResolved;
  }

  @Override
  public boolean isProdSymbolsAlreadyResolved() {
    return prodSymbolsAlreadyResolved;
  }

  @Override
  public void setProdSymbolsAlreadyResolved(
      boolean prodSymbolsAlreadyResolved) {
    this.prodSymbolsAlreadyResolved = prodSymbolsAlreadyResolved;
  }

  @Override
  public boolean isOOTypeSymbolsAlreadyResolved() {
    return oOTypeSymbolsAlreadyResolved;
  }

  @Override
  public void setOOTypeSymbolsAlreadyResolved(
      boolean oOTypeSymbolsAlreadyResolved) {
    this.oOTypeSymbolsAlreadyResolved = oOTypeSymbolsAlreadyResolved;
  }

  @Override
  public boolean isMethodSymbolsAlreadyResolved() {
    return methodSymbolsAlreadyResolved;
  }

  @Override
  public void setMethodSymbolsAlreadyResolved(
      boolean methodSymbolsAlreadyResolved) {
    this.methodSymbolsAlreadyResolved = methodSymbolsAlreadyResolved;
  }

  /**
   * Null for a root, or for a scope detached through removeSubScope.
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Re-parents this scope and keeps both sides in step. For a scope S moving from A to B,
   * A.removeSubScope(S) drops S and, since S still points at A, calls S.setEnclosingScope(null),
   * which sets the field to null. B.addSubScope(S) then lists S and calls S.setEnclosingScope(B);
   * that call finds the field null, skips removal, sees S already listed in B and assigns B. The
   * outer call then assigns B again. The contains checks are what end this recursion.
   */
  @Override
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    // A null on either side is a plain attach or detach and gives no warning.
    if (this.enclosingScope == null || enclosingScope == null) {
      // do nothing
    }
    else if (this.enclosingScope == enclosingScope) {
      // For the same parent, returning here avoids removing and re-adding the scope, which would
      // move it to the end of the parent's child list.
      return;
    }
    else {
      // Reached only when the old and new parents are both non-null and differ. A nameless scope
      // is named by an empty string here, and the move goes ahead.
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }
    // The field is read before it is overwritten because it is the only reference to the old
    // parent; assigning first would lose that reference.
    if (this.enclosingScope != null) {
    this.enclosingScope.removeSubScope(this);
    }
    if (enclosingScope != null) {
    enclosingScope.addSubScope(this);
    }
    // Nested calls have usually set the field already. This assignment settles the result even
    // when the parent's addSubScope did not call back, for example when the parent already listed
    // this scope while the field pointed elsewhere.
    this.enclosingScope = enclosingScope;
  }

  /**
   * Callers should test isPresentSpanningSymbol first. When the symbol is absent, an error is
   * logged and an IllegalStateException ends the call.
   */
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return spanningSymbol.get();
    }

    Log.error("0xA7003x13437 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }

  /**
   * Also renames the scope to the symbol's name, replacing any name set earlier with setName.
   */
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    setName(spanningSymbol.getName());
  }

  /**
   * Clears the name as well, even a name that was set on its own with setName, which leaves the
   * scope nameless.
   */
  @Override
  public void setSpanningSymbolAbsent() {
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
    // Stored only; setting it changes nothing in the symbol maps here.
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
   * After logging, this throws whenever no name is present. That is the case for a scope that has
   * had neither setName with a non-null value nor setSpanningSymbol.
   */
  @Override
  public String getName() {
    if (this.isPresentName()) {
      return name.get();
    }

    Log.error("0xA7003x08526 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  /**
   * A null name is stored as absent, so isPresentName then returns false.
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
   * Same guard as getName, so check isPresentAstNode before calling.
   */
  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return astNode.get();
    }

    Log.error("0xA7003x66476 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  /**
   * A null node is stored as absent.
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
   * Registers a child and makes the child point back here. The child's setEnclosingScope calls
   * addSubScope on this scope again, which now finds the child listed and returns, so the contains
   * check stops the loop.
   */
  @Override
  public void addSubScope(IGrammar_WithConceptsScope subScope) {
    if (!subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      // If the child is of this class and had another parent, this call removes it from that
      // parent's list and logs the 0xA1042 warning.
      subScope.setEnclosingScope(this);
    }
  }

  /**
   * Detaches a listed child; scopes that are not listed are ignored.
   */
  @Override
  public void removeSubScope(IGrammar_WithConceptsScope subScope) {
    if (subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The child's parent is cleared only if it still points here, so a child already moved to
      // another parent keeps that link.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  /**
   * Returns a snapshot that cannot be modified. Later additions or removals of children do not
   * change a list already returned.
   */
  @Override
  public List<IGrammar_WithConceptsScope> getSubScopes() {
    return ImmutableList.copyOf(this.subScopes);
  }

  /**
   * Replaces all children. Each current child is detached with its parent set to null, then each
   * given scope is added and re-parented to this scope. Duplicates in the given list are added
   * once, and a scope in both the old and new lists ends up at its position in the new list.
   */
  public void setSubScopes(List<IGrammar_WithConceptsScope> subScopes) {
    // iterate over a copy, removeSubScope modifies the list
    ImmutableList.copyOf(this.subScopes).forEach(this::removeSubScope);
    // Adding a scope that still belongs to another parent moves it and logs a warning, as
    // setEnclosingScope does.
    subScopes.forEach(this::addSubScope);
  }

  /**
   * Double dispatch: this scope is handed to the traverser, which picks the handling for this
   * scope type.
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser typed as the base grammar's is accepted only when its runtime class is a
   * Grammar_WithConceptsTraverser, and it is then passed to the overload above. Any other
   * traverser gets an UnsupportedOperationException whose fixed message names the declared
   * parameter type, not the actual class.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x10434 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.grammar._visitor.GrammarTraverser.");
  }
  }

      /**
       * Statement traversers get the same check, and every accept overload below follows it,
       * differing only in the parameter type and the message code.
       */
      @Override
    public void accept(MCCommonStatementsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x40784 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser.");
  }
  }

  @Override
  public void accept(MCReturnStatementsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x02068 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser.");
  }
  }

    @Override
    public void accept(MCExceptionStatementsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x77592 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser.");
  }
  }

    @Override
    public void accept(JavaClassExpressionsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x07780 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser.");
  }
  }

      @Override
    public void accept(JavaLightTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x12945 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.javalight._visitor.JavaLightTraverser.");
  }
  }

    @Override
    public void accept(AntlrTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x28718 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser.");
  }
  }

      @Override
    public void accept(CommonExpressionsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x37263 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser.");
  }
  }

    @Override
    public void accept(BitExpressionsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x45436 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser.");
  }
  }


    /**
     * The suffix after 0xA7010 differs per overload, so the exception message shows which overload
     * rejected the traverser.
     */
    @Override
    public void accept(MCCommonLiteralsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x23835 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
  }
  }

      @Override
    public void accept(MCSimpleGenericTypesTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x85828 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser.");
  }
  }

    @Override
    public void accept(MCBasicsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x43335 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
  }
  }

    @Override
    public void accept(MCLiteralsBasisTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x94535 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
  }
  }

    @Override
    public void accept(MCCollectionTypesTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x15798 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser.");
  }
  }

    @Override
    public void accept(MCBasicTypesTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x77609 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
  }
  }

    @Override
    public void accept(MCVarDeclarationStatementsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x51757 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser.");
  }
  }

    @Override
    public void accept(MCStatementsBasisTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x52253 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
  }
  }

    @Override
    public void accept(ExpressionsBasisTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x56687 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
  }
  }

    /**
     * A Grammar_WithConceptsTraverser that reaches this overload through its OOSymbolsTraverser
     * type is handed to the full handle call, not to an OO-symbols-only path.
     */
    @Override
    public void accept(OOSymbolsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x62460 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser.");
  }
  }

    @Override
    public void accept(BasicSymbolsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x15685 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
  }
  }

    @Override
    public void accept(AssignmentExpressionsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x30097 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser.");
  }
  }

      @Override
    public void accept(MCArrayStatementsTraverser visitor){
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010" + "x23002 Scope node type Grammar_WithConceptsScope expected a visitor of type de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser.");
  }
  }

  /**
   * The cast assumes the argument also implements IGrammar_WithConceptsScope. A scope that
   * implements only IGrammarScope fails with ClassCastException before any list changes.
   */
  @Override
  public void addSubScope(IGrammarScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IGrammarScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  /**
   * A null argument passes the cast, so detaching through this overload works the same as through
   * the main setEnclosingScope.
   */
  @Override
  public void setEnclosingScope(IGrammarScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

  /**
   * Every overload below for a component scope interface forwards the same way after the cast, so
   * all parent and child bookkeeping runs through the three IGrammar_WithConceptsScope methods.
   */
  @Override
      public void addSubScope(IMCCommonStatementsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCCommonStatementsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCCommonStatementsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCReturnStatementsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCReturnStatementsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCReturnStatementsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCExceptionStatementsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCExceptionStatementsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCExceptionStatementsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IJavaClassExpressionsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IJavaClassExpressionsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IJavaClassExpressionsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IJavaLightScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IJavaLightScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IJavaLightScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IAntlrScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IAntlrScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IAntlrScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(ICommonExpressionsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(ICommonExpressionsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IBitExpressionsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IBitExpressionsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IBitExpressionsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCCommonLiteralsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCCommonLiteralsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCSimpleGenericTypesScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCSimpleGenericTypesScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCCollectionTypesScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCCollectionTypesScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCCollectionTypesScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCBasicTypesScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCBasicTypesScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCVarDeclarationStatementsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCVarDeclarationStatementsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCVarDeclarationStatementsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCStatementsBasisScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCStatementsBasisScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IExpressionsBasisScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IOOSymbolsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IOOSymbolsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IBasicSymbolsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IBasicSymbolsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IBasicSymbolsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IAssignmentExpressionsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IAssignmentExpressionsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IAssignmentExpressionsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

      @Override
      public void addSubScope(IMCArrayStatementsScope subScope) {
    addSubScope((IGrammar_WithConceptsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCArrayStatementsScope subScope) {
    removeSubScope((IGrammar_WithConceptsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCArrayStatementsScope newEnclosingScope) {
    setEnclosingScope((IGrammar_WithConceptsScope) newEnclosingScope);
  }

  /**
   * Sub-kind lookups add stored symbols of more specific kinds to a search for a general kind. For
   * grammar symbols nothing is collected, so a new empty list comes back whatever the arguments.
   * The list is mutable, so a caller can add to it.
   */
  @Override
  public List<MCGrammarSymbol> resolveMCGrammarSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MCGrammarSymbol> predicate) {
    List<MCGrammarSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<AdditionalAttributeSymbol> resolveAdditionalAttributeSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<AdditionalAttributeSymbol> predicate) {
    List<AdditionalAttributeSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<ProdSymbol> resolveProdSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<ProdSymbol> predicate) {
    List<ProdSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<RuleComponentSymbol> resolveRuleComponentSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<RuleComponentSymbol> predicate) {
    List<RuleComponentSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<JavaMethodSymbol> resolveJavaMethodSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<JavaMethodSymbol> predicate) {
    List<JavaMethodSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<FieldSymbol> resolveFieldSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> res = new ArrayList<>();
    return res;
  }

  /**
   * Java method symbols count as method symbols: the result is what resolveJavaMethodLocallyMany
   * returns for the same flag, name and modifier. The lambda re-wraps the predicate so a
   * Predicate<MethodSymbol> can be applied to JavaMethodSymbol candidates.
   */
  @Override
  public List<MethodSymbol> resolveMethodSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> res = new ArrayList<>();
    res.addAll(resolveJavaMethodLocallyMany(foundSymbols, name, modifier, x -> predicate.test(x)));
    return res;
  }

  @Override
  public List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> res = new ArrayList<>();
    return res;
  }

  @Override
  public List<OOTypeSymbol> resolveOOTypeSubKinds(boolean foundSymbols, String name, AccessModifier accessModifier, Predicate<OOTypeSymbol> predicate) {
    List<OOTypeSymbol> res = new ArrayList<>();
    return res;
  }

  /**
   * Type lookups gather OO type symbols and then type variable symbols, in that order, with the
   * same arguments and predicate for both. Nothing is merged or deduplicated, so the list holds
   * the OO types first.
   */
  @Override
  public List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String name, AccessModifier accessModifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> res = new ArrayList<>();
    res.addAll(resolveOOTypeLocallyMany(foundSymbols, name, accessModifier, x -> predicate.test(x)));
    res.addAll(resolveTypeVarLocallyMany(foundSymbols, name, accessModifier, x -> predicate.test(x)));
    return res;
  }

  /**
   * Function lookups collect the results of resolveMethodLocallyMany with the same arguments.
   * Entries in functionSymbols are not part of this list.
   */
  @Override
  public List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String name, AccessModifier accessModifier, Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> res = new ArrayList<>();
    res.addAll(resolveMethodLocallyMany(foundSymbols, name, accessModifier, x -> predicate.test(x)));
    return res;
  }

  /**
   * Fields count as variables here, through resolveFieldLocallyMany called with the unchanged
   * arguments.
   */
  @Override
  public List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String name, AccessModifier accessModifier, Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> res = new ArrayList<>();
    // The list is new on every call, so callers may extend it without touching the scope's maps.
    res.addAll(resolveFieldLocallyMany(foundSymbols, name, accessModifier, x -> predicate.test(x)));
    return res;
  }

}
