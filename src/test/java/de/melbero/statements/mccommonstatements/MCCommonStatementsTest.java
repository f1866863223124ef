/*
 * Checks MCCommonStatements: statement trees built through the mill are deep compared, cloned and
 * walked by a traverser, and blocks and for statements span scopes that hold the fields declared
 * in them. Helpers build name expressions, expression statements, blocks, one-variable int
 * declarations and their statements, each node from uncheckedBuild filled by setters; the mill is
 * reset after each test.
 */
package de.melbero.statements.mccommonstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.statements.mccommonstatements._ast.ASTCommonForControl;
import de.melbero.statements.mccommonstatements._ast.ASTExpressionStatement;
import de.melbero.statements.mccommonstatements._ast.ASTForInit;
import de.melbero.statements.mccommonstatements._ast.ASTForStatement;
import de.melbero.statements.mccommonstatements._ast.ASTIfStatement;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._ast.ASTWhileStatement;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsArtifactScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCCommonStatementsTest {

  @AfterEach
  public void resetMill() {
    MCCommonStatementsMill.reset();
  }

  static ASTExpression name(String name) {
    return ExpressionsBasisMill.nameExpressionBuilder().setName(name).build();
  }

  static ASTExpressionStatement call(String name) {
    ASTExpressionStatement statement = MCCommonStatementsMill.expressionStatementBuilder().uncheckedBuild();
    statement.setExpression(name(name));
    return statement;
  }

  static ASTMCJavaBlock block(ASTMCBlockStatement... statements) {
    ASTMCJavaBlock block = MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild();
    // List.of gives an immutable list, so the statements are copied into an ArrayList the block
    // can change.
    block.setMCBlockStatementList(new ArrayList<>(List.of(statements)));
    return block;
  }

  /**
   * A bare declaration, usable both inside a declaration statement and as a for initialiser.
   */
  static ASTLocalVariableDeclaration declaration(String name) {
    ASTDeclaratorId id = MCVarDeclarationStatementsMill.declaratorIdBuilder().uncheckedBuild();
    id.setName(name);
    ASTVariableDeclarator declarator = MCVarDeclarationStatementsMill.variableDeclaratorBuilder().uncheckedBuild();
    declarator.setDeclarator(id);
    ASTLocalVariableDeclaration declaration = MCVarDeclarationStatementsMill.localVariableDeclarationBuilder().uncheckedBuild();
    declaration.setMCType(MCBasicTypesMill.mCPrimitiveTypeBuilder()
        .setPrimitive(ASTConstantsMCBasicTypes.INT).build());
    declaration.getVariableDeclaratorList().add(declarator);
    return declaration;
  }

  static ASTLocalVariableDeclarationStatement declarationStatement(String name) {
    ASTLocalVariableDeclarationStatement statement =
        MCVarDeclarationStatementsMill.localVariableDeclarationStatementBuilder().uncheckedBuild();
    statement.setLocalVariableDeclaration(declaration(name));
    return statement;
  }

  /**
   * if (c) a(); else while (d) { b(); }
   */
  static ASTIfStatement ifElseWhile() {
    ASTWhileStatement loop = MCCommonStatementsMill.whileStatementBuilder().uncheckedBuild();
    loop.setCondition(name("d"));
    loop.setMCStatement(block(call("b")));
    ASTIfStatement ifStatement = MCCommonStatementsMill.ifStatementBuilder().uncheckedBuild();
    ifStatement.setCondition(name("c"));
    ifStatement.setThenStatement(call("a"));
    ifStatement.setElseStatement(loop);
    return ifStatement;
  }

  @Test
  public void statementsBuiltWithTheMillAreComparedClonedAndWalked() {
    ASTIfStatement original = ifElseWhile();
    // The clone is deep: its else branch is a separate object, and making it absent on the copy
    // leaves the original intact, so the trees then differ.
    ASTIfStatement copy = original.deepClone();

    assertTrue(copy.deepEquals(original));
    assertNotSame(original.getElseStatement(), copy.getElseStatement());
    copy.setElseStatementAbsent();
    assertFalse(copy.deepEquals(original));

    List<String> trace = new ArrayList<>();
    MCCommonStatementsTraverser traverser = MCCommonStatementsMill.traverser();
    // Only if, while, expression statements and blocks are traced, and only if gets an end mark;
    // conditions are walked but not recorded.
    traverser.add4MCCommonStatements(new MCCommonStatementsVisitor2() {
      @Override
      public void visit(ASTIfStatement node) {
        trace.add("if");
      }

      @Override
      public void visit(ASTWhileStatement node) {
        trace.add("while");
      }

      @Override
      public void visit(ASTExpressionStatement node) {
        trace.add("call");
      }

      @Override
      public void visit(ASTMCJavaBlock node) {
        trace.add("block");
      }

      @Override
      public void endVisit(ASTIfStatement node) {
        trace.add("/if");
      }
    });
    original.accept(traverser);
    // The then call precedes the else loop, whose block and call follow, and /if comes after all
    // children.
    assertEquals(List.of("if", "call", "while", "block", "call", "/if"), trace);
  }

  @Test
  public void blocksAndForStatementsSpanScopesOfTheirDeclarations() {
    // { int a; for (int i;;) { int b; } }
    ASTLocalVariableDeclarationStatement declB = declarationStatement("b");
    ASTMCJavaBlock body = block(declB);
    ASTForInit forInit = MCCommonStatementsMill.forInitBuilder().uncheckedBuild();
    forInit.setLocalVariableDeclaration(declaration("i"));
    ASTCommonForControl control = MCCommonStatementsMill.commonForControlBuilder().uncheckedBuild();
    control.setForInit(forInit);
    ASTForStatement loop = MCCommonStatementsMill.forStatementBuilder().uncheckedBuild();
    loop.setForControl(control);
    loop.setMCStatement(body);
    ASTMCJavaBlock outer = block(declarationStatement("a"), loop);

    IMCCommonStatementsArtifactScope artifact =
        MCCommonStatementsMill.scopesGenitorDelegator().createFromAST(outer);
    artifact.setName("M");

    IMCCommonStatementsScope outerScope = outer.getSpannedScope();
    assertSame(artifact, outer.getEnclosingScope());
    assertEquals(List.of(outerScope), artifact.getSubScopes());
    // Scopes nest: the loop sits in the outer block's scope, the body in the loop's scope, and the
    // declaration of b in the body's scope.
    assertSame(outerScope, loop.getEnclosingScope());
    assertSame(loop.getSpannedScope(), body.getEnclosingScope());
    assertSame(body.getSpannedScope(), declB.getEnclosingScope());
    assertEquals("a", outerScope.getLocalFieldSymbols().get(0).getName());
    // Each declaration puts its field into the innermost spanned scope, so i belongs to the for
    // statement's scope, not to the body's.
    assertEquals("i", loop.getSpannedScope().getLocalFieldSymbols().get(0).getName());
    assertEquals("b", body.getSpannedScope().getLocalFieldSymbols().get(0).getName());
    // The spanned scope links back to the block that spans it.
    assertSame(outer, outerScope.getAstNode());
    // Names resolve outwards, but not into nested scopes.
    assertSame(outerScope.getLocalFieldSymbols().get(0), body.getSpannedScope().resolveField("a").get());
    assertFalse(outerScope.resolveField("b").isPresent());
  }
}
