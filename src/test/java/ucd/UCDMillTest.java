/*
 * Checks that the shared Shop diagram built with the mill's builders compares deeply, clones into
 * separate nodes, and only honours element order when forced. Also checks that builders refuse
 * missing required parts, and that the expression languages' checker runs a literal CoCo on a
 * condition. setUp resets and then inits the mill, so every test starts from a fresh mill.
 */
package ucd;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._ast.ASTLogicalNotExpression;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsCoCoChecker;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ucd._ast.ASTUCDArtifact;
import ucd._ast.ASTUCDElement;
import ucd._ast.ASTUseCaseDiagram;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Diagrams built with the mill's builders compare and clone.
 */
public class UCDMillTest {

  @BeforeEach
  public void setUp() {
    UCDMill.reset();
    UCDMill.init();
  }

  @Test
  public void builtDiagramComparesAndClones() {
    ASTUCDArtifact shop = UCDTestModels.shop();
    // Two separately built trees are deep-equal, so deepEquals compares structure, not identity.
    assertTrue(shop.deepEquals(UCDTestModels.shop()));

    ASTUCDArtifact clone = shop.deepClone();
    assertTrue(clone.deepEquals(shop));
    // The clone's elements are new objects rather than shared ones.
    assertNotSame(shop.getUseCaseDiagram().getUCDElement(0), clone.getUseCaseDiagram().getUCDElement(0));

    // the order of the elements counts only when forced
    ASTUseCaseDiagram reversed = clone.getUseCaseDiagram();
    // Reversing the clone's element list in place changes the clone, as the failing ordered
    // comparison that follows shows.
    Collections.reverse(reversed.getUCDElementList());
    assertFalse(shop.deepEquals(clone));
    assertTrue(shop.deepEquals(clone, false));

    // a changed condition of an extend makes them differ
    ASTUCDElement express = clone.getUseCaseDiagram().getUCDElement(0);
    ((ucd._ast.ASTUCDUseCase) express).getUCDExtend(0).setExpressionAbsent();
    assertFalse(shop.deepEquals(clone, false));
  }

  @Test
  public void buildersRefuseMissingRequiredParts() {
    // Each builder is built with nothing set, and all three throw IllegalStateException.
    assertThrows(IllegalStateException.class, () -> UCDMill.useCaseDiagramBuilder().build());
    assertThrows(IllegalStateException.class, () -> UCDMill.uCDUseCaseBuilder().build());
    assertThrows(IllegalStateException.class, () -> UCDMill.uCDArtifactBuilder().build());
  }

  /**
   * UCD has no CoCo checker of its own: a condition is checked with the expression languages'
   * checkers, which after init() walk it with a UCD traverser.
   */
  @Test
  public void expressionCoCosRunOnTheLiteralsOfACondition() {
    // the condition of usecase Buy [!true];
    ASTLogicalNotExpression condition = CommonExpressionsMill.logicalNotExpressionBuilder()
        .setExpression(ExpressionsBasisMill.literalExpressionBuilder().setLiteral(MCCommonLiteralsMill
            .booleanLiteralBuilder().setSource(ASTConstantsMCCommonLiterals.TRUE).build()).build())
        .build();

    List<String> checked = new ArrayList<>();
    CommonExpressionsCoCoChecker checker = new CommonExpressionsCoCoChecker();
    // The cast selects the literal CoCo type for addCoCo. The CoCo records the simple class name
    // of each literal it is run on.
    checker.addCoCo((MCLiteralsBasisASTLiteralCoCo) node -> checked.add(node.getClass().getSimpleName()));
    checker.checkAll((ASTCommonExpressionsNode) condition);
    // The not-expression holds a literal expression that holds the boolean literal, so exactly one
    // literal is checked.
    assertEquals(List.of("ASTBooleanLiteral"), checked);
  }

}
