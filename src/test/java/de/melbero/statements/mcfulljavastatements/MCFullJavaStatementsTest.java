/*
 * Tests the combined statement language on one tree that mixes nodes from the assert, common,
 * exception, synchronized, low-level and return statement languages. An inheritance traverser must
 * report each of those nodes as a statement of the basis language. The genitor delegator must
 * build nested scopes in which a labelled break finds the label of an enclosing loop. mixedTree
 * takes the break from its caller, so a test can inspect that node after scopes are built. The
 * mill is reset after each test because one of them calls init().
 */
package de.melbero.statements.mcfulljavastatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._ast.ASTWhileStatement;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCFullJavaStatementsTest {

  @AfterEach
  public void resetMill() {
    MCFullJavaStatementsMill.reset();
  }

  static ASTExpression name(String name) {
    // Name expressions stand in for every condition, operand and lock in the tree.
    return ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
  }

  static ASTMCJavaBlock block(ASTMCBlockStatement... statements) {
    ASTMCJavaBlock block = MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild();
    // A mutable copy, because List.of is immutable and blocks may need to change later.
    block.setMCBlockStatementList(new ArrayList<>(List.of(statements)));
    return block;
  }

  /**
   * { l: while (c) { assert a; synchronized (s) { throw e; } break l; } return; }
   */
  static ASTMCJavaBlock mixedTree(ASTLabelledBreakStatement breakL) {
    // The assertion can go through the builder here, so build() runs with its checks; the other
    // nodes use uncheckedBuild() and setters.
    ASTAssertStatement assertStatement = MCAssertStatementsMill.assertStatementBuilder().setAssertion(name("a")).build();
    ASTThrowStatement throwStatement = MCExceptionStatementsMill.throwStatementBuilder().uncheckedBuild();
    throwStatement.setExpression(name("e"));
    ASTSynchronizedStatement sync = MCSynchronizedStatementsMill.synchronizedStatementBuilder().uncheckedBuild();
    sync.setExpression(name("s"));
    sync.setMCJavaBlock(block(throwStatement));
    ASTWhileStatement loop = MCCommonStatementsMill.whileStatementBuilder().uncheckedBuild();
    loop.setCondition(name("c"));
    // The loop body is a block of its own, so it spans a scope nested below the outer block's
    // scope, and the break ends up in that inner scope.
    loop.setMCStatement(block(assertStatement, sync, breakL));
    ASTLabel label = MCLowLevelStatementsMill.labelBuilder().uncheckedBuild();
    label.setName("l");
    // The label wraps the whole loop and is itself a statement of the outer block, so its symbol
    // lands in the outer block's scope.
    label.setMCStatement(loop);
    // A return without an expression, so build() has nothing mandatory left to check.
    ASTReturnStatement returnStatement = MCReturnStatementsMill.returnStatementBuilder().build();
    return block(label, returnStatement);
  }

  static ASTLabelledBreakStatement breakTo(String name) {
    ASTLabelledBreakStatement brk = MCLowLevelStatementsMill.labelledBreakStatementBuilder().uncheckedBuild();
    brk.setLabel(name);
    return brk;
  }

  @Test
  public void traverserWalksTreeMixingAllStatementLanguages() {
    List<String> statements = new ArrayList<>();
    // The inheritance traverser also calls visitors registered for the ASTMCStatement interface,
    // so one basis visitor sees statement nodes from every sub-language.
    MCFullJavaStatementsTraverser traverser = MCFullJavaStatementsMill.inheritanceTraverser();
    traverser.add4MCStatementsBasis(new MCStatementsBasisVisitor2() {
      @Override
      public void visit(ASTMCStatement node) {
        // substring(3) drops the "AST" prefix of the class name, so ASTLabel is recorded as
        // "Label".
        statements.add(node.getClass().getSimpleName().substring(3));
      }
    });

    mixedTree(breakTo("l")).accept(traverser);

    // Expected order is depth first: outer block, label, while, loop body, assert, synchronized,
    // its block, throw, break, return. Name expressions are not statements, so they never appear.
    assertEquals(List.of("MCJavaBlock", "Label", "WhileStatement", "MCJavaBlock", "AssertStatement",
        "SynchronizedStatement", "MCJavaBlock", "ThrowStatement", "LabelledBreakStatement",
        "ReturnStatement"), statements);
  }

  @Test
  public void labelledBreakResolvesLabelThroughNestedScopes() {
    // init() lets the genitors of all super languages create scopes of this language.
    MCFullJavaStatementsMill.init();
    ASTLabelledBreakStatement breakL = breakTo("l");
    // The same break node passed in here is the one inspected after scope creation.
    ASTMCJavaBlock tree = mixedTree(breakL);

    IMCFullJavaStatementsArtifactScope artifact =
        MCFullJavaStatementsMill.scopesGenitorDelegator().createFromAST(tree);
    artifact.setName("M");

    ASTLabel label = (ASTLabel) tree.getMCBlockStatement(0);
    // The label symbol is enclosed by the outer block's spanned scope.
    assertSame(tree.getSpannedScope(), label.getSymbol().getEnclosingScope());
    // The break sits in a nested scope, so finding the label means climbing at least one scope
    // upward.
    assertNotSame(tree.getSpannedScope(), breakL.getEnclosingScope());
    assertTrue(breakL.isPresentLabelSymbol());
    // The resolved symbol leads back to the label node that defines it.
    assertSame(label, breakL.getLabelDefinition());
  }
}
