/*
 * Parses grammar text with the generated Grammar_WithConcepts ANTLR lexer and parser. Each check
 * reads the parser's syntax error count and, for a well-formed grammar, the events that a tree
 * listener records. parser builds a fresh lexer, token stream and parser over one string. errors
 * runs one start rule on such a parser and returns only the error count. Each call owns its own
 * parser, so counts never carry over between inputs.
 */
package de.melbero.grammar.grammar_withconcepts;

import de.melbero.grammar.grammar_withconcepts._parser.Grammar_WithConceptsAntlrBaseListener;
import de.melbero.grammar.grammar_withconcepts._parser.Grammar_WithConceptsAntlrLexer;
import de.melbero.grammar.grammar_withconcepts._parser.Grammar_WithConceptsAntlrListener;
import de.melbero.grammar.grammar_withconcepts._parser.Grammar_WithConceptsAntlrParser;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Grammar text is parsed with the Grammar_WithConcepts ANTLR parser and its tree walked
 * with a Grammar_WithConceptsAntlrListener.
 */
public class Grammar_WithConceptsAntlrParserTest {

  static Grammar_WithConceptsAntlrParser parser(String text) {
    Grammar_WithConceptsAntlrParser parser = new Grammar_WithConceptsAntlrParser(
        new CommonTokenStream(new Grammar_WithConceptsAntlrLexer(CharStreams.fromString(text))));
    // Drops the default console listener so failing inputs print nothing; errors are still
    // counted, and getNumberOfSyntaxErrors reads that count afterwards.
    parser.removeErrorListeners();
    return parser;
  }

  /**
   * The rule argument is a parser method such as mCGrammar_eof. Its parse tree is thrown away, and
   * a result of 0 means the text matched that rule.
   */
  static int errors(String text, Function<Grammar_WithConceptsAntlrParser, ParserRuleContext> rule) {
    Grammar_WithConceptsAntlrParser parser = parser(text);
    rule.apply(parser);
    return parser.getNumberOfSyntaxErrors();
  }

  @Test
  public void parsedGrammarIsWalkedByListener() {
    // One input covers a token, a symbol scope production with a block, a predicate, an action, an
    // astrule with a method and nested generic types, and an antlr concept with parser code.
    Grammar_WithConceptsAntlrParser parser = parser("package a.b; import c.D;\n"
        + "grammar Automaton extends a.Base { // comment\n"
        + "  token Name = ('a'..'z')+ ;\n"
        + "  symbol scope Automaton { int count = 0; } = \"automaton\" Name \"{\" State* \"}\" ;\n"
        + "  State = \"state\" name:Name@State { !done }? { ++count; } ;\n"
        + "  astrule State = size:int method public int size(List<Map<String, List<int>>> x) { return 1; } ;\n"
        + "  concept antlr { parser { private int n; void reset() throws E { --n; } } }\n"
        + "}");
    // The listener appends one entry per callback in walk order. Enter callbacks fire before a
    // node's children and exitAction fires after them, so the expected list below pins the tree's
    // shape.
    List<String> seen = new ArrayList<>();
    Grammar_WithConceptsAntlrListener listener = new Grammar_WithConceptsAntlrBaseListener() {
      @Override
      public void enterLexProd(Grammar_WithConceptsAntlrParser.LexProdContext ctx) {
        seen.add("token " + ctx.name.getText());
      }

      @Override
      public void enterClassProd(Grammar_WithConceptsAntlrParser.ClassProdContext ctx) {
        // Counts the production's symbol definitions: Automaton carries symbol and scope, giving
        // 2, while State carries none, giving 0.
        seen.add("prod " + ctx.name.getText() + " " + ctx.symbolDefinition().size());
      }

      @Override
      public void exitAction(Grammar_WithConceptsAntlrParser.ActionContext ctx) {
        seen.add("action " + ctx.mCBlockStatement().size());
      }

      @Override
      public void enterExpressionPredicate(Grammar_WithConceptsAntlrParser.ExpressionPredicateContext ctx) {
        seen.add("predicate " + ctx.getText());
      }

      @Override
      public void enterGrammarMethod(Grammar_WithConceptsAntlrParser.GrammarMethodContext ctx) {
        seen.add("method " + ctx.name.getText());
      }

      @Override
      public void enterMCListType(Grammar_WithConceptsAntlrParser.MCListTypeContext ctx) {
        seen.add("list");
      }

      @Override
      public void enterMethodDeclaration(Grammar_WithConceptsAntlrParser.MethodDeclarationContext ctx) {
        seen.add("java method " + ctx.name.getText());
      }
    };
    // The _eof rule must consume all input, so any leftover text would show up as a syntax error.
    ParseTreeWalker.DEFAULT.walk(listener, parser.mCGrammar_eof());
    assertEquals(0, parser.getNumberOfSyntaxErrors());
    assertEquals(List.of("token Name", "prod Automaton 2", "action 1", "prod State 0",
        "predicate !done", "action 1", "method size", "list", "list", "action 1",
        "java method reset"), seen);
  }

  @Test
  public void malformedTextIsReported() {
    // Each input breaks one rule: a missing grammar name, a misspelled keyword, a missing
    // semicolon, an unclosed group, a body made only of an action, text after the closing brace,
    // and a return without expression or semicolon. The input itself is the failure message.
    for (String bad : List.of("grammar { }", "grammer G { }", "grammar G { A = \"a\" }",
        "grammar G { A = ( \"a\" ; }", "grammar G { A = {x}; }", "grammar G { } x",
        "grammar G { astrule A = method int f() { return } ; }")) {
      assertTrue(errors(bad, Grammar_WithConceptsAntlrParser::mCGrammar_eof) > 0, bad);
    }
  }

  /**
   * The Nokeyword rules take their word only where their rule is asked for, and the word stays a
   * name elsewhere; Gtgt takes two '>' only without space between them.
   */
  @Test
  public void wordsThatAreNoKeywords() {
    // Here grammar names the grammar and List names a production, and the whole text must still
    // parse without a single error.
    assertEquals(0, errors("grammar grammar { List = ordered:Name; scope(ordered) Map; }",
        Grammar_WithConceptsAntlrParser::mCGrammar_eof));
    assertEquals(0, errors("Set<Optional<x.Y>>", Grammar_WithConceptsAntlrParser::mCType_eof));
    // Sett is not the word Set, so the set type rule fails with exactly one error.
    assertEquals(1, errors("Sett<int>", p -> p.mCSetType()));
    assertEquals(0, errors(">>", Grammar_WithConceptsAntlrParser::gtgt));
    // A space between the two '>' characters yields one error, since gtgt needs them adjacent.
    assertEquals(1, errors("> >", Grammar_WithConceptsAntlrParser::gtgt));
    assertEquals(0, errors(">>>", Grammar_WithConceptsAntlrParser::gtgtgt));
  }

}
