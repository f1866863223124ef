/*
 * Checks that the object-diagram printer renders the assignment a = b++ together with its nested
 * increment expression. The mill is reset and initialised, the AST is built with builders, and an
 * artifact scope is created and set as the enclosing scope. Then the printer is registered as the
 * handler on a mill traverser, and the printed text is compared in full.
 */
package de.melbero.expressions.assignmentexpressions;

import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTConstantsAssignmentExpressions;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._od.AssignmentExpressions2OD;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.generating.templateengine.reporting.commons.ReportingRepository;
import de.melbero.prettyprint.IndentPrinter;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class AssignmentExpressions2ODTest {

  /**
   * Name leaves come from the ExpressionsBasis mill, so they are not nodes of the printed
   * language. This is why left and expression print empty.
   */
  static ASTNameExpression name(String name) {
    return ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
  }

  @Test
  public void assignmentPrintsAsObjectDiagram() {
    // Reset comes before init so the test starts from a freshly set-up mill and not from state
    // left by another test.
    AssignmentExpressionsMill.reset();
    AssignmentExpressionsMill.init();
    // a = b++
    ASTIncSuffixExpression inc = AssignmentExpressionsMill.incSuffixExpressionBuilder()
        .setExpression(name("b")).build();
    ASTAssignmentExpression assignment = AssignmentExpressionsMill.assignmentExpressionBuilder()
        .setLeft(name("a")).setOperator(ASTConstantsAssignmentExpressions.EQUALS).setRight(inc)
        .build();
    // Scopes are created from inc alone, and the assignment receives the same artifact scope by
    // hand. Both objects in the expected text therefore print the same
    // assignmentExpressionsArtifactScope_1.
    IAssignmentExpressionsArtifactScope artifact = AssignmentExpressionsMill
        .scopesGenitorDelegator().createFromAST(inc);
    assignment.setEnclosingScope(artifact);

    AssignmentExpressions2OD od = new AssignmentExpressions2OD(new IndentPrinter(),
        new ReportingRepository());
    AssignmentExpressionsTraverser traverser = AssignmentExpressionsMill.traverser();
    // The printer is installed as the handler of this language, so assignment nodes met by the
    // traverser are routed to it.
    traverser.setAssignmentExpressionsHandler(od);
    // the names are no objects of this language, so no printer fills them in
    assertEquals("objectdiagram A {\n"
        + "  assignmentExpression_1:ASTAssignmentExpression {\n"
        + "    enclosingScope = assignmentExpressionsArtifactScope_1;\n"
        + "    left = ;\n"
        + "    right = incSuffixExpression_1:ASTIncSuffixExpression {\n"
        + "      enclosingScope = assignmentExpressionsArtifactScope_1;\n"
        + "      expression = ;\n"
        + "    };\n"
        + "    operator = 2;\n"
        + "  };}\n", od.printObjectDiagram("A", assignment));
  }
}
