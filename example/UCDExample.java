/*
 * Sends one .ucd file through a fixed sequence: ANTLR lexing and parsing, with one error counter
 * shared by lexer and parser, then a tree walk in which ASTBuilder turns parse contexts into AST
 * nodes, then symbol-table creation on the finished AST, then three printed reports. ASTBuilder
 * keeps a map from each parse context to its node, and each exit method reads its children's nodes
 * from that map. So it depends on the walker leaving children before their parents. The symbol
 * table and the reports read only the AST, not the parse tree.
 */
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.prettyprint.IndentPrinter;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.SourcePosition;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeProperty;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

import ucd.UCDMill;
import ucd._ast.ASTUCDActor;
import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDArtifactBuilder;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUCDExtend;
import ucd._ast.ASTUCDUseCaseBuilder;
import ucd._ast.ASTUseCaseDiagramBuilder;
import ucd._od.UCD2OD;
import ucd._parser.UCDAntlrBaseListener;
import ucd._parser.UCDAntlrLexer;
import ucd._parser.UCDAntlrParser;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDSymbols2Json;
import ucd._visitor.UCDTraverser;

/**
 * Reads a .ucd file: parses it, builds its AST while a UCDAntlrListener walks the parse tree,
 * creates its symbol table, resolves each actor, and prints the symbol file and the object diagram.
 * A syntax error is reported and ends the program with status 1.
 *
 * Run (see README): java -cp "target/classes:$(cat target/classpath.txt)" example/UCDExample.java
 * example/Shop.ucd
 */
public class UCDExample {

  public static void main(String[] args) throws Exception {
    Path file = Path.of(args.length > 0 ? args[0] : "example/Shop.ucd");
    // The whole file is read into a string first, so a missing or unreadable file ends main with
    // an exception before any parsing.
    UCDAntlrLexer lexer = new UCDAntlrLexer(CharStreams.fromString(Files.readString(file)));
    UCDAntlrParser parser = new UCDAntlrParser(new CommonTokenStream(lexer));
    // A one-element array, because the anonymous listener below may only capture effectively final
    // locals but must still raise the count.
    int[] errors = {0};
    BaseErrorListener reporter = new BaseErrorListener() {
      @Override
      public void syntaxError(Recognizer<?, ?> recognizer, Object symbol, int line, int column,
          String msg, RecognitionException e) {
        errors[0]++;
        // ANTLR columns start at 0, so a token at column 0 is printed as column 1, matching the
        // 1-based line number.
        System.err.println(file + ":" + line + ":" + (column + 1) + ": syntax error: " + msg);
      }
    };
    // Removing the default listeners first means each error is printed once, and only in the
    // format above.
    lexer.removeErrorListeners();
    lexer.addErrorListener(reporter);
    parser.removeErrorListeners();
    parser.addErrorListener(reporter);
    // The count is checked only after this call returns, so all errors found during the parse are
    // printed before the check.
    ParseTree tree = parser.uCDArtifact_eof();
    // Stopping here keeps the builder from walking a tree that error recovery left incomplete,
    // where child contexts can be missing.
    if (errors[0] > 0) {
      System.err.println(errors[0] + " syntax error(s); nothing was built.");
      System.exit(1);
    }

    // Called before the walk, since the builder and the symbol-table code below get their builders
    // and scopes through UCDMill.
    UCDMill.init();
    ASTBuilder builder = new ASTBuilder();
    // The walker calls each rule's exit method after those of its children, which is the order
    // ASTBuilder needs to find child nodes already stored.
    ParseTreeWalker.DEFAULT.walk(builder, tree);
    // Set by exitUCDArtifact, the root rule's exit and the last one to run.
    ASTUCDArtifact ast = builder.artifact;

    // Built from the finished AST; the scope is then named after the diagram, not after the file.
    IUCDArtifactScope scope = UCDMill.scopesGenitorDelegator().createFromAST(ast);
    scope.setName(ast.getUseCaseDiagram().getName());
    if (ast.isPresentMCPackageDeclaration()) {
      // Joins the name parts with dots, so the parts shop and model give shop.model.
      scope.setPackageName(Names.getQualifiedName(ast.getMCPackageDeclaration().getMCQualifiedName().getPartList()));
    }

    System.out.println("== actors");
    // Only actors are listed; use cases and other diagram elements are skipped.
    for (ASTUCDElement e : ast.getUseCaseDiagram().getUCDElementList()) {
      if (e instanceof ASTUCDActor) {
        ASTUCDActor actor = (ASTUCDActor) e;
        // Resolved by the actor's simple name in the artifact scope; an empty result prints
        // (unresolved) before the name rather than failing.
        Optional<UCDActorSymbol> symbol = scope.resolveUCDActor(actor.getName());
        // Each used use case is an optional symbol, and an unresolved one prints just
        // (unresolved); an actor with no use cases prints nothing after uses.
        System.out.println(symbol.map(UCDActorSymbol::getFullName).orElse("(unresolved) " + actor.getName())
            + " uses " + actor.getUcSymbolList().stream()
                .map(s -> s.map(u -> u.getFullName()).orElse("(unresolved)"))
                .collect(Collectors.joining(", ")));
      }
    }

    System.out.println("== symbol file");
    System.out.println(new UCDSymbols2Json().serialize(scope));

    System.out.println("== object diagram");
    UCD2OD od = new UCD2OD(new IndentPrinter(), new ReportingRepository());
    UCDTraverser traverser = UCDMill.traverser();
    traverser.add4UCD(od);
    traverser.setUCDHandler(od);
    // print rather than println, so the output ends exactly as the returned text ends.
    System.out.print(od.printObjectDiagram(ast.getUseCaseDiagram().getName(), ast));
  }

  /**
   * Builds the AST bottom-up: on leaving a rule, its node is made from the nodes of its children
   * with the mills' builders.
   */
  static class ASTBuilder extends UCDAntlrBaseListener {

    /**
     * Maps each finished parse context to its AST node; typed Object because the nodes are of many
     * unrelated AST types.
     */
    final ParseTreeProperty<Object> nodes = new ParseTreeProperty<>();

    /**
     * Stays null until the walk has left the root rule; kept here rather than in nodes because no
     * parent rule reads it.
     */
    ASTUCDArtifact artifact;

    @SuppressWarnings("unchecked")
    <T> T node(ParseTree ctx) {
      // The cast is unchecked: T is inferred at the call site, so a node of the wrong type fails
      // there with a ClassCastException, and a context with no stored node yields null.
      return (T) nodes.get(ctx);
    }

    /**
     * A rule that is a choice of other rules has its one child's node.
     */
    void same(ParserRuleContext ctx) {
      // Relies on the chosen alternative being child 0; that child's node is already stored
      // because the child exits first.
      nodes.put(ctx, nodes.get(ctx.getChild(0)));
    }

    static List<String> texts(List<Token> tokens) {
      // Keeps token order, so names and parts stay in source order; no tokens give an empty list.
      return tokens.stream().map(Token::getText).collect(Collectors.toList());
    }

    static SourcePosition start(ParserRuleContext ctx) {
      // ANTLR lines start at 1 and character positions at 0; both are copied unchanged, unlike in
      // the error message in main.
      return new SourcePosition(ctx.getStart().getLine(), ctx.getStart().getCharPositionInLine());
    }

    @Override
    public void exitUCDArtifact(UCDAntlrParser.UCDArtifactContext ctx) {
      // The diagram node is read from the map, where exitUseCaseDiagram stored it before this
      // method ran.
      ASTUCDArtifactBuilder b = UCDMill.uCDArtifactBuilder().setUseCaseDiagram(node(ctx.useCaseDiagram()));
      // The package declaration is optional in the rule, so its context is null when it is absent.
      if (ctx.mCPackageDeclaration() != null) {
        b.setMCPackageDeclaration(node(ctx.mCPackageDeclaration()));
      }
      ctx.mCImportStatement().forEach(i -> b.addMCImportStatement(node(i)));
      artifact = b.build();
    }

    @Override
    public void exitUseCaseDiagram(UCDAntlrParser.UseCaseDiagramContext ctx) {
      ASTUseCaseDiagramBuilder b = UCDMill.useCaseDiagramBuilder().setName(ctx.name.getText());
      // Elements are added in source order; each was stored by its element rule's exit method.
      ctx.uCDElement().forEach(e -> b.addUCDElement(node(e)));
      nodes.put(ctx, b.set_SourcePositionStart(start(ctx)).build());
    }

    @Override
    public void exitUCDElement(UCDAntlrParser.UCDElementContext ctx) {
      same(ctx);
    }

    @Override
    public void exitUCDUseCase(UCDAntlrParser.UCDUseCaseContext ctx) {
      // A use case is abstract exactly when the optional abstract token was matched.
      ASTUCDUseCaseBuilder b = UCDMill.uCDUseCaseBuilder().setName(ctx.name.getText())
          .setAbstract(ctx.r__abstract != null);
      if (ctx.expression() != null) {
        b.setExpression(node(ctx.expression()));
      }
      texts(ctx.sup).forEach(b::addSup);
      ctx.uCDExtend().forEach(e -> b.addUCDExtend(node(e)));
      texts(ctx.incl).forEach(b::addIncl);
      nodes.put(ctx, b.set_SourcePositionStart(start(ctx)).build());
    }

    @Override
    public void exitUCDExtend(UCDAntlrParser.UCDExtendContext ctx) {
      // An extend without an expression gets null as its condition.
      ASTExpression condition = ctx.expression() == null ? null : node(ctx.expression());
      nodes.put(ctx, UCDMill.uCDExtendBuilder().setName(ctx.name.getText()).setExpression(condition).build());
    }

    @Override
    public void exitUCDActor(UCDAntlrParser.UCDActorContext ctx) {
      // The node is built first, and its name lists are then set on the node, not through the
      // builder.
      ASTUCDActor actor = UCDMill.uCDActorBuilder().setName(ctx.name.getText())
          .setAbstract(ctx.r__abstract != null).set_SourcePositionStart(start(ctx)).build();
      actor.setSupList(texts(ctx.sup));
      // Only the names of the used use cases are stored; no symbols exist yet at this point of the
      // run.
      actor.setUcList(texts(ctx.uc));
      nodes.put(ctx, actor);
    }

    @Override
    public void exitMCQualifiedName(UCDAntlrParser.MCQualifiedNameContext ctx) {
      nodes.put(ctx, MCBasicTypesMill.mCQualifiedNameBuilder().setPartList(texts(ctx.part)).build());
    }

    @Override
    public void exitMCPackageDeclaration(UCDAntlrParser.MCPackageDeclarationContext ctx) {
      nodes.put(ctx, MCBasicTypesMill.mCPackageDeclarationBuilder()
          .setMCQualifiedName(node(ctx.mCQualifiedName())).build());
    }

    @Override
    public void exitMCImportStatement(UCDAntlrParser.MCImportStatementContext ctx) {
      // The star flag is true when the optional star token was matched.
      nodes.put(ctx, MCBasicTypesMill.mCImportStatementBuilder()
          .setMCQualifiedName(node(ctx.mCQualifiedName())).setStar(ctx.star != null).build());
    }

    @Override
    public void exitExpression(UCDAntlrParser.ExpressionContext ctx) {
      same(ctx);
    }

    @Override
    public void exitNameExpression(UCDAntlrParser.NameExpressionContext ctx) {
      nodes.put(ctx, ExpressionsBasisMill.nameExpressionBuilder().setName(ctx.name.getText()).build());
    }

    @Override
    public void exitLiteralExpression(UCDAntlrParser.LiteralExpressionContext ctx) {
      // The literal node was stored by whichever literal rule matched, and passed up through
      // exitLiteral and exitNumericLiteral where needed.
      ASTLiteral literal = node(ctx.literal());
      nodes.put(ctx, ExpressionsBasisMill.literalExpressionBuilder().setLiteral(literal).build());
    }

    @Override
    public void exitBracketExpression(UCDAntlrParser.BracketExpressionContext ctx) {
      // The brackets keep their own node around the inner expression, so the AST still records
      // them.
      nodes.put(ctx, CommonExpressionsMill.bracketExpressionBuilder().setExpression(node(ctx.expression())).build());
    }

    @Override
    public void exitLogicalNotExpression(UCDAntlrParser.LogicalNotExpressionContext ctx) {
      nodes.put(ctx, CommonExpressionsMill.logicalNotExpressionBuilder().setExpression(node(ctx.expression())).build());
    }

    @Override
    public void exitBooleanNotExpression(UCDAntlrParser.BooleanNotExpressionContext ctx) {
      nodes.put(ctx, CommonExpressionsMill.booleanNotExpressionBuilder().setExpression(node(ctx.expression())).build());
    }

    @Override
    public void exitMinusPrefixExpression(UCDAntlrParser.MinusPrefixExpressionContext ctx) {
      nodes.put(ctx, CommonExpressionsMill.minusPrefixExpressionBuilder().setExpression(node(ctx.expression())).build());
    }

    @Override
    public void exitPlusPrefixExpression(UCDAntlrParser.PlusPrefixExpressionContext ctx) {
      nodes.put(ctx, CommonExpressionsMill.plusPrefixExpressionBuilder().setExpression(node(ctx.expression())).build());
    }

    @Override
    public void exitLiteral(UCDAntlrParser.LiteralContext ctx) {
      same(ctx);
    }

    @Override
    public void exitNumericLiteral(UCDAntlrParser.NumericLiteralContext ctx) {
      same(ctx);
    }

    @Override
    public void exitNullLiteral(UCDAntlrParser.NullLiteralContext ctx) {
      nodes.put(ctx, MCCommonLiteralsMill.nullLiteralBuilder().build());
    }

    @Override
    public void exitBooleanLiteral(UCDAntlrParser.BooleanLiteralContext ctx) {
      // Only the exact text true gives TRUE; any other matched text gives FALSE.
      nodes.put(ctx, MCCommonLiteralsMill.booleanLiteralBuilder()
          .setSource("true".equals(ctx.source.getText()) ? ASTConstantsMCCommonLiterals.TRUE
              : ASTConstantsMCCommonLiterals.FALSE).build());
    }

    @Override
    public void exitCharLiteral(UCDAntlrParser.CharLiteralContext ctx) {
      nodes.put(ctx, MCCommonLiteralsMill.charLiteralBuilder().setSource(ctx.source.getText()).build());
    }

    @Override
    public void exitStringLiteral(UCDAntlrParser.StringLiteralContext ctx) {
      nodes.put(ctx, MCCommonLiteralsMill.stringLiteralBuilder().setSource(ctx.source.getText()).build());
    }

    @Override
    public void exitNatLiteral(UCDAntlrParser.NatLiteralContext ctx) {
      // Digits are kept as text, so no number conversion and no overflow can happen here.
      nodes.put(ctx, MCCommonLiteralsMill.natLiteralBuilder().setDigits(ctx.digits.getText()).build());
    }

    @Override
    public void exitBasicLongLiteral(UCDAntlrParser.BasicLongLiteralContext ctx) {
      nodes.put(ctx, MCCommonLiteralsMill.basicLongLiteralBuilder().setDigits(ctx.digits.getText()).build());
    }

    @Override
    public void exitBasicFloatLiteral(UCDAntlrParser.BasicFloatLiteralContext ctx) {
      nodes.put(ctx, MCCommonLiteralsMill.basicFloatLiteralBuilder().setPre(ctx.pre.getText())
          .setPost(ctx.post.getText()).build());
    }

    @Override
    public void exitBasicDoubleLiteral(UCDAntlrParser.BasicDoubleLiteralContext ctx) {
      nodes.put(ctx, MCCommonLiteralsMill.basicDoubleLiteralBuilder().setPre(ctx.pre.getText())
          .setPost(ctx.post.getText()).build());
    }

  }

}
