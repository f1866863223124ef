/*
 * Tests the Antlr concept's traversal order and scope creation on a concept node that holds one
 * lexer action and two parser actions. The record helper collects visit and endVisit events in a
 * shared list. The plain and the inheritance traversers both run over that recorder, so their
 * orders can be compared. setUp and tearDown reset the static mill around each test.
 */
package de.melbero.grammar.concepts.antlr.antlr;

import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.AntlrScopesGenitor;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrVisitor2;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

public class AntlrTest {

  @BeforeEach
  public void setUp() {
    // Reset before init so that each test starts from fresh mill objects.
    AntlrMill.reset();
    AntlrMill.init();
  }

  @AfterEach
  public void tearDown() {
    AntlrMill.reset();
  }

  static ASTConceptAntlr concept() {
    // uncheckedBuild skips the required-child checks, since the test fills in only the action
    // lists. Those lists are changed directly through their getters.
    ASTConceptAntlr concept = AntlrMill.conceptAntlrBuilder().uncheckedBuild();
    // The lexer action is added first, before the two parser actions.
    concept.getAntlrLexerActionList().add(AntlrMill.antlrLexerActionBuilder().uncheckedBuild());
    concept.getAntlrParserActionList().add(AntlrMill.antlrParserActionBuilder().uncheckedBuild());
    concept.getAntlrParserActionList().add(AntlrMill.antlrParserActionBuilder().uncheckedBuild());
    return concept;
  }

  static void record(AntlrTraverser traverser, List<String> seen) {
    traverser.add4Antlr(new AntlrVisitor2() {
      @Override
      public void visit(ASTConceptAntlr node) {
        seen.add("concept");
      }

      @Override
      public void visit(ASTAntlrParserAction node) {
        seen.add("parser");
      }

      @Override
      public void endVisit(ASTAntlrLexerAction node) {
        seen.add("/lexer");
      }

      @Override
      public void visit(ASTAntlrNode node) {
        seen.add("node");
      }
    });
  }

  @Test
  public void testTraversal() {
    List<String> seen = new ArrayList<>();
    AntlrTraverser traverser = AntlrMill.traverser();
    record(traverser, seen);
    concept().accept(traverser);
    // parser actions come before lexer actions, whatever order they were added in
    assertEquals(List.of("concept", "parser", "parser", "/lexer"), seen);

    seen.clear();
    AntlrTraverser inheritance = AntlrMill.inheritanceTraverser();
    record(inheritance, seen);
    concept().accept(inheritance);
    // For each node, the inheritance traverser calls the interface visit ("node") before the
    // concrete one. The lexer action's "node" still comes before its "/lexer".
    assertEquals(List.of("node", "concept", "node", "parser", "node", "parser", "node", "/lexer"),
        seen);
  }

  @Test
  public void testScopesGenitor() {
    ASTConceptAntlr concept = concept();
    AntlrScopesGenitor genitor = AntlrMill.scopesGenitor();
    AntlrTraverser traverser = AntlrMill.traverser();
    traverser.add4Antlr(genitor);
    traverser.setAntlrHandler(genitor);
    // createFromAST sets the returned artifact scope on the concept and on its child actions, as
    // the two checks show.
    IAntlrArtifactScope as = genitor.createFromAST(concept);
    assertSame(as, concept.getEnclosingScope());
    assertSame(as, concept.getAntlrLexerActionList().get(0).getEnclosingScope());
  }

}
