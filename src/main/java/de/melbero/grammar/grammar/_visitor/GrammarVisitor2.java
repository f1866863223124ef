/*
 * Declares the callbacks for walking a Grammar model: a visit and an endVisit overload for each
 * Grammar AST node type, including ASTProd, ASTRuleComponent and ASTGrammarNode, plus the four
 * symbol kinds and the two scope kinds. Java picks the overload from the argument's static type at
 * compile time, so which method runs depends on how the caller typed the value, not only on its
 * runtime class. Because the interface extends IVisitor, any implementation can also be passed
 * where a plain IVisitor is expected.
 */
package de.melbero.grammar.grammar._visitor;

import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs. The
 * overloads cover the Grammar AST nodes, its interface and external productions, its symbols and
 * its scopes.
 */
public interface GrammarVisitor2 extends IVisitor {

  /**
   * The two defaults are independent: overriding only visit(ASTMCGrammar) leaves
   * endVisit(ASTMCGrammar) a no-op, and the reverse.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTMCGrammar node) {
  }

  /**
   * A class implementing this interface compiles without overriding anything, because no method
   * here is abstract.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarReference node) {
  }

  /**
   * The option overloads are separate methods to the compiler; overriding visit(ASTGrammarOption)
   * changes nothing for calls to visit(ASTFollowOption), visit(ASTAntlrOption) or
   * visit(ASTKeywordOption).
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarOption node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTFollowOption node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAntlrOption node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeywordOption node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTStartRule node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTStartRule node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarAnnotation node) {
  }

  /**
   * Each production kind has its own pair, so one action for all kinds means overriding each pair,
   * or handling the common type the caller passes them as.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTLexProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTEnumProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTExternalProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTInterfaceProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAbstractProd node) {
  }

  /**
   * A call whose argument has static type ASTClassProd binds to this overload, never to
   * visit(ASTProd), even when the same object could also be passed as ASTProd.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTClassProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTClassProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTCard node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTCard node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTRuleReference node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAlt node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAlt node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTNonTerminalSeparator node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTBlock node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTBlock node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTOption node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTOption node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTOptionValue node) {
  }

  /**
   * Similar names do not link overloads: overriding visit(ASTTerminal) has no effect on
   * visit(ASTKeyTerminal) or visit(ASTTokenTerminal).
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTNonTerminal node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTerminal node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTerminal node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeyTerminal node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTokenTerminal node) {
  }

  /**
   * Each of ASTTokenConstant, ASTKeyConstant, ASTConstant and ASTConstantGroup reaches only its
   * own pair.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTokenConstant node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeyConstant node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTConstant node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTConstant node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTConstantGroup node) {
  }

  /**
   * Because every listed type has a pair, any of these nodes can be passed without a cast and
   * without a compile error for a missing overload.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTEof node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTEof node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrAction node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTConcept node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTConcept node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSplitRule node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTKeywordRule node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTTokenMode node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTASTRule node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTASTRule node) {
  }

  /**
   * ASTGrammarMethod and ASTMethodParameter have separate pairs, so reacting to a method and to
   * its parameters means overriding both.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarMethod node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTMethodParameter node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTAdditionalAttribute node) {
  }

  /**
   * The names ASTLexAlt, ASTLexBlock and ASTLexOption parallel ASTAlt, ASTBlock and ASTOption, but
   * these are distinct overloads; overriding the parser-side pair does nothing for them.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexAlt node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexBlock node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexCharRange node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexChar node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexChar node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexAnyChar node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexString node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexString node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexNonTerminal node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexSimpleIteration node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexOption node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexOption node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSymbolDefinition node) {
  }

  /**
   * ASTSymbolRule and ASTScopeRule take AST nodes, unlike the MCGrammarSymbol, ProdSymbol and
   * other symbol overloads further down, which take symbol-table objects.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTSymbolRule node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTScopeRule node) {
  }

  /**
   * A call with static type ASTProd lands here whatever the runtime class is; to let the runtime
   * class decide, the caller must test with instanceof or cast before calling.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTParserProd node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTParserProd node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTRuleComponent node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTITerminal node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTITerminal node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTLexComponent node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTActionExt node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTActionExt node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt node) {
  }

  default void visit(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTMCConceptExt node) {
  }

  /**
   * When an argument's static type fits several overloads, Java takes the most specific one; if
   * none is most specific, the call does not compile.
   */
  default void visit(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
  }

  default void endVisit(de.melbero.grammar.grammar._ast.ASTGrammarNode node) {
  }

  /**
   * Symbols come from the symbol table, not the AST, so one implementation can handle both
   * ASTMCGrammar and MCGrammarSymbol by overriding the two overloads separately.
   */
  default void visit(de.melbero.grammar.grammar._symboltable.MCGrammarSymbol node) {
  }

  default void endVisit(de.melbero.grammar.grammar._symboltable.MCGrammarSymbol node) {
  }

  default void visit(de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol node) {
  }

  default void endVisit(de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol node) {
  }

  default void visit(de.melbero.grammar.grammar._symboltable.ProdSymbol node) {
  }

  default void endVisit(de.melbero.grammar.grammar._symboltable.ProdSymbol node) {
  }

  default void visit(de.melbero.grammar.grammar._symboltable.RuleComponentSymbol node) {
  }

  default void endVisit(de.melbero.grammar.grammar._symboltable.RuleComponentSymbol node) {
  }

  /**
   * Scopes are passed as the interface types IGrammarScope and IGrammarArtifactScope, so a
   * concrete scope object reaches whichever overload its static type at the call site matches.
   */
  default void visit(de.melbero.grammar.grammar._symboltable.IGrammarScope node) {
  }

  default void endVisit(de.melbero.grammar.grammar._symboltable.IGrammarScope node) {
  }

  default void visit(de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope node) {
  }

  default void endVisit(de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope node) {
  }

}
