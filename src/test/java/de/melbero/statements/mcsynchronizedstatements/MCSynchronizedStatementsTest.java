/*
 * Tests the synchronized-statement language on the tree synchronized (lock) { ; }. The tests check
 * deep equality and cloning, the order in which the inheritance traverser reports statements, the
 * sub-scope spanned by the block once init() has run, and the top-level symbol of an artifact
 * scope that holds one symbol. The mill is reset after each test.
 */
package de.melbero.statements.mcsynchronizedstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._ast.ASTEmptyStatement;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCSynchronizedStatementsTest {

  @AfterEach
  public void resetMill() {
    MCSynchronizedStatementsMill.reset();
  }

  /**
   * synchronized (lock) { ; }
   */
  static ASTSynchronizedStatement synchronizedBlock() {
    ASTEmptyStatement empty = MCCommonStatementsMill.emptyStatementBuilder().uncheckedBuild();
    ASTMCJavaBlock block = MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild();
    // The block holds a single empty statement, so the clone test has something to remove.
    block.addMCBlockStatement(empty);
    ASTSynchronizedStatement node = MCSynchronizedStatementsMill.synchronizedStatementBuilder().uncheckedBuild();
    node.setExpression(ExpressionsBasisMill.nameExpressionBuilder().setName("lock").build());
    node.setMCJavaBlock(block);
    return node;
  }

  @Test
  public void synchronizedStatementIsComparedClonedAndWalked() {
    ASTSynchronizedStatement original = synchronizedBlock();
    ASTSynchronizedStatement copy = original.deepClone();

    assertTrue(copy.deepEquals(original));
    // The clone has its own block, so emptying the copy's statement list below leaves the original
    // unchanged.
    assertNotSame(original.getMCJavaBlock(), copy.getMCJavaBlock());
    copy.getMCJavaBlock().getMCBlockStatementList().clear();
    // The original still has one statement and the copy has none, so the two differ.
    assertFalse(copy.deepEquals(original));

    // The inheritance traverser shows the synchronized statement, the block and the empty
    // statement as statements of the basis language.
    List<String> statements = new ArrayList<>();
    // The inheritance traverser is needed so that a visitor of the basis interface sees the nodes
    // of both languages.
    MCSynchronizedStatementsTraverser traverser = MCSynchronizedStatementsMill.inheritanceTraverser();
    traverser.add4MCStatementsBasis(new MCStatementsBasisVisitor2() {
      @Override
      public void visit(ASTMCStatement node) {
        statements.add(node.getClass().getSimpleName());
      }
    });
    original.accept(traverser);
    // The lock expression is not a statement, so only the three statement nodes are listed, each
    // before its children.
    assertEquals(List.of("ASTSynchronizedStatement", "ASTMCJavaBlock", "ASTEmptyStatement"), statements);

  }

  @Test
  public void initLetsTheDelegatorBuildTheScopeOfTheBlock() {
    // init() lets the block, which comes from another language, create its scope as a scope of
    // this language.
    MCSynchronizedStatementsMill.init();
    ASTSynchronizedStatement node = synchronizedBlock();

    IMCSynchronizedStatementsArtifactScope scope =
        MCSynchronizedStatementsMill.scopesGenitorDelegator().createFromAST(node);
    // Only the block spans a scope, which gives exactly one sub-scope.
    assertEquals(1, scope.getSubScopes().size());
    assertSame(node.getMCJavaBlock().getSpannedScope(), scope.getSubScopes().get(0));
  }

  @Test
  public void artifactScopeWithOneSymbolHasItAsTopLevelSymbol() {
    IMCSynchronizedStatementsArtifactScope scope = MCSynchronizedStatementsMill.artifactScope();
    VariableSymbol lock = BasicSymbolsMill.variableSymbolBuilder().setName("lock").build();
    scope.add(lock);
    // With exactly one symbol in the scope, that symbol is reported as the top-level symbol.
    assertSame(lock, scope.getTopLevelSymbol().get());
  }
}
