/*
 * Parses UCD text with the ANTLR lexer and parser, then walks the parse tree with a listener. The
 * listener records actors, use cases, logical not expressions, and float and long literals. A
 * second test checks that malformed texts raise syntax errors. The parser helper removes the error
 * listeners, so errors are only counted, and each test reads the count from
 * getNumberOfSyntaxErrors.
 */
package ucd;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import ucd._parser.UCDAntlrBaseListener;
import ucd._parser.UCDAntlrLexer;
import ucd._parser.UCDAntlrParser;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * UCD text is parsed with the ANTLR parser and its tree walked with a UCDAntlrListener.
 */
public class UCDAntlrParserTest {

  static UCDAntlrParser parser(String text) {
    UCDAntlrParser parser = new UCDAntlrParser(new CommonTokenStream(new UCDAntlrLexer(CharStreams.fromString(text))));
    // Without this, the default console listener would print every error. The syntax error count
    // still rises.
    parser.removeErrorListeners();
    return parser;
  }

  @Test
  public void parsedTextIsWalkedByListener() {
    UCDAntlrParser parser = parser("package a.b; import c.*;\n"
        + "usecasediagram Shop { // comment\n abstract actor Person; actor Customer extends Person uses Buy;\n"
        + " usecase Buy [!guest] includes Login; usecase Express extends Buy extending Buy [(premium)], Login;\n"
        + " usecase Price [-1.5f]; usecase Count [2L]; usecase Pay ['c']; }");
    List<String> seen = new ArrayList<>();
    ParseTreeWalker.DEFAULT.walk(new UCDAntlrBaseListener() {
      @Override
      public void enterUCDActor(UCDAntlrParser.UCDActorContext ctx) {
        // r__abstract is only non-null when the abstract keyword was matched, so only Person is
        // marked abstract.
        seen.add("actor " + ctx.name.getText() + (ctx.r__abstract != null ? " abstract" : ""));
      }

      @Override
      public void exitUCDUseCase(UCDAntlrParser.UCDUseCaseContext ctx) {
        // Use cases are recorded on exit, so literals and not expressions inside them come first.
        // uCDExtend().size() counts the extending clauses: Express has Buy [(premium)] and Login,
        // so it reports 2.
        seen.add("usecase " + ctx.name.getText() + " " + ctx.uCDExtend().size());
      }

      @Override
      public void enterLogicalNotExpression(UCDAntlrParser.LogicalNotExpressionContext ctx) {
        seen.add("not");
      }

      @Override
      public void enterBasicFloatLiteral(UCDAntlrParser.BasicFloatLiteralContext ctx) {
        // For [-1.5f], the float literal's text is 1.5f. The minus sign is not part of this
        // context, so it is not recorded.
        seen.add("float " + ctx.getText());
      }

      @Override
      public void enterBasicLongLiteral(UCDAntlrParser.BasicLongLiteralContext ctx) {
        seen.add("long " + ctx.getText());
      }
    }, parser.uCDArtifact_eof());
    assertEquals(0, parser.getNumberOfSyntaxErrors());
    assertEquals(List.of("actor Person abstract", "actor Customer", "not", "usecase Buy 0",
        "usecase Express 2", "float 1.5f", "usecase Price 0", "long 2L", "usecase Count 0",
        "usecase Pay 0"), seen);
  }

  @Test
  public void malformedTextIsReported() {
    // The texts lack a diagram name, give uses no target, end a number with a dot, omit a
    // semicolon, and leave a token after the closing brace. Each must produce at least one syntax
    // error.
    for (String bad : List.of("usecasediagram { }", "usecasediagram D { actor A uses; }",
        "usecasediagram D { usecase U [1.]; }", "usecasediagram D { usecase U }", "usecasediagram D { } x")) {
      UCDAntlrParser parser = parser(bad);
      parser.uCDArtifact_eof();
      assertEquals(true, parser.getNumberOfSyntaxErrors() > 0, bad);
    }
  }

}
