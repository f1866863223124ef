/*
 * Builds (a >> b) & (c >>> d) and checks that a deep clone deep-equals the original while its two
 * shift subtrees differ. It then walks the tree with an inheritance traverser that has one visitor
 * for shift expressions and one for all expressions. The recorded order shows that each node is
 * handled before its children, and that a shift node triggers the shift visit before the general
 * expression visit.
 */
package de.melbero.expressions.bitexpressions;

import de.melbero.expressions.bitexpressions._ast.ASTBinaryAndExpression;
import de.melbero.expressions.bitexpressions._ast.ASTShiftExpression;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class BitExpressionsTest {

  static ASTNameExpression name(String name) {
    return ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
  }

  @Test
  public void shiftsAreVisitedAsShiftExpressionsAndExpressions() {
    BitExpressionsMill.reset();
    BitExpressionsMill.init();
    // (a >> b) & (c >>> d)
    ASTBinaryAndExpression and = BitExpressionsMill.binaryAndExpressionBuilder()
        .setLeft(BitExpressionsMill.rightShiftExpressionBuilder().setLeft(name("a"))
            .setShiftOp(">>").setRight(name("b")).build())
        .setOperator("&")
        .setRight(BitExpressionsMill.logicalRightShiftExpressionBuilder().setLeft(name("c"))
            .setShiftOp(">>>").setRight(name("d")).build())
        .build();
    // The copy must deep-equal the original, yet its left and right subtrees must not, because
    // their names, operators and node kinds differ.
    ASTBinaryAndExpression copy = and.deepClone();
    assertTrue(copy.deepEquals(and));
    assertFalse(copy.getLeft().deepEquals(copy.getRight()));

    List<String> seen = new ArrayList<>();
    // An inheritance traverser also calls the visit methods for a node's supertypes, so a shift
    // node reaches both registered visitors.
    BitExpressionsTraverser traverser = BitExpressionsMill.inheritanceTraverser();
    traverser.add4BitExpressions(new BitExpressionsVisitor2() {
      @Override
      public void visit(ASTShiftExpression node) {
        seen.add("shift");
      }
    });
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTExpression node) {
        seen.add("expr");
      }
    });
    and.accept(traverser);
    // Trace: the & node gives expr, and the left shift gives shift then expr. Then a and b give
    // expr each, and the right side repeats this for c and d, which makes nine entries.
    assertEquals(List.of("expr", "shift", "expr", "expr", "expr", "shift", "expr", "expr", "expr"),
        seen);
  }
}
