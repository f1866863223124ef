/*
 * Joins the scopes of the grammar, JavaLight, statement, expression and Antlr languages into one
 * scope type for the grammar language with concepts. It narrows the sub-scope and enclosing-scope
 * types to this interface, so a walk up or down the scope tree stays within it. Adding and
 * removing sub-scopes by default only log an error and change nothing. The symbol count merges the
 * symbol maps of all joined languages.
 */
package de.melbero.grammar.grammar_withconcepts._symboltable;

import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.logging.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scope of the grammar language with concepts. It defines no symbol kind of its own: it joins the
 * symbol kinds and resolution of the grammar, JavaLight and the other extended scopes.
 */
public interface IGrammar_WithConceptsScope extends IGrammarScope, IMCCommonStatementsScope,
    IMCReturnStatementsScope, IMCExceptionStatementsScope, IJavaClassExpressionsScope, IJavaLightScope,
    IAntlrScope, ICommonExpressionsScope, IBitExpressionsScope {

  @Override
  List<? extends IGrammar_WithConceptsScope> getSubScopes();

  /**
   * By default this logs an error and leaves the sub-scopes as they were, as removeSubScope does;
   * only an override makes either change the tree.
   */
  default void addSubScope(IGrammar_WithConceptsScope subScope) {
    Log.error("0xA7014x34127 The method \"addSubScope\" of interface \"IGrammar_WithConceptsScope\" is not implemented.");
  }

  default void removeSubScope(IGrammar_WithConceptsScope subScope) {
    Log.error("0xA7013x34128 The method \"removeSubScope\" of interface \"IGrammar_WithConceptsScope\" is not implemented.");
  }

  @Override
  IGrammar_WithConceptsScope getEnclosingScope();

  /**
   * The global scope overrides this with an error, because it is the root of the tree.
   */
  void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope);

  void accept(Grammar_WithConceptsTraverser visitor);

  /**
   * Collects the values of every symbol map into one set, so a symbol object stored in two maps
   * counts once. For example, with two distinct symbols, one of them held in both getTypeSymbols
   * and getOOTypeSymbols, the result is 2, not 3.
   */
  @Override
  default int getSymbolsSize() {
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getMCGrammarSymbols().values());
    allSymbols.addAll(getAdditionalAttributeSymbols().values());
    allSymbols.addAll(getProdSymbols().values());
    allSymbols.addAll(getRuleComponentSymbols().values());
    allSymbols.addAll(getJavaMethodSymbols().values());
    allSymbols.addAll(getFieldSymbols().values());
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    allSymbols.addAll(getOOTypeSymbols().values());
    allSymbols.addAll(getMethodSymbols().values());
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());
    return allSymbols.size();
  }

}
