/*
 * Checks how the Grammar_WithConcepts language combines the grammar, ANTLR concept and Java-light
 * languages. sample builds one grammar AST by hand, with an action in a production and a Java
 * method inside an antlr concept. The tests walk that AST with a plain traverser and with an
 * inheritance traverser. A third test builds its symbol table, stores it to a file and loads it
 * back through the global scope. Every test runs between a mill reset and init, since the mills
 * are static and shared.
 */
package de.melbero.grammar.grammar_withconcepts;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrVisitor2;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._ast.ASTActionExt;
import de.melbero.grammar.grammar._ast.ASTClassProd;
import de.melbero.grammar.grammar._ast.ASTConcept;
import de.melbero.grammar.grammar._ast.ASTMCConceptExt;
import de.melbero.grammar.grammar._ast.ASTMCGrammar;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;
import de.melbero.grammar.grammar_withconcepts._ast.ASTAction;
import de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode;
import de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode;
import de.melbero.grammar.grammar_withconcepts._ast.ASTMCConcept;
import de.melbero.grammar.grammar_withconcepts._symboltable.Grammar_WithConceptsSymbols2Json;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsGlobalScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsVisitor2;
import de.melbero.io.paths.MCPath;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._ast.ASTMethodDeclaration;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.javalight._visitor.JavaLightVisitor2;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.types.check.SymTypeExpression;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The Grammar_WithConcepts traverser walks a grammar with Java code; grammar symbols live in
 * Grammar_WithConcepts scopes, and the global scope loads a stored symbol file.
 */
public class Grammar_WithConceptsTest {

  /**
   * init installs adapter mills in the mills of the extended languages; the reset after each test
   * removes them again.
   */
  @BeforeEach
  public void setUp() {
    // Resets first so no mill state left by another test survives, then init installs this
    // language's objects.
    Grammar_WithConceptsMill.reset();
    Grammar_WithConceptsMill.init();
  }

  @AfterEach
  public void tearDown() {
    Grammar_WithConceptsMill.reset();
  }

  /**
   * Builds the statement "return name;" from a name expression; sample uses it for both the action
   * and the method body.
   */
  static ASTReturnStatement returnName(String name) {
    ASTNameExpression expression = ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
    return MCReturnStatementsMill.returnStatementBuilder().setExpression(expression).build();
  }

  /** package a; grammar G { A { return x; } ; concept antlr { parser { void f() { return y; } } } } */
  static ASTMCGrammar sample() {
    ASTMCGrammar g = GrammarMill.mCGrammarBuilder().setName("G").build();
    g.addPackage("a");
    // Production A is named after building; its action holds "return x;", which later yields name
    // x in the walk.
    ASTClassProd a = GrammarMill.classProdBuilder().uncheckedBuild();
    a.setName("A");
    ASTAction action = Grammar_WithConceptsMill.actionBuilder().uncheckedBuild();
    action.addMCBlockStatement(returnName("x"));
    a.setAction(action);
    g.addClassProd(a);

    // The body of method f is a block holding "return y;", whose name expression is the second
    // name the traverser reports.
    ASTMCJavaBlock body = MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild();
    body.addMCBlockStatement(returnName("y"));
    ASTMethodDeclaration f = JavaLightMill.methodDeclarationBuilder().setName("f")
        .setMCReturnType(MCBasicTypesMill.mCReturnTypeBuilder()
            .setMCVoidType(MCBasicTypesMill.mCVoidTypeBuilder().build()).build())
        .setFormalParameters(JavaLightMill.formalParametersBuilder().uncheckedBuild())
        .setMCJavaBlock(body).build();
    // The Java code holds f and is wrapped, from inside out, in an ANTLR parser action, the antlr
    // concept, the MCConcept node and finally the grammar's concept named antlr.
    ASTJavaCode code = Grammar_WithConceptsMill.javaCodeBuilder().uncheckedBuild();
    code.addClassBodyDeclaration(f);
    ASTAntlrParserAction parserAction = AntlrMill.antlrParserActionBuilder().uncheckedBuild();
    parserAction.setText(code);
    ASTConceptAntlr antlr = AntlrMill.conceptAntlrBuilder().uncheckedBuild();
    antlr.getAntlrParserActionList().add(parserAction);
    ASTMCConcept mcConcept = Grammar_WithConceptsMill.mCConceptBuilder().uncheckedBuild();
    mcConcept.setConceptAntlr(antlr);
    ASTConcept concept = GrammarMill.conceptBuilder().uncheckedBuild();
    concept.setName("antlr");
    concept.setConcept(mcConcept);
    g.addConcept(concept);
    return g;
  }

  @Test
  public void traverserWalksTheJavaPartsOfAGrammar() {
    List<String> seen = new ArrayList<>();
    // Each visitor is registered under its own language, and the traverser hands a node to the
    // visitor of the language that defines its type. Nodes without a visitor are still walked.
    Grammar_WithConceptsTraverser traverser = Grammar_WithConceptsMill.traverser();
    traverser.add4Grammar(new GrammarVisitor2() {
      @Override
      public void visit(ASTClassProd node) {
        seen.add("prod " + node.getName());
      }

      @Override
      public void visit(ASTConcept node) {
        seen.add("concept " + node.getName());
      }
    });
    traverser.add4Grammar_WithConcepts(new Grammar_WithConceptsVisitor2() {
      @Override
      public void visit(ASTAction node) {
        seen.add("action");
      }

      @Override
      public void endVisit(ASTJavaCode node) {
        seen.add("end java code");
      }
    });
    traverser.add4JavaLight(new JavaLightVisitor2() {
      @Override
      public void visit(ASTMethodDeclaration node) {
        seen.add("method " + node.getName());
      }
    });
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        seen.add("name " + node.getName());
      }
    });
    // Traced: production A comes first, then its action, then the name x in its return. The
    // concept follows, then method f inside it and its name y. endVisit of the Java code comes
    // last, after all its children.
    sample().accept(traverser);
    assertEquals(List.of("prod A", "action", "name x", "concept antlr", "method f", "name y",
        "end java code"), seen);
  }

  /**
   * The inheritance traverser also shows each node as its interfaces of the super languages.
   */
  @Test
  public void inheritanceTraverserVisitsTheSuperTypes() {
    List<String> seen = new ArrayList<>();
    // The inheritance traverser also calls the visitors registered for a node's super-language
    // interfaces, as the visits for ASTActionExt, ASTMCConceptExt and ASTJavaCodeExt below show.
    Grammar_WithConceptsTraverser traverser = Grammar_WithConceptsMill.inheritanceTraverser();
    traverser.add4Grammar(new GrammarVisitor2() {
      @Override
      public void visit(ASTActionExt node) {
        seen.add("action ext");
      }

      @Override
      public void visit(ASTMCConceptExt node) {
        seen.add("concept ext");
      }
    });
    traverser.add4Antlr(new AntlrVisitor2() {
      @Override
      public void visit(ASTJavaCodeExt node) {
        seen.add("java code ext");
      }
    });
    traverser.add4MCStatementsBasis(new MCStatementsBasisVisitor2() {
      @Override
      public void visit(ASTMCStatement node) {
        seen.add("statement");
      }
    });
    traverser.add4Grammar_WithConcepts(new Grammar_WithConceptsVisitor2() {
      // Hooked on the common node interface of this language, so it ends once for each of its
      // nodes: the action, the Java code and the concept wrapper.
      @Override
      public void endVisit(ASTGrammar_WithConceptsNode node) {
        seen.add("end " + node.getClass().getSimpleName());
      }
    });
    sample().accept(traverser);
    // Traced: the action shows as an action extension and its return as a statement, then the
    // action ends. The concept wrapper shows as a concept extension and its Java code as a Java
    // code extension. Two statements follow inside the code, and the code ends before the concept
    // that encloses it.
    assertEquals(List.of("action ext", "statement", "end ASTAction", "concept ext",
        "java code ext", "statement", "statement", "end ASTJavaCode", "end ASTMCConcept"), seen);
  }

  @Test
  public void globalScopeLoadsAStoredGrammarSymbolFile(@TempDir Path dir) {
    // the grammar's own scopes genitor builds the symbol table in Grammar_WithConcepts scopes
    IGrammarArtifactScope built = GrammarMill.scopesGenitorDelegator().createFromAST(sample());
    IGrammar_WithConceptsArtifactScope as = (IGrammar_WithConceptsArtifactScope) built;
    // Resolves grammar G in the artifact scope and takes the scope it spans, where production A
    // already lives.
    IGrammar_WithConceptsScope grammarScope =
        (IGrammar_WithConceptsScope) as.resolveMCGrammarLocally("G").get().getSpannedScope();
    // a Java method next to the production
    JavaMethodSymbol size = JavaLightMill.javaMethodSymbolBuilder().setName("size")
        .setReturnType(new SymTypeExpression("int")).setIsMethod(true).build();
    // The method gets a spanned scope of its own before it is added to the grammar scope, so it is
    // stored beside production A.
    size.setSpannedScope(Grammar_WithConceptsMill.scope());
    grammarScope.add(size);
    // store both writes the file and returns the JSON text. The path a/G.grammarsym follows
    // package a and grammar G, which is where the global scope looks for a.G.
    String json = new Grammar_WithConceptsSymbols2Json().store(as, dir.resolve("a/G.grammarsym").toString());

    // A second reset and init discard every scope built so far, so what follows can only come from
    // the stored file.
    Grammar_WithConceptsMill.reset();
    Grammar_WithConceptsMill.init();
    IGrammar_WithConceptsGlobalScope global = Grammar_WithConceptsMill.globalScope();
    global.setSymbolPath(new MCPath(dir));
    // Resolving a.G.A makes the global scope search its symbol path, load the file and resolve in
    // it.
    ProdSymbol a = global.resolveProd("a.G.A").get();
    assertEquals("a.G.A", a.getFullName());
    assertTrue(a.getEnclosingScope() instanceof IGrammar_WithConceptsScope);
    // The method resolves as a.G.size because it was added to the scope of grammar G.
    JavaMethodSymbol loadedSize = global.resolveJavaMethod("a.G.size").get();
    assertEquals(new SymTypeExpression("int"), loadedSize.getReturnType());
    // Both symbols come back in one and the same grammar scope, as they were stored.
    assertSame(a.getEnclosingScope(), loadedSize.getEnclosingScope());
    // the file was loaded once, and it is written again as it was read
    assertEquals(1, global.getSubScopes().size());
    // Storing the loaded artifact again, under another folder, must give the same JSON, so the
    // output text does not depend on the file path.
    IGrammar_WithConceptsArtifactScope loaded =
        (IGrammar_WithConceptsArtifactScope) global.getSubScopes().get(0);
    assertEquals(json, new Grammar_WithConceptsSymbols2Json().store(loaded,
        dir.resolve("b/G.grammarsym").toString()));
  }

}
