package de.melbero.grammar.grammar_withconcepts._symboltable;

import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsGlobalScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsGlobalScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Global scope of the grammar language with concepts and root of the scope tree. It has no
 * enclosing scope and no name. Resolution, loading by name and the adapted resolvers of each symbol
 * kind come from the extended global scopes; the members below are those that several of them
 * declare.
 */
public interface IGrammar_WithConceptsGlobalScope extends IGrammarGlobalScope,
    IMCCommonStatementsGlobalScope, IMCReturnStatementsGlobalScope,
    IMCExceptionStatementsGlobalScope, IJavaClassExpressionsGlobalScope, IJavaLightGlobalScope,
    IAntlrGlobalScope, ICommonExpressionsGlobalScope, IBitExpressionsGlobalScope,
    IGrammar_WithConceptsScope {

  @Override
  IGrammar_WithConceptsGlobalScope getRealThis();

  /**
   * This logs an error and returns null, because the global scope is the root. Code walking up the
   * enclosing scopes must stop here rather than use the result.
   */
  @Override
  default IGrammar_WithConceptsScope getEnclosingScope() {
    Log.error("0xA6100x34130 GlobalScope " + "Grammar_WithConceptsGlobalScope has no EnclosingScope, so you cannot call method"+ "getEnclosingScope.");
    return null;
  }

  /**
   * Logs an error and stores nothing, since a global scope cannot be nested inside another scope.
   */
  @Override
  default void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    Log.error("0xA6100x34131 GlobalScope " + "Grammar_WithConceptsGlobalScope has no EnclosingScope, so you cannot call method"+ "setEnclosingScope.");
  }

  /**
   * Returns null after logging an error. Callers should check isPresentName first, which is always
   * false here.
   */
  @Override
  default String getName() {
    Log.error("0xA6101x34132 Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * Always false, so qualified-name resolution never continues into the global scope as if it were
   * a named subscope.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

}
