/*
 * Exercises the MCCommonLiterals language through its mill: builders turn literal text into node
 * values and enforce required parts, nodes are deep cloned and compared, a coco checker dispatches
 * literals to the cocos of their interfaces, and an artifact scope is created and stored as JSON.
 * The scope test calls init, which installs this language's scopes into the super-language mills,
 * the state the reset around each test clears.
 */
package de.melbero.literals.mccommonliterals;

import de.melbero.ast.Comment;
import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mccommonliterals._ast.ASTMCCommonLiteralsNode;
import de.melbero.literals.mccommonliterals._ast.ASTNullLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNatLiteral;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTNumericLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedNumericLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsCoCoChecker;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import de.melbero.mcbasics.MCBasicsMill;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCCommonLiteralsTest {

  /**
   * Other tests may leave adapter mills installed; a reset before and after keeps each test on the
   * default mills.
   */
  @BeforeEach
  @AfterEach
  public void resetMills() {
    MCCommonLiteralsMill.reset();
  }

  /**
   * Literal nodes built through the mill give their values.
   */
  @Test
  public void literalNodesGiveTheirValues() {
    // Char and string nodes take the whole quoted source and decode its escapes; numeric nodes
    // take digits, and float and double nodes a pre and post part joined at the point, so pre 2
    // and post 5 give 2.5.
    assertEquals('\n', MCCommonLiteralsMill.charLiteralBuilder().setSource("'\\n'").build().getValue());
    assertEquals("a\"b\u00e4", MCCommonLiteralsMill.stringLiteralBuilder()
        .setSource("\"a\\\"b\\u00E4\"").build().getValue());
    assertTrue(MCCommonLiteralsMill.booleanLiteralBuilder()
        .setSource(ASTConstantsMCCommonLiterals.TRUE).build().getValue());
    assertEquals(42, MCCommonLiteralsMill.natLiteralBuilder().setDigits("42").build().getValue());
    // The magnitude 2147483648 alone would not fit an int, but with the negative flag the node
    // yields Integer.MIN_VALUE.
    assertEquals(Integer.MIN_VALUE, MCCommonLiteralsMill.signedNatLiteralBuilder()
        .setNegative(true).setDigits("2147483648").build().getValue());
    assertEquals(12L, MCCommonLiteralsMill.basicLongLiteralBuilder().setDigits("12").build().getValue());
    assertEquals(-7L, MCCommonLiteralsMill.signedBasicLongLiteralBuilder()
        .setNegative(true).setDigits("7").build().getValue());
    assertEquals(2.5f, MCCommonLiteralsMill.basicFloatLiteralBuilder()
        .setPre("2").setPost("5").build().getValue());
    assertEquals(-0.75f, MCCommonLiteralsMill.signedBasicFloatLiteralBuilder()
        .setNegative(true).setPre("0").setPost("75").build().getValue());
    assertEquals(3.25, MCCommonLiteralsMill.basicDoubleLiteralBuilder()
        .setPre("3").setPost("25").build().getValue());
    assertEquals(-3.25, MCCommonLiteralsMill.signedBasicDoubleLiteralBuilder()
        .setNegative(true).setPre("3").setPost("25").build().getValue());
  }

  @Test
  public void buildersRejectMissingTextAndCloneKeepsTheSign() {
    // build throws IllegalStateException while a required text is unset; a float needs both pre
    // and post, so pre alone fails.
    assertThrows(IllegalStateException.class, () -> MCCommonLiteralsMill.natLiteralBuilder().build());
    assertThrows(IllegalStateException.class,
        () -> MCCommonLiteralsMill.basicFloatLiteralBuilder().setPre("1").build());
    ASTSignedNatLiteral negative = MCCommonLiteralsMill.signedNatLiteralBuilder()
        .setNegative(true).setDigits("5").build();
    // The clone carries the negative flag; setting it on the copy leaves the original untouched,
    // so the two then differ.
    ASTSignedNatLiteral copy = negative.deepClone();
    assertTrue(negative.deepEquals(copy));
    assertEquals(-5, copy.getValue());
    copy.setNegative(false);
    assertFalse(negative.deepEquals(copy));
  }

  /**
   * The checker's inheritance traverser shows a literal to the cocos of each of its interfaces,
   * those of the super language MCLiteralsBasis included.
   */
  @Test
  public void cocosOfInterfacesSeeTheLiterals() {
    List<String> seen = new ArrayList<>();
    MCCommonLiteralsCoCoChecker checker = new MCCommonLiteralsCoCoChecker();
    checker.addCoCo((MCLiteralsBasisASTLiteralCoCo) n -> seen.add("literal"));
    checker.addCoCo((MCCommonLiteralsASTNumericLiteralCoCo) n -> seen.add("numeric"));
    checker.addCoCo((MCCommonLiteralsASTSignedNumericLiteralCoCo) n -> seen.add("signed"));
    // A nat literal reaches the literal coco, then the numeric one.
    checker.checkAll((ASTMCCommonLiteralsNode) MCCommonLiteralsMill.natLiteralBuilder()
        .setDigits("1").build());
    // A signed nat reaches only the signed coco, not the literal or numeric ones.
    checker.checkAll((ASTMCCommonLiteralsNode) MCCommonLiteralsMill.signedNatLiteralBuilder()
        .setDigits("1").build());
    // A string literal reaches only the literal coco, giving the fourth entry.
    checker.checkAll((ASTMCCommonLiteralsNode) MCCommonLiteralsMill.stringLiteralBuilder()
        .setSource("\"\"").build());
    assertEquals(List.of("literal", "numeric", "signed", "literal"), seen);
  }

  @Test
  public void artifactScopeIsCreatedAndStoredAsJson() {
    // init makes the super-language mills hand out this language's scope types, as the two
    // instanceof checks confirm.
    MCCommonLiteralsMill.init();
    assertTrue(MCBasicsMill.scope() instanceof IMCCommonLiteralsScope);
    assertTrue(MCLiteralsBasisMill.artifactScope() instanceof IMCCommonLiteralsArtifactScope);

    ASTNullLiteral literal = MCCommonLiteralsMill.nullLiteralBuilder().build();
    // The delegator sets the literal's enclosing scope to the new artifact scope and places that
    // scope under the mill's global scope.
    IMCCommonLiteralsArtifactScope as =
        MCCommonLiteralsMill.scopesGenitorDelegator().createFromAST(literal);
    assertSame(as, literal.getEnclosingScope());
    assertSame(MCCommonLiteralsMill.globalScope(), as.getEnclosingScope());

    as.setName("M");
    as.setPackageName("a.b");
    // Name and package survive the JSON round trip, so the loaded scope's full name is a.b.M.
    String json = new MCCommonLiteralsSymbols2Json().serialize(as);
    IMCCommonLiteralsArtifactScope back = new MCCommonLiteralsSymbols2Json().deserialize(json);
    assertEquals("a.b.M", back.getFullName());
    assertTrue(back.checkIfContinueAsSubScope("a.b.M.x"));
    // a.bc.x shares only the characters a.b with the package, which is not enough to continue into
    // a.b.M.
    assertFalse(back.checkIfContinueAsSubScope("a.bc.x"));
    // Resolving a.b.M.x downward strips the package, then offers the rest with the artifact name,
    // M.x, and without it, x.
    assertEquals(List.of("M.x", "x"), back.getRemainingNameForResolveDown("a.b.M.x"));
  }

  @Test
  public void commentsCountWhenANodeWithoutChildrenIsComparedWithComments() {
    ASTNullLiteral one = MCCommonLiteralsMill.nullLiteralBuilder().build();
    ASTNullLiteral two = MCCommonLiteralsMill.nullLiteralBuilder().build();
    two.get_PreCommentList().add(new Comment("// note"));
    // deepEquals ignores the comment added to two, while deepEqualsWithComments counts it, so the
    // nodes differ.
    assertTrue(one.deepEquals(two));
    assertFalse(one.deepEqualsWithComments(two));
  }
}
