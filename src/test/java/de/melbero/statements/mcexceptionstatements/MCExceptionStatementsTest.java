/*
 * Tests for the exception-statement language. A helper builds a small try/catch/finally tree, and
 * the tests check how that tree is compared, cloned and walked, how the genitor delegator builds
 * scopes for its blocks, and whether a method scope keeps its links after a JSON round trip. Nodes
 * are made with uncheckedBuild() and their children are set afterwards, so every mandatory child
 * is set by hand. The mill is reset after each test, so neither init() nor the global scope's
 * contents carry over into the next test.
 */
package de.melbero.statements.mcexceptionstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchClause;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeList;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsSymbols2Json;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.types.check.SymTypeExpression;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCExceptionStatementsTest {

  @AfterEach
  public void resetMill() {
    // Two tests call init(), and the delegator hangs its artifact scopes below the mill's global
    // scope, so the reset keeps one test's setup out of the next.
    MCExceptionStatementsMill.reset();
  }

  static ASTMCJavaBlock block(ASTMCBlockStatement... statements) {
    // The statements are copied into a new ArrayList because List.of returns an immutable list,
    // and a block must still accept additions later. Called with no arguments, the helper yields
    // the empty blocks used for the catch and finally bodies.
    ASTMCJavaBlock block = MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild();
    block.setMCBlockStatementList(new ArrayList<>(List.of(statements)));
    return block;
  }

  /**
   * try { throw e; } catch (E x) { } finally { }
   */
  static ASTTryStatement2 tryCatchFinally() {
    // uncheckedBuild() skips the builder's check for the mandatory expression, which is set on the
    // next line instead.
    ASTThrowStatement throwStatement = MCExceptionStatementsMill.throwStatementBuilder().uncheckedBuild();
    throwStatement.setExpression(ExpressionsBasisMill.nameExpressionBuilder().setName("e").build());
    // A single-part qualified name, so the traversal reports the caught type as plain "E".
    ASTMCQualifiedName type = MCBasicTypesMill.mCQualifiedNameBuilder().setPartList(new ArrayList<>(List.of("E"))).build();
    ASTCatchTypeList types = MCExceptionStatementsMill.catchTypeListBuilder().uncheckedBuild();
    types.addMCQualifiedName(type);
    ASTCatchClause catchClause = MCExceptionStatementsMill.catchClauseBuilder().uncheckedBuild();
    catchClause.setCatchTypeList(types);
    catchClause.setName("x");
    // The catch body is an empty block, so it contributes only one "block" entry to the trace.
    catchClause.setMCJavaBlock(block());
    ASTTryStatement2 tryStatement = MCExceptionStatementsMill.tryStatement2Builder().uncheckedBuild();
    // The throw sits inside the core block, so a walk reaches that block before the throw.
    tryStatement.setCore(block(throwStatement));
    tryStatement.addCatchClause(catchClause);
    tryStatement.setFinally(block());
    return tryStatement;
  }

  @Test
  public void tryCatchThrowIsComparedClonedAndWalked() {
    ASTTryStatement2 original = tryCatchFinally();
    ASTTryStatement2 copy = original.deepClone();

    assertTrue(copy.deepEquals(original));
    // The clone has its own catch clause objects, so changing the copy cannot touch the original.
    assertNotSame(original.getCatchClause(0), copy.getCatchClause(0));
    copy.getCatchClause(0).setName("y");
    // Renaming only the copy's catch variable breaks equality, which shows that deepEquals
    // compares the catch clause's name.
    assertFalse(copy.deepEquals(original));

    List<String> trace = new ArrayList<>();
    // Each registered visitor serves the nodes of one language and appends to the shared trace
    // when its node is entered, before any children.
    MCExceptionStatementsTraverser traverser = MCExceptionStatementsMill.traverser();
    traverser.add4MCExceptionStatements(new MCExceptionStatementsVisitor2() {
      @Override
      public void visit(ASTTryStatement2 node) {
        trace.add("try");
      }

      @Override
      public void visit(ASTThrowStatement node) {
        trace.add("throw");
      }

      @Override
      public void visit(ASTCatchClause node) {
        trace.add("catch " + node.getName());
      }
    });
    traverser.add4MCCommonStatements(new MCCommonStatementsVisitor2() {
      @Override
      public void visit(ASTMCJavaBlock node) {
        trace.add("block");
      }
    });
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        trace.add(node.getName());
      }
    });
    traverser.add4MCBasicTypes(new MCBasicTypesVisitor2() {
      @Override
      public void visit(ASTMCQualifiedName node) {
        trace.add(String.join(".", node.getPartList()));
      }
    });
    // The walk is depth first, and each node is reported before its children.
    original.accept(traverser);

    // Traced: the try itself, its core block, the throw and its name e, the catch clause x, its
    // type E, the catch body block, and last the finally block, which makes three "block" entries.
    assertEquals(List.of("try", "block", "throw", "e", "catch x", "E", "block", "block"), trace);
  }

  /**
   * try { } finally { }: each block spans a scope, which the super languages' genitors create
   * through their mills, so only this language's init() is needed.
   */
  @Test
  public void initLetsTheDelegatorBuildTheScopesOfBlocks() {
    MCExceptionStatementsMill.init();
    ASTTryStatement1 tryStatement = MCExceptionStatementsMill.tryStatement1Builder().uncheckedBuild();
    tryStatement.setCore(block());
    tryStatement.setFinally(block());

    IMCExceptionStatementsArtifactScope scope =
        MCExceptionStatementsMill.scopesGenitorDelegator().createFromAST(tryStatement);
    // Each of the two blocks spans one sub-scope, and they are added in walk order, core first and
    // finally second.
    assertEquals(2, scope.getSubScopes().size());
    // Index 1 is therefore the scope spanned by the finally block.
    assertSame(tryStatement.getFinally().getSpannedScope(), scope.getSubScopes().get(1));
  }

  @Test
  public void aLoadedMethodScopeIsASubScopeOfItsEnclosingScope() {
    MCExceptionStatementsMill.init();
    // The artifact scope plays the enclosing scope, and the plain scope becomes the method body.
    IMCExceptionStatementsArtifactScope scope = MCExceptionStatementsMill.artifactScope();
    IMCExceptionStatementsScope methodScope = MCExceptionStatementsMill.scope();
    scope.add(OOSymbolsMill.methodSymbolBuilder().setName("m")
        .setReturnType(new SymTypeExpression("void")).setSpannedScope(methodScope).build());
    // Registers the method scope as a sub-scope as well, so the serialized form nests it under the
    // artifact scope.
    scope.addSubScope(methodScope);

    MCExceptionStatementsSymbols2Json s2j = new MCExceptionStatementsSymbols2Json();
    // Serializes the scope to a JSON string and reads it straight back into a new artifact scope.
    IMCExceptionStatementsArtifactScope loaded = s2j.deserialize(s2j.serialize(scope));

    MethodSymbol m = loaded.getLocalMethodSymbols().get(0);
    // After loading, the method's spanned scope points back to the loaded artifact scope as its
    // enclosing scope.
    assertSame(loaded, m.getSpannedScope().getEnclosingScope());
    // Resolving "m" from inside the method scope climbs to the loaded artifact scope and finds the
    // very same symbol, so loading links the scopes in both directions.
    assertSame(m, m.getSpannedScope().resolveFunction("m").get());
  }
}
