/*
 * Tests the return-statement language. The plain traverser reports the return statement, then its
 * expression, then the end of the statement, while the inheritance traverser also reports the
 * ASTMCStatement interface before the concrete visit. The genitor delegator sets the enclosing
 * scope of the statement and of its expression. The mill is reset after each test.
 */
package de.melbero.statements.mcreturnstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

public class MCReturnStatementsTest {

  @AfterEach
  public void resetMill() {
    MCReturnStatementsMill.reset();
  }

  static ASTReturnStatement returnOf(String name) {
    ASTNameExpression expression = ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
    // A return that carries a name expression, so the walk has a child to report.
    return MCReturnStatementsMill.returnStatementBuilder().setExpression(expression).build();
  }

  @Test
  public void traverserWalksStatementAndExpression() {
    List<String> trace = new ArrayList<>();
    MCReturnStatementsTraverser traverser = MCReturnStatementsMill.traverser();
    traverser.add4MCReturnStatements(new MCReturnStatementsVisitor2() {
      @Override
      public void visit(ASTReturnStatement node) {
        trace.add("return");
      }

      @Override
      public void endVisit(ASTReturnStatement node) {
        trace.add("/return");
      }
    });
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        trace.add(node.getName());
      }
    });
    // Interface visits happen only with the inheritance traverser.
    traverser.add4MCStatementsBasis(new MCStatementsBasisVisitor2() {
      @Override
      public void visit(ASTMCStatement node) {
        trace.add("statement");
      }
    });

    returnOf("x").accept(traverser);
    // The visitor for the basis interface is registered but never called by the plain traverser.
    // The name x falls between the statement's visit and endVisit.
    assertEquals(List.of("return", "x", "/return"), trace);

    trace.clear();
    MCReturnStatementsTraverser inheritance = MCReturnStatementsMill.inheritanceTraverser();
    // Only the return-statement and basis visitors are copied over, so the expression visitor is
    // missing and "y" never shows up.
    inheritance.getMCReturnStatementsVisitorList().addAll(traverser.getMCReturnStatementsVisitorList());
    inheritance.getMCStatementsBasisVisitorList().addAll(traverser.getMCStatementsBasisVisitorList());
    returnOf("y").accept(inheritance);
    // The interface visit runs before the concrete visit of the return statement.
    assertEquals(List.of("statement", "return", "/return"), trace);
  }

  @Test
  public void delegatorSetsEnclosingScopesOfStatementAndExpression() {
    ASTReturnStatement node = returnOf("x");

    IMCReturnStatementsArtifactScope scope = MCReturnStatementsMill.scopesGenitorDelegator().createFromAST(node);

    assertSame(scope, node.getEnclosingScope());
    // The delegator also sets the scope of the child expression, not only of the statement.
    assertSame(scope, node.getExpression().getEnclosingScope());
    // The new artifact scope is hung below the mill's global scope.
    assertSame(MCReturnStatementsMill.globalScope(), scope.getEnclosingScope());
  }
}
