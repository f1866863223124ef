/*
 * Checks that Java literal nodes decode radix prefixes, long and float suffixes and exponents, and
 * that the scopes genitor delegator places a literal in a new artifact scope under the mill's
 * global scope.
 */
package de.melbero.literals.mcjavaliterals;

import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteral;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

public class MCJavaLiteralsTest {

  /**
   * Other tests may leave adapter mills installed; a reset before and after keeps each test on the
   * default mills.
   */
  @BeforeEach
  @AfterEach
  public void resetMills() {
    MCJavaLiteralsMill.reset();
  }

  /**
   * The Java forms of literals: radixes, suffixes and exponents.
   */
  @Test
  public void javaLiteralNodesGiveTheirValues() {
    // Worked: 0x1F is 31, 0b11L is 3, 1e2f is 100 and 0x1p-1 is 1 times 2^-1, that is 0.5.
    assertEquals(31, MCJavaLiteralsMill.intLiteralBuilder().setSource("0x1F").build().getValue());
    assertEquals(3L, MCJavaLiteralsMill.longLiteralBuilder().setSource("0b11L").build().getValue());
    assertEquals(100f, MCJavaLiteralsMill.floatLiteralBuilder().setSource("1e2f").build().getValue());
    assertEquals(0.5, MCJavaLiteralsMill.doubleLiteralBuilder().setSource("0x1p-1").build().getValue());
  }

  @Test
  public void scopesGenitorDelegatorSetsTheEnclosingScope() {
    ASTIntLiteral literal = MCJavaLiteralsMill.intLiteralBuilder().setSource("1").build();
    IMCJavaLiteralsArtifactScope as = MCJavaLiteralsMill.scopesGenitorDelegator().createFromAST(literal);
    assertSame(as, literal.getEnclosingScope());
    assertSame(MCJavaLiteralsMill.globalScope(), as.getEnclosingScope());
  }

}
