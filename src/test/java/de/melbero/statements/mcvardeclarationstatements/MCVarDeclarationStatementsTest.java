/*
 * Tests the variable-declaration language on a declaration such as int a = x, b. The genitor
 * delegator turns every declarator into a field symbol in the artifact scope, and that symbol can
 * also be resolved as a variable. The fields must come back in order after a JSON round trip. Deep
 * cloning must copy the declaration without symbols, and deepEquals must compare declarator order
 * unless told not to. The mill is reset after each test.
 */
package de.melbero.statements.mcvardeclarationstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsArtifactScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsSymbols2Json;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCVarDeclarationStatementsTest {

  @AfterEach
  public void resetMill() {
    MCVarDeclarationStatementsMill.reset();
  }

  static ASTVariableDeclarator declarator(String name, String init) {
    // The declarator id carries the name and later the symbol.
    ASTDeclaratorId id = MCVarDeclarationStatementsMill.declaratorIdBuilder().uncheckedBuild();
    id.setName(name);
    ASTVariableDeclarator declarator = MCVarDeclarationStatementsMill.variableDeclaratorBuilder().uncheckedBuild();
    declarator.setDeclarator(id);
    // A null init builds a declarator without an initializer, as for b in int a = x, b.
    if (init != null) {
      ASTSimpleInit simpleInit = MCVarDeclarationStatementsMill.simpleInitBuilder().uncheckedBuild();
      simpleInit.setExpression(ExpressionsBasisMill.nameExpressionBuilder().setName(init).build());
      declarator.setVariableInit(simpleInit);
    }
    return declarator;
  }

  /**
   * int a = x, b;
   */
  static ASTLocalVariableDeclarationStatement declaration(ASTVariableDeclarator... declarators) {
    ASTLocalVariableDeclaration declaration = MCVarDeclarationStatementsMill.localVariableDeclarationBuilder().uncheckedBuild();
    declaration.setMCType(MCBasicTypesMill.mCPrimitiveTypeBuilder()
        .setPrimitive(ASTConstantsMCBasicTypes.INT).build());
    // A mutable copy, because the clone test later removes and re-adds declarators.
    declaration.setVariableDeclaratorList(new java.util.ArrayList<>(List.of(declarators)));
    ASTLocalVariableDeclarationStatement statement =
        MCVarDeclarationStatementsMill.localVariableDeclarationStatementBuilder().uncheckedBuild();
    statement.setLocalVariableDeclaration(declaration);
    return statement;
  }

  static List<String> names(List<FieldSymbol> symbols) {
    // Keeps the scope's order, so the assertions also check declaration order.
    return symbols.stream().map(FieldSymbol::getName).collect(Collectors.toList());
  }

  @Test
  public void genitorPutsDeclaredFieldsIntoScopeAndJsonKeepsThem() {
    ASTVariableDeclarator a = declarator("a", "x");
    ASTLocalVariableDeclarationStatement statement = declaration(a, declarator("b", null));

    IMCVarDeclarationStatementsArtifactScope scope =
        MCVarDeclarationStatementsMill.scopesGenitorDelegator().createFromAST(statement);
    scope.setName("M");

    // One field per declarator, in declaration order, whether or not it has an initializer.
    assertEquals(List.of("a", "b"), names(scope.getLocalFieldSymbols()));
    ASTDeclaratorId idA = (ASTDeclaratorId) a.getDeclarator();
    // The symbol points back to the declarator id that defines it.
    assertSame(idA, idA.getSymbol().getAstNode());
    assertSame(scope, idA.getEnclosingScope());
    // The initializer also gets the artifact scope as its enclosing scope.
    assertSame(scope, a.getVariableInit().getEnclosingScope());
    // A field is also found as a variable.
    assertSame(idA.getSymbol(), scope.resolveVariable("a").get());

    MCVarDeclarationStatementsSymbols2Json s2j = new MCVarDeclarationStatementsSymbols2Json();
    // Serializes the scope to JSON and reads it straight back.
    IMCVarDeclarationStatementsArtifactScope loaded = s2j.deserialize(s2j.serialize(scope));

    assertEquals("M", loaded.getName());
    assertEquals(List.of("a", "b"), names(loaded.getLocalFieldSymbols()));
    // Index 1 is b, the declarator without an initializer.
    FieldSymbol b = loaded.getLocalFieldSymbols().get(1);
    assertSame(loaded, b.getEnclosingScope());
    // The loaded symbol has no AST node, because only the symbol table was stored.
    assertFalse(b.isPresentAstNode());
  }

  @Test
  public void deepCloneCopiesDeclarationWithoutSymbols() {
    ASTLocalVariableDeclarationStatement statement = declaration(declarator("a", "x"), declarator("b", null));
    // Building scopes gives the original declarator ids their symbols before the clone is made.
    MCVarDeclarationStatementsMill.scopesGenitorDelegator().createFromAST(statement);

    ASTLocalVariableDeclarationStatement copy = statement.deepClone();

    assertTrue(copy.deepEquals(statement));
    ASTDeclaratorId copiedId = (ASTDeclaratorId) copy.getLocalVariableDeclaration().getVariableDeclarator(0).getDeclarator();
    // The copied id has no symbol, even though the original's id has one.
    assertFalse(copiedId.isPresentSymbol());
    // Declarators in another order are equal only when the order is not forced.
    copy.getLocalVariableDeclaration().getVariableDeclaratorList().add(
        copy.getLocalVariableDeclaration().getVariableDeclaratorList().remove(0));
    // By default, deepEquals compares the declarators in list order.
    assertFalse(copy.deepEquals(statement));
    // Passing false drops the order requirement, so [b, a] matches [a, b].
    assertTrue(copy.deepEquals(statement, false));
  }
}
