/*
 * Tests labels, labelled breaks and continues of the low-level statement language. The genitor
 * delegator creates label symbols that breaks resolve by name, and those symbols must survive a
 * JSON round trip. Further tests cover the object diagram printer, the context-condition checker,
 * deep cloning, and adapted label resolvers that call back into the global scope. The helpers
 * label, breakTo and continueTo build nodes with uncheckedBuild() and setters. The mill is reset
 * after each test, so scopes and resolvers left in the global scope by one test do not reach the
 * next.
 */
package de.melbero.statements.mclowlevelstatements;

import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._cocos.MCLowLevelStatementsASTContinueStatementCoCo;
import de.melbero.statements.mclowlevelstatements._cocos.MCLowLevelStatementsASTLabelCoCo;
import de.melbero.statements.mclowlevelstatements._cocos.MCLowLevelStatementsASTLabelledBreakStatementCoCo;
import de.melbero.statements.mclowlevelstatements._cocos.MCLowLevelStatementsCoCoChecker;
import de.melbero.statements.mclowlevelstatements._od.MCLowLevelStatements2OD;
import de.melbero.statements.mclowlevelstatements._symboltable.ILabelSymbolResolver;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsGlobalScope;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsSymbols2Json;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCStatementCoCo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCLowLevelStatementsTest {

  @AfterEach
  public void resetMill() {
    MCLowLevelStatementsMill.reset();
  }

  static ASTLabel label(String name, ASTMCStatement statement) {
    // The label's name and wrapped statement are set after uncheckedBuild(), so the builder does
    // not check them.
    ASTLabel label = MCLowLevelStatementsMill.labelBuilder().uncheckedBuild();
    label.setName(name);
    label.setMCStatement(statement);
    return label;
  }

  static ASTLabelledBreakStatement breakTo(String name) {
    ASTLabelledBreakStatement brk = MCLowLevelStatementsMill.labelledBreakStatementBuilder().uncheckedBuild();
    brk.setLabel(name);
    return brk;
  }

  static ASTContinueStatement continueTo(String name) {
    ASTContinueStatement cont = MCLowLevelStatementsMill.continueStatementBuilder().uncheckedBuild();
    cont.setLabel(name);
    return cont;
  }

  @Test
  public void labelDefinesSymbolThatLabelledBreakResolves() {
    // No label in this tree is named "other", so this break stays unresolved until it is renamed
    // below.
    ASTLabelledBreakStatement toOther = breakTo("other");
    ASTLabel inner = label("inner", toOther);
    ASTLabel outer = label("outer", inner);

    IMCLowLevelStatementsArtifactScope scope =
        MCLowLevelStatementsMill.scopesGenitorDelegator().createFromAST(outer);
    // The artifact scope has no name: resolution goes on through the global scope and back
    // down into it.
    // A break outside the tree, placed into the same scope.
    ASTLabelledBreakStatement toOuter = breakTo("outer");
    // This break is not in the tree and only gets the scope set, which shows that resolution works
    // from the enclosing scope alone.
    toOuter.setEnclosingScope(scope);

    // The two symbols are outer and inner.
    assertEquals(2, scope.getSymbolsSize());
    assertSame(outer.getSymbol(), scope.resolveLabel("outer").get());
    assertSame(outer, outer.getSymbol().getAstNode());
    assertSame(scope, toOther.getEnclosingScope());
    // The break looks up its label name starting from its enclosing scope.
    assertTrue(toOuter.isPresentLabelSymbol());
    assertSame(outer, toOuter.getLabelDefinition());
    // An unknown label leaves the symbol absent rather than failing.
    assertFalse(toOther.isPresentLabelSymbol());
    // Renaming the label of the break resolves again on the next read.
    toOther.setLabel("inner");
    assertSame(inner.getSymbol(), toOther.getLabelSymbol());
  }

  @Test
  public void labelSymbolsSurviveJsonRoundTrip() {
    // Builds the tree a: { b: { break a } }, which defines two label symbols.
    IMCLowLevelStatementsArtifactScope scope = MCLowLevelStatementsMill.scopesGenitorDelegator()
        .createFromAST(label("a", label("b", breakTo("a"))));
    scope.setName("M");
    // The name and package are set before serializing, so the JSON carries them and they can be
    // checked after loading.
    scope.setPackageName("p");

    MCLowLevelStatementsSymbols2Json s2j = new MCLowLevelStatementsSymbols2Json();
    String json = s2j.serialize(scope);
    // The JSON records the full symbol kind. The second argument prints the JSON if the check
    // fails.
    assertTrue(json.contains("\"kind\":\"de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol\""), json);

    IMCLowLevelStatementsArtifactScope loaded = s2j.deserialize(json);
    assertEquals("p", loaded.getPackageName());
    assertEquals("M", loaded.getName());
    // Both label symbols, a and b, come back.
    assertEquals(2, loaded.getLocalLabelSymbols().size());
    assertSame(loaded, loaded.resolveLabelLocally("b").get().getEnclosingScope());
    // Loaded symbols have no AST node, because only the symbol table was serialized.
    assertFalse(loaded.resolveLabelLocally("b").get().isPresentAstNode());
  }

  @Test
  public void objectDiagramOfLabelledBreak() {
    MCLowLevelStatementsTraverser traverser = MCLowLevelStatementsMill.traverser();
    MCLowLevelStatements2OD od = new MCLowLevelStatements2OD(new IndentPrinter(), new ReportingRepository());
    traverser.add4MCLowLevelStatements(od);
    // od is registered both as visitor and as handler of this language, so it gets the node visits
    // and also steers the walk into children to print them nested.
    traverser.setMCLowLevelStatementsHandler(od);

    String printed = od.printObjectDiagram("M", label("l", breakTo("l")));

    assertTrue(printed.startsWith("objectdiagram M {"), printed);
    // Objects are numbered per type, as label_1 and labelledBreakStatement_1. enclosingScope
    // prints as absent because no scopes were built. The break's label is printed quoted, while
    // the label's name is not.
    assertTrue(printed.contains("\n  label_1:ASTLabel {\n    enclosingScope = absent;\n    name = l;\n"
        + "    mCStatement = labelledBreakStatement_1:ASTLabelledBreakStatement {\n"
        + "      enclosingScope = absent;\n      label = \"l\";\n    };\n  }"), printed);
  }

  @Test
  public void cocoCheckerRunsChecksForLabelsBreaksContinuesAndStatements() {
    List<String> checked = new ArrayList<>();
    MCLowLevelStatementsCoCoChecker checker = new MCLowLevelStatementsCoCoChecker();
    // The casts pick the addCoCo overload for each node kind, and each lambda records the node it
    // was given.
    checker.addCoCo((MCLowLevelStatementsASTLabelCoCo) node -> checked.add("label " + node.getName()));
    checker.addCoCo((MCLowLevelStatementsASTLabelledBreakStatementCoCo) node -> checked.add("break " + node.getLabel()));
    checker.addCoCo((MCLowLevelStatementsASTContinueStatementCoCo) node -> checked.add("continue " + node.getLabel()));
    // Registered for the super language's statement interface; the inheritance traverser reaches it.
    checker.addCoCo((MCStatementsBasisASTMCStatementCoCo) node -> checked.add("statement"));

    // For every node, the check registered for the statement interface runs before the
    // node-specific check, which gives the pairs statement/label a, statement/label b and
    // statement/continue a.
    checker.checkAll(label("a", label("b", continueTo("a"))));
    // A second, separate run adds statement/break x to the same list.
    checker.checkAll(breakTo("x"));

    assertEquals(List.of("statement", "label a", "statement", "label b", "statement", "continue a",
        "statement", "break x"), checked);
  }

  @Test
  public void deepCloneCopiesStatementButNotSymbol() {
    ASTLabel original = label("a", continueTo("a"));
    // Building scopes gives the original label its symbol before it is cloned.
    MCLowLevelStatementsMill.scopesGenitorDelegator().createFromAST(original);

    ASTLabel copy = original.deepClone();

    assertTrue(copy.deepEquals(original));
    assertNotSame(original.getMCStatement(), copy.getMCStatement());
    // The clone carries no symbol even though the original has one.
    assertFalse(copy.isPresentSymbol());
    ((ASTContinueStatement) copy.getMCStatement()).setLabelAbsent();
    assertFalse(copy.deepEquals(original));
  }

  @Test
  public void labelAdaptersThatResolveBackIntoTheGlobalScopeRunOnce() {
    IMCLowLevelStatementsGlobalScope global = MCLowLevelStatementsMill.globalScope();
    List<String> asked = new ArrayList<>();
    // This resolver calls straight back into the same global scope. The test expects each of the
    // two registered adapters to be asked exactly once, so the nested lookup does not reach the
    // adapters again.
    ILabelSymbolResolver callsBack = (found, name, modifier, predicate) -> {
      asked.add(name);
      return global.resolveLabelMany(name);
    };
    global.setAdaptedLabelSymbolResolverList(new ArrayList<>(List.of(callsBack, callsBack)));
    assertTrue(global.resolveLabelMany("missing").isEmpty());
    // One entry per adapter, and the lookup ends with an empty result.
    assertEquals(List.of("missing", "missing"), asked);
  }
}
