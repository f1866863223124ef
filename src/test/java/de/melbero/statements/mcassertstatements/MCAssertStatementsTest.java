/*
 * Checks MCAssertStatements: an assert statement is printed as an object diagram, cocos of this
 * language and of the languages it builds on run over one statement, and a scope's sub-scopes are
 * replaced. Helpers build name expressions and assert statements whose message may be left out;
 * the mill is reset after each test.
 */
package de.melbero.statements.mcassertstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTNameExpressionCoCo;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._cocos.MCAssertStatementsASTAssertStatementCoCo;
import de.melbero.statements.mcassertstatements._cocos.MCAssertStatementsCoCoChecker;
import de.melbero.statements.mcassertstatements._od.MCAssertStatements2OD;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsScope;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCBlockStatementCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCStatementCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisCoCoChecker;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

public class MCAssertStatementsTest {

  @AfterEach
  public void resetMill() {
    MCAssertStatementsMill.reset();
  }

  static ASTNameExpression name(String name) {
    return ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
  }

  static ASTAssertStatement assertStatement(String assertion, String message) {
    ASTAssertStatement node = MCAssertStatementsMill.assertStatementBuilder()
        .setAssertion(name(assertion)).setMessage(message == null ? null : name(message)).build();
    return node;
  }

  @Test
  public void objectDiagramOfAssertStatement() {
    ASTAssertStatement node = assertStatement("ok", null);
    // Building the scopes first gives the node an enclosing scope, which the diagram then lists.
    MCAssertStatementsMill.scopesGenitorDelegator().createFromAST(node);

    IndentPrinter printer = new IndentPrinter();
    MCAssertStatements2OD od = new MCAssertStatements2OD(printer, new ReportingRepository());
    // Set so that the absent message is printed as well, as message = absent.
    od.setPrintEmptyOptional(true);
    MCAssertStatementsTraverser traverser = MCAssertStatementsMill.traverser();
    // The diagram printer serves as both visitor and handler for assert statements, while
    // expressions go to the handler below.
    traverser.add4MCAssertStatements(od);
    traverser.setMCAssertStatementsHandler(od);
    // Expressions are printed by a handler of their own language into the same printer.
    traverser.setExpressionsBasisHandler(new ExpressionsBasisHandler() {
      // Keeps the traverser handed in; handle prints the name directly and goes no deeper.
      ExpressionsBasisTraverser t;

      @Override
      public ExpressionsBasisTraverser getTraverser() {
        return t;
      }

      @Override
      public void setTraverser(ExpressionsBasisTraverser traverser) {
        t = traverser;
      }

      @Override
      public void handle(ASTNameExpression expression) {
        printer.print("name(" + expression.getName() + ")");
      }
    });

    // The artifact scope is named by its type and a counter, like the node, and the assertion
    // appears through the expression handler above.
    assertEquals("objectdiagram A {\n"
        + "  assertStatement_1:ASTAssertStatement {\n"
        + "    enclosingScope = mCAssertStatementsArtifactScope_1;\n"
        + "    assertion = name(ok);\n"
        + "    message = absent;\n"
        + "  };}\n", od.printObjectDiagram("A", node));
  }

  @Test
  public void cocoCheckerRunsChecksOfAllItsLanguages() {
    List<String> checked = new ArrayList<>();
    MCStatementsBasisCoCoChecker basis = new MCStatementsBasisCoCoChecker();
    basis.addCoCo((MCStatementsBasisASTMCBlockStatementCoCo) node -> checked.add("block"));

    MCAssertStatementsCoCoChecker checker = new MCAssertStatementsCoCoChecker();
    checker.addCoCo((MCStatementsBasisASTMCStatementCoCo) node -> checked.add("statement"));
    checker.addCoCo((MCAssertStatementsASTAssertStatementCoCo) node -> checked.add("assert"));
    checker.addCoCo((ExpressionsBasisASTNameExpressionCoCo) node -> checked.add("name " + node.getName()));
    // The basis checker is added, so its block coco runs too; statement and name cocos of other
    // languages are registered on this checker directly.
    checker.addChecker(basis);

    // With a message the statement has two name children, a before m.
    checker.checkAll(assertStatement("a", "m"));

    // The inheritance traverser visits the interfaces first, then the node, then its children.
    assertEquals(List.of("block", "statement", "assert", "name a", "name m"), checked);
  }

  @Test
  public void setSubScopesReplacesTheSubScopes() {
    MCAssertStatementsScope parent = new MCAssertStatementsScope();
    IMCAssertStatementsScope old = MCAssertStatementsMill.scope();
    parent.addSubScope(old);
    IMCAssertStatementsScope replacement = MCAssertStatementsMill.scope();
    // setSubScopes replaces the list and unlinks the old sub-scope, whose enclosing scope is then
    // null.
    parent.setSubScopes(new ArrayList<>(List.of(replacement)));
    assertEquals(List.of(replacement), parent.getSubScopes());
    assertNull(old.getEnclosingScope());
  }
}
