/*
 * Tests the CommonExpressions language's generated AST classes, traversers, context-condition
 * checker, mill wiring and symbol table, mostly on the tree (a + b) * c built by sample(). setUp
 * resets and re-initialises the static mills before each test, and one test calls reset itself to
 * compare the super-language mill with and without the adapters that init installs. The helpers
 * build fresh name expressions and calls to f. The record helper attaches visitors that append
 * operators and names to a shared list, so a test can assert the exact visit order. The tests
 * cover cloning and deep equality, traversal order, coco dispatch through interface types, builder
 * validation, super-mill delegation, scope creation and the JSON round trip of an artifact scope's
 * name and package.
 */
package de.melbero.expressions.commonexpressions;

import de.melbero.expressions.commonexpressions._ast.ASTBracketExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCallExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._ast.ASTMultExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusExpressionBuilder;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsASTInfixExpressionCoCo;
import de.melbero.expressions.commonexpressions._cocos.CommonExpressionsCoCoChecker;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsSymbols2Json;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTArgumentsBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTNameExpressionCoCo;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._symboltable.MCBasicsScope;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class CommonExpressionsTest {

  @BeforeEach
  public void setUp() {
    // Reset first so that nothing an earlier test left in the static mills carries over; init then
    // installs this language's objects again.
    CommonExpressionsMill.reset();
    CommonExpressionsMill.init();
  }

  static ASTNameExpression name(String name) {
    // Each call builds a new node, so trees built from these helpers never share children, which
    // the identity checks on clones rely on.
    return CommonExpressionsMill.nameExpressionBuilder().setName(name).build();
  }

  /** (a + b) * c */
  static ASTMultExpression sample() {
    // The resulting tree is Mult(Bracket(Plus(a, b)), c). The bracket node has no operator of its
    // own.
    ASTPlusExpression plus = CommonExpressionsMill.plusExpressionBuilder().setLeft(name("a"))
        .setOperator("+").setRight(name("b")).build();
    ASTBracketExpression bracket = CommonExpressionsMill.bracketExpressionBuilder()
        .setExpression(plus).build();
    return CommonExpressionsMill.multExpressionBuilder().setLeft(bracket).setOperator("*")
        .setRight(name("c")).build();
  }

  /**
   * Builds a call to f with one name argument per string, in the given order; for example
   * call("a", "b") has the arguments [a, b].
   */
  static ASTCallExpression call(String... args) {
    ASTArgumentsBuilder arguments = CommonExpressionsMill.argumentsBuilder();
    for (String arg : args) {
      arguments.addExpression(name(arg));
    }
    // The call's name and its callee are both "f" in every call built here, so comparisons between
    // such calls differ only in their argument lists.
    return CommonExpressionsMill.callExpressionBuilder().setName("f").setExpression(name("f"))
        .setArguments(arguments.build()).build();
  }

  /** Records the operators and names that a traverser visits, in their order. */
  static void record(CommonExpressionsTraverser traverser, List<String> seen) {
    // Visitor for this language's nodes. The bracket has no operator, so it is recorded as "()".
    traverser.add4CommonExpressions(new CommonExpressionsVisitor2() {
      @Override
      public void visit(ASTMultExpression node) {
        seen.add(node.getOperator());
      }

      @Override
      public void visit(ASTBracketExpression node) {
        seen.add("()");
      }

      @Override
      public void visit(ASTPlusExpression node) {
        seen.add(node.getOperator());
      }
    });
    // Name expressions belong to ExpressionsBasis, so they need their own visitor on the same
    // traverser.
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        seen.add(node.getName());
      }
    });
  }

  @Test
  public void expressionsCompareCloneWalkAndRunTheirCoCos() {
    ASTMultExpression expr = sample();
    // deepClone must build new children: the left child of the copy is a different object but
    // still deep-equal.
    ASTMultExpression copy = expr.deepClone();
    assertNotSame(expr.getLeft(), copy.getLeft());
    assertTrue(copy.deepEquals(expr));
    ((ASTPlusExpression) ((ASTBracketExpression) copy.getLeft()).getExpression()).setOperator("-");
    // Changing the operator deep inside the copy to "-" makes the trees differ, which shows that
    // deepEquals compares operator strings and that the copy does not share the plus node with the
    // original.
    assertFalse(copy.deepEquals(expr));

    List<String> seen = new ArrayList<>();
    CommonExpressionsTraverser traverser = CommonExpressionsMill.traverser();
    record(traverser, seen);
    expr.accept(traverser);
    // Each node is visited before its children: mult, then its bracketed left side down to a and
    // b, then the right operand c.
    assertEquals(List.of("*", "()", "+", "a", "b", "c"), seen);

    // the checker walks with the inheritance handlers, so a coco of the interface
    // InfixExpression sees both binary expressions
    List<String> checked = new ArrayList<>();
    CommonExpressionsCoCoChecker checker = new CommonExpressionsCoCoChecker();
    // The cast picks which coco interface the lambda implements, and with it which node types the
    // coco is called for.
    checker.addCoCo((CommonExpressionsASTInfixExpressionCoCo) node -> checked.add("infix"));
    checker.addCoCo((ExpressionsBasisASTNameExpressionCoCo) node -> checked.add(node.getName()));
    // The cocos are registered on an inner checker that is nested in the outer one, so checkAll on
    // the outer checker also runs them.
    CommonExpressionsCoCoChecker outer = new CommonExpressionsCoCoChecker();
    outer.addChecker(checker);
    outer.checkAll((ASTCommonExpressionsNode) expr);
    // "infix" appears twice, for the mult and the plus expression; the bracket is not an infix
    // expression and adds nothing.
    assertEquals(List.of("infix", "infix", "a", "b", "c"), checked);
  }

  @Test
  public void argumentsCompareInOrderOrInAnyOrder() {
    assertTrue(call("a", "b").deepEquals(call("a", "b")));
    // By default deepEquals compares argument lists in order, so [a, b] and [b, a] differ.
    assertFalse(call("a", "b").deepEquals(call("b", "a")));
    // With false the order is free, but the sizes must still match, as the next line checks with
    // three arguments.
    assertTrue(call("a", "b").deepEquals(call("b", "a"), false));
    assertFalse(call("a", "b").deepEquals(call("a", "b", "c"), false));
    // A clone keeps the argument order b, a.
    assertTrue(call("b", "a").deepClone().deepEquals(call("b", "a")));
  }

  @Test
  public void buildRejectsAMissingOperandButUncheckedBuildKeepsIt() {
    ASTPlusExpressionBuilder builder = CommonExpressionsMill.plusExpressionBuilder()
        .setLeft(name("a")).setOperator("+");
    // The right operand is required, so the builder reports itself as invalid.
    assertFalse(builder.isValid());
    assertThrows(IllegalStateException.class, builder::build);
    // uncheckedBuild skips that check and returns a node whose right operand is null.
    assertNull(builder.uncheckedBuild().getRight());
  }

  @Test
  public void afterInitTheSuperMillsServeThisLanguage() {
    List<String> seen = new ArrayList<>();
    ExpressionsBasisVisitor2 names = new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        seen.add(node.getName());
      }
    };
    // After init, the ExpressionsBasis mill hands out a traverser that can walk the mult, bracket
    // and plus nodes, so the name visitor reaches a, b and c.
    ExpressionsBasisTraverser traverser = ExpressionsBasisMill.traverser();
    traverser.add4ExpressionsBasis(names);
    sample().accept(traverser);
    assertEquals(List.of("a", "b", "c"), seen);
    assertTrue(ExpressionsBasisMill.scope() instanceof ICommonExpressionsScope);
    // Both mills return the same global scope object.
    assertSame(CommonExpressionsMill.globalScope(), ExpressionsBasisMill.globalScope());

    // without the adapters the ExpressionsBasis traverser cannot walk CommonExpressions nodes
    CommonExpressionsMill.reset();
    seen.clear();
    ExpressionsBasisTraverser plain = ExpressionsBasisMill.traverser();
    plain.add4ExpressionsBasis(names);
    sample().accept(plain);
    // The root is a mult expression, which the plain traverser does not walk into, so no name is
    // recorded.
    assertTrue(seen.isEmpty());
    assertFalse(ExpressionsBasisMill.scope() instanceof ICommonExpressionsScope);
  }

  @Test
  public void genitorGivesEveryNodeTheArtifactScopeUnderTheGlobalScope() {
    ASTMultExpression expr = sample();
    // createFromAST returns the artifact scope and sets it as the enclosing scope of every node of
    // the tree.
    ICommonExpressionsArtifactScope artifact = CommonExpressionsMill.scopesGenitorDelegator()
        .createFromAST(expr);
    assertSame(artifact, expr.getEnclosingScope());
    // The right operand c is a leaf, and it gets the same scope as the root.
    assertSame(artifact, ((ASTExpression) expr.getRight()).getEnclosingScope());
    assertSame(CommonExpressionsMill.globalScope(), artifact.getEnclosingScope());

    // a scope of a super language that is not one of this language is refused
    expr.setEnclosingScope((IMCBasicsScope) new MCBasicsScope());
    assertSame(artifact, expr.getEnclosingScope());
  }

  @Test
  public void artifactScopeNameAndPackageSurviveJson() {
    ICommonExpressionsArtifactScope artifact = CommonExpressionsMill.artifactScope();
    artifact.setName("M");
    artifact.setPackageName("a.b");
    CommonExpressionsSymbols2Json s2j = new CommonExpressionsSymbols2Json();
    ICommonExpressionsArtifactScope loaded = s2j.deserialize(s2j.serialize(artifact));
    // The full name joins the package and the name with a dot: "a.b" and "M" give "a.b.M".
    assertEquals("a.b.M", loaded.getFullName());
  }
}
