/*
 * Tests the Grammar language on a sample grammar a.b.G that holds one production of each kind plus
 * an astrule. The tests cover deep equality and cloning, the symbol table the scopes genitor
 * builds (kinds of production, components, attributes, full names, qualified resolution), the JSON
 * round trip and loading from a stored file, lazily loaded surrogates, failed loads, and the order
 * in which cocos fire. Nodes are built mostly with uncheckedBuild and then filled in by setters.
 * Every test runs between a reset and init of the static mills, and the round-trip test resets
 * once more itself, so that a production can only be found by loading the stored file.
 */
package de.melbero.grammar.grammar;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.grammar._ast.ASTASTRule;
import de.melbero.grammar.grammar._ast.ASTAbstractProd;
import de.melbero.grammar.grammar._ast.ASTAdditionalAttribute;
import de.melbero.grammar.grammar._ast.ASTAlt;
import de.melbero.grammar.grammar._ast.ASTClassProd;
import de.melbero.grammar.grammar._ast.ASTConstant;
import de.melbero.grammar.grammar._ast.ASTEnumProd;
import de.melbero.grammar.grammar._ast.ASTExternalProd;
import de.melbero.grammar.grammar._ast.ASTGrammarNode;
import de.melbero.grammar.grammar._ast.ASTInterfaceProd;
import de.melbero.grammar.grammar._ast.ASTLexAlt;
import de.melbero.grammar.grammar._ast.ASTLexProd;
import de.melbero.grammar.grammar._ast.ASTLexString;
import de.melbero.grammar.grammar._ast.ASTMCGrammar;
import de.melbero.grammar.grammar._ast.ASTNonTerminal;
import de.melbero.grammar.grammar._ast.ASTProd;
import de.melbero.grammar.grammar._ast.ASTRuleComponent;
import de.melbero.grammar.grammar._ast.ASTStartRule;
import de.melbero.grammar.grammar._ast.ASTSymbolDefinition;
import de.melbero.grammar.grammar._ast.ASTSymbolRule;
import de.melbero.grammar.grammar._ast.ASTTerminal;
import de.melbero.grammar.grammar._cocos.GrammarASTClassProdCoCo;
import de.melbero.grammar.grammar._cocos.GrammarASTGrammarNodeCoCo;
import de.melbero.grammar.grammar._cocos.GrammarASTProdCoCo;
import de.melbero.grammar.grammar._cocos.GrammarASTRuleComponentCoCo;
import de.melbero.grammar.grammar._cocos.GrammarCoCoChecker;
import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.GrammarSymbols2Json;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbolSurrogate;
import de.melbero.grammar.grammar._symboltable.ProdSymbolSurrogateBuilder;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.io.paths.MCPath;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class GrammarTest {

  /**
   * init installs adapter mills in the mills of the extended languages; the reset after each test
   * removes them again.
   */
  @BeforeEach
  public void setUp() {
    GrammarMill.reset();
    GrammarMill.init();
  }

  @AfterEach
  public void tearDown() {
    GrammarMill.reset();
  }

  static ASTNonTerminal nonTerminal(String name, String usageName) {
    // uncheckedBuild followed by setters, because only the name and the usage name matter to the
    // tests.
    ASTNonTerminal nt = GrammarMill.nonTerminalBuilder().uncheckedBuild();
    nt.setName(name);
    nt.setUsageName(usageName);
    return nt;
  }

  /**
   * grammar a.b.G: start A; A = b:B "x"; interface I; abstract Abs; enum E = "on"; external Ext;
   * token Name = "n"; astrule A = size:int;
   */
  static ASTMCGrammar sample() {
    ASTMCGrammar g = GrammarMill.mCGrammarBuilder().setName("G").build();
    // The two package parts make the package "a.b", which the artifact scope reports.
    g.addPackage("a");
    g.addPackage("b");
    ASTStartRule start = GrammarMill.startRuleBuilder().uncheckedBuild();
    start.setName("A");
    g.setStartRule(start);

    ASTClassProd a = GrammarMill.classProdBuilder().uncheckedBuild();
    a.setName("A");
    ASTSymbolDefinition def = GrammarMill.symbolDefinitionBuilder().uncheckedBuild();
    // Marks A as a symbol definition, which the symbol-table test reads back as
    // isIsSymbolDefinition.
    def.setGenSymbol(true);
    a.addSymbolDefinition(def);
    ASTAlt alt = GrammarMill.altBuilder().uncheckedBuild();
    // The non-terminal B has the usage name b, under which its component is resolved. The terminal
    // has none and is resolved as x.
    alt.addComponent(nonTerminal("B", "b"));
    ASTTerminal x = GrammarMill.terminalBuilder().uncheckedBuild();
    x.setName("x");
    alt.addComponent(x);
    a.addAlt(alt);
    g.addClassProd(a);

    ASTInterfaceProd i = GrammarMill.interfaceProdBuilder().uncheckedBuild();
    i.setName("I");
    g.addInterfaceProd(i);
    ASTAbstractProd abs = GrammarMill.abstractProdBuilder().uncheckedBuild();
    abs.setName("Abs");
    g.addAbstractProd(abs);
    ASTEnumProd e = GrammarMill.enumProdBuilder().uncheckedBuild();
    e.setName("E");
    ASTConstant on = GrammarMill.constantBuilder().setName("on").build();
    e.addConstant(on);
    g.addEnumProd(e);
    ASTExternalProd ext = GrammarMill.externalProdBuilder().uncheckedBuild();
    ext.setName("Ext");
    g.addExternalProd(ext);
    ASTLexProd lex = GrammarMill.lexProdBuilder().uncheckedBuild();
    lex.setName("Name");
    ASTLexAlt lexAlt = GrammarMill.lexAltBuilder().uncheckedBuild();
    ASTLexString n = GrammarMill.lexStringBuilder().uncheckedBuild();
    n.setString("n");
    lexAlt.addLexComponent(n);
    lex.addAlt(lexAlt);
    g.addLexProd(lex);

    ASTASTRule rule = GrammarMill.aSTRuleBuilder().uncheckedBuild();
    // The astrule targets A, so its attribute size ends up in A's scope.
    rule.setType("A");
    ASTAdditionalAttribute size = GrammarMill.additionalAttributeBuilder().uncheckedBuild();
    size.setName("size");
    size.setMCType(MCBasicTypesMill.mCPrimitiveTypeBuilder()
        .setPrimitive(ASTConstantsMCBasicTypes.INT).build());
    rule.addAdditionalAttribute(size);
    g.addASTRule(rule);
    return g;
  }

  @Test
  public void testAstEqualityAndClone() {
    ASTMCGrammar g = sample();
    ASTMCGrammar clone = g.deepClone();
    assertTrue(clone.deepEquals(g));
    assertTrue(g.deepEquals(sample()));
    // Removing the terminal from the clone's first alternative leaves the original unchanged,
    // which shows that the clone has its own lists.
    clone.getClassProd(0).getAlt(0).getComponentList().remove(1);
    assertFalse(clone.deepEquals(g));
  }

  @Test
  public void testSymbolTable() {
    IGrammarArtifactScope as = GrammarMill.scopesGenitorDelegator().createFromAST(sample());
    assertEquals("a.b", as.getPackageName());
    assertEquals("G", as.getName());
    // Creating the symbol table marks a.b.G as loaded in the global scope.
    assertTrue(GrammarMill.globalScope().isFileLoaded("a.b.G"));

    MCGrammarSymbol g = as.resolveMCGrammarLocally("G").get();
    IGrammarScope gs = g.getSpannedScope();
    // Six productions: A, I, Abs, E, Ext and Name. The start rule adds no production.
    assertEquals(6, gs.getProdSymbols().size());
    ProdSymbol a = gs.resolveProdLocally("A").get();
    assertEquals("a.b.G.A", a.getFullName());
    assertEquals("a.b", a.getPackageName());
    // A is the start production because the start rule names it, and a symbol definition because
    // of its definition with genSymbol set.
    assertTrue(a.isIsStartProd() && a.isIsSymbolDefinition());
    assertFalse(a.isIsInterface() || a.isIsScopeSpanning());
    assertTrue(gs.resolveProdLocally("I").get().isIsInterface());
    assertTrue(gs.resolveProdLocally("Abs").get().isIsAbstract());
    assertTrue(gs.resolveProdLocally("E").get().isIsEnum());
    assertTrue(gs.resolveProdLocally("Ext").get().isIsExternal());
    assertTrue(gs.resolveProdLocally("Name").get().isIsLexerProd());

    // components under their usage name or name, the astrule's attribute in A's scope
    IGrammarScope aScope = a.getSpannedScope();
    assertTrue(aScope.resolveRuleComponentLocally("b").isPresent());
    assertTrue(aScope.resolveRuleComponentLocally("x").isPresent());
    // An attribute from an astrule is flagged as an AST attribute.
    AdditionalAttributeSymbol size = aScope.resolveAdditionalAttributeLocally("size").get();
    assertTrue(size.isIsAstAttr());
    assertEquals("a.b.G.A.size", size.getFullName());

    // qualified resolution from the global scope, down through artifact and grammar scope
    IGrammarGlobalScope global = GrammarMill.globalScope();
    // Qualified resolution returns the very same symbol object, and that symbol's AST node points
    // back to it.
    assertSame(a, global.resolveProd("a.b.G.A").get());
    assertSame(a, ((ASTProd) a.getAstNode()).getSymbol());
  }

  /**
   * symbolrule A = orderId:String; symbolrule Abs = orderId:String;
   */
  @Test
  public void testSymbolRuleAttributesBelongToTheirProduction() {
    ASTMCGrammar grammar = sample();
    for (String prod : List.of("A", "Abs")) {
      ASTAdditionalAttribute orderId = GrammarMill.additionalAttributeBuilder().uncheckedBuild();
      orderId.setName("orderId");
      orderId.setMCType(MCBasicTypesMill.mCQualifiedTypeBuilder().setMCQualifiedName(MCBasicTypesMill
          .mCQualifiedNameBuilder().setPartList(new ArrayList<>(List.of("String"))).build()).build());
      ASTSymbolRule rule = GrammarMill.symbolRuleBuilder().uncheckedBuild();
      rule.setType(prod);
      rule.addAdditionalAttribute(orderId);
      grammar.addSymbolRule(rule);
    }
    IGrammarScope gs = GrammarMill.scopesGenitorDelegator().createFromAST(grammar)
        .resolveMCGrammarLocally("G").get().getSpannedScope();
    // The grammar's own scope holds no attributes; each symbolrule's attribute goes into the scope
    // of the production it names.
    assertTrue(gs.getAdditionalAttributeSymbols().isEmpty());
    for (String prod : List.of("A", "Abs")) {
      AdditionalAttributeSymbol orderId = gs.resolveProdLocally(prod).get().getSpannedScope()
          .resolveAdditionalAttributeLocally("orderId").get();
      assertEquals("a.b.G." + prod + ".orderId", orderId.getFullName());
      // Unlike the astrule's size, an attribute from a symbolrule is not an AST attribute.
      assertFalse(orderId.isIsAstAttr());
    }
  }

  @Test
  public void testDeSerRoundTrip(@TempDir Path dir) {
    IGrammarArtifactScope as = GrammarMill.scopesGenitorDelegator().createFromAST(sample());
    GrammarSymbols2Json s2j = new GrammarSymbols2Json();
    String json = s2j.serialize(as);

    IGrammarArtifactScope loaded = s2j.deserialize(json);
    assertEquals("a.b", loaded.getPackageName());
    IGrammarScope gs = loaded.resolveMCGrammarLocally("G").get().getSpannedScope();
    ProdSymbol a = gs.resolveProdLocally("A").get();
    assertTrue(a.isIsStartProd() && a.isIsSymbolDefinition());
    assertTrue(gs.resolveProdLocally("Name").get().isIsLexerProd());
    // A's two components, b and x, survive the round trip.
    assertEquals(2, a.getSpannedScope().getRuleComponentSymbols().size());
    assertTrue(a.getSpannedScope().resolveAdditionalAttributeLocally("size").get().isIsAstAttr());
    // Serializing the loaded scope again gives exactly the same JSON.
    assertEquals(json, s2j.serialize(loaded));

    // the global scope loads the stored file when a name is resolved
    s2j.store(as, dir.resolve("a/b/G.grammarsym").toString());
    // After reset and init the in-memory symbols are gone, so the next resolve has to load the
    // stored file.
    GrammarMill.reset();
    GrammarMill.init();
    IGrammarGlobalScope global = GrammarMill.globalScope();
    global.setSymbolPath(new MCPath(dir));
    Optional<ProdSymbol> e = global.resolveProd("a.b.G.E");
    assertTrue(e.isPresent() && e.get().isIsEnum());

    // a surrogate loads the production lazily from its enclosing scope
    ProdSymbolSurrogate surrogate = new ProdSymbolSurrogate("a.b.G.Ext");
    surrogate.setEnclosingScope(global);
    // The first question to the surrogate makes it resolve its production through the enclosing
    // scope.
    assertTrue(surrogate.isIsExternal());
    ProdSymbol ext = global.resolveProd("a.b.G.Ext").get();
    // The delegate is the same object that the global scope resolves.
    assertSame(ext, surrogate.lazyLoadDelegate());
    // the surrogate builder writes its flags into the loaded production
    new ProdSymbolSurrogateBuilder().setName("a.b.G.Ext").setEnclosingScope(global)
        .setIsInterface(true).build();
    // The builder sets isInterface and writes its own flags over the loaded ones, so isExternal,
    // which it left false, is now false as well.
    assertTrue(ext.isIsInterface() && !ext.isIsExternal());
  }

  @Test
  public void testNamesAndFailedLoads() {
    // a production's full name runs through the named scopes up to the artifact's package
    IGrammarArtifactScope as = GrammarMill.artifactScope();
    as.setPackageName("p");
    IGrammarScope named = GrammarMill.scope();
    named.setName("S");
    as.addSubScope(named);
    ProdSymbol x = GrammarMill.prodSymbolBuilder().setName("X").build();
    named.add(x);
    // The full name runs through the named subscope S to the artifact's package p.
    assertEquals("p.S.X", x.getFullName());
    assertEquals("p", x.getPackageName());

    IGrammarGlobalScope global = GrammarMill.globalScope();
    // A qualified name gives both its qualifier and itself as candidate model names, while "C"
    // gives only "C".
    assertEquals(Set.of("a.b", "a.b.C"), global.calculateModelNamesForProd("a.b.C"));
    assertEquals(Set.of("C"), global.calculateModelNamesForProd("C"));

    // a symbol of an unknown kind is skipped when a scope is read
    IGrammarArtifactScope read = new GrammarSymbols2Json().deserialize(
        "{\"name\":\"G\",\"symbols\":[{\"kind\":\"x.Unknown\",\"name\":\"u\"}]}");
    // The symbol of the unknown kind is dropped, so the read scope holds no symbols.
    assertEquals(0, read.getSymbolsSize());

    // a surrogate whose production cannot be resolved fails on first use, and keeps no delegate
    ProdSymbolSurrogate missing = new ProdSymbolSurrogate("Missing");
    missing.setEnclosingScope(global);
    assertThrows(NoSuchElementException.class, missing::isIsEnum);
    // The second call fails again, which shows that the failed first load left no delegate behind.
    assertThrows(NoSuchElementException.class, missing::lazyLoadDelegate);
  }

  @Test
  public void testCoCoChecker() {
    List<String> seen = new ArrayList<>();
    GrammarCoCoChecker checker = new GrammarCoCoChecker();
    checker.addCoCo((GrammarASTProdCoCo) node -> seen.add("prod " + node.getName()));
    checker.addCoCo((GrammarASTClassProdCoCo) node -> seen.add("class " + node.getName()));
    checker.addCoCo((GrammarASTRuleComponentCoCo) node -> seen.add("component"));
    // An array, so that the lambda can increment a counter it could not reassign.
    int[] nodes = {0};
    checker.addCoCo((GrammarASTGrammarNodeCoCo) node -> nodes[0]++);
    ASTMCGrammar g = sample();
    checker.checkAll(g);
    // Productions are checked by kind, not in the order they were added: lexer, class, enum,
    // external, interface, then abstract. For A, the production coco runs before the class coco,
    // and then its two components.
    assertEquals(List.of("prod Name", "prod A", "class A", "component", "component", "prod E",
        "prod Ext", "prod I", "prod Abs"), seen);
    // every Grammar node of the sample: grammar, start rule, 6 productions, symbol definition,
    // alt, 2 components, constant, lexical alt and string, astrule, attribute
    assertEquals(17, nodes[0]);
  }

}
