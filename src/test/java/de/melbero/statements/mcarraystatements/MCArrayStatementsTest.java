/*
 * Checks array declarations: an array declarator id defines a field symbol in the artifact scope
 * built from it, and the inheritance traverser walks nested array initialisers depth first.
 * Helpers build a simple initialiser holding a name expression, an array initialiser of given
 * initialisers, and an int declaration statement from a declarator id and an initialiser, each
 * node from uncheckedBuild filled by setters; the mill is reset after the test.
 */
package de.melbero.statements.mcarraystatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

public class MCArrayStatementsTest {

  @AfterEach
  public void resetMill() {
    MCArrayStatementsMill.reset();
  }

  static ASTSimpleInit init(String name) {
    ASTSimpleInit init = MCVarDeclarationStatementsMill.simpleInitBuilder().uncheckedBuild();
    init.setExpression(ExpressionsBasisMill.nameExpressionBuilder().setName(name).build());
    return init;
  }

  static ASTArrayInit array(ASTVariableInit... inits) {
    ASTArrayInit array = MCArrayStatementsMill.arrayInitBuilder().uncheckedBuild();
    // List.of gives an immutable list, so it is copied into an ArrayList the node can change.
    array.setVariableInitList(new ArrayList<>(List.of(inits)));
    return array;
  }

  /**
   * int a[][] = {x, {y}};
   */
  static ASTLocalVariableDeclarationStatement arrayDeclaration(ASTArrayDeclaratorId id, ASTArrayInit init) {
    ASTVariableDeclarator declarator = MCVarDeclarationStatementsMill.variableDeclaratorBuilder().uncheckedBuild();
    declarator.setDeclarator(id);
    declarator.setVariableInit(init);
    ASTLocalVariableDeclaration declaration = MCVarDeclarationStatementsMill.localVariableDeclarationBuilder().uncheckedBuild();
    declaration.setMCType(MCBasicTypesMill.mCPrimitiveTypeBuilder()
        .setPrimitive(ASTConstantsMCBasicTypes.INT).build());
    declaration.getVariableDeclaratorList().add(declarator);
    ASTLocalVariableDeclarationStatement statement =
        MCVarDeclarationStatementsMill.localVariableDeclarationStatementBuilder().uncheckedBuild();
    statement.setLocalVariableDeclaration(declaration);
    return statement;
  }

  @Test
  public void arrayDeclaratorDefinesFieldAndNestedInitializersAreWalked() {
    ASTArrayDeclaratorId id = MCArrayStatementsMill.arrayDeclaratorIdBuilder().uncheckedBuild();
    id.setName("a");
    // Two dimension markers, as in a[][].
    id.setDimList(new ArrayList<>(List.of("[]", "[]")));
    ASTArrayInit inner = array(init("y"));
    ASTLocalVariableDeclarationStatement statement = arrayDeclaration(id, array(init("x"), inner));

    // The scope is built from the id alone, not the statement, and the id's symbol becomes the
    // first local field of the new artifact scope.
    IMCArrayStatementsArtifactScope scope = MCArrayStatementsMill.scopesGenitorDelegator().createFromAST(id);

    assertSame(id.getSymbol(), scope.getLocalFieldSymbols().get(0));
    assertEquals("a", id.getSymbol().getName());
    assertSame(scope, id.getEnclosingScope());

    List<String> trace = new ArrayList<>();
    // The inheritance traverser calls visit for each interface a node implements, so array and
    // simple initialisers both reach visit(ASTVariableInit) and are told apart by instanceof.
    MCArrayStatementsTraverser traverser = MCArrayStatementsMill.inheritanceTraverser();
    traverser.add4MCVarDeclarationStatements(new MCVarDeclarationStatementsVisitor2() {
      @Override
      public void visit(ASTVariableInit node) {
        trace.add(node instanceof ASTArrayInit ? "array" : "init");
      }
    });
    traverser.add4ExpressionsBasis(new ExpressionsBasisVisitor2() {
      @Override
      public void visit(ASTNameExpression node) {
        trace.add(node.getName());
      }
    });
    statement.accept(traverser);
    // Depth first in list order: the outer array, the initialiser of x and its name, then the
    // inner array with the initialiser of y and its name.
    assertEquals(List.of("array", "init", "x", "array", "init", "y"), trace);
  }
}
