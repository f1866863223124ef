/*
 * Checks languages as MCCommon joins them: a modifier holding a stereotype is deep cloned, given
 * scopes through the UMLModifier mill, and its artifact scope is stored and reloaded as JSON;
 * Completeness cocos run through a checker with a nested checker. setUp resets before init so each
 * test starts from MCCommon's own mill setup, and tearDown resets again so those installed mills
 * do not reach other tests.
 */
package de.melbero.mccommon;

import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._cocos.CompletenessASTCompletenessCoCo;
import de.melbero.completeness._cocos.CompletenessASTCompletenessNodeCoCo;
import de.melbero.completeness._cocos.CompletenessCoCoChecker;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.MCCommonSymbols2Json;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._ast.ASTModifier;
import de.melbero.umlmodifier._symboltable.IUMLModifierArtifactScope;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The component languages as MCCommon joins them.
 */
public class MCCommonMillTest {

  @BeforeEach
  public void setUp() {
    MCCommonMill.reset();
    MCCommonMill.init();
  }

  @AfterEach
  public void tearDown() {
    MCCommonMill.reset();
  }

  @Test
  public void modifierGetsScopesAndItsArtifactScopeRoundTripsThroughJson() {
    // Nodes come from uncheckedBuild and are filled by setters: a stereo value named entity,
    // inside a stereotype, inside a public modifier.
    ASTStereoValue value = UMLStereotypeMill.stereoValueBuilder().uncheckedBuild();
    value.setName("entity");
    ASTStereotype stereotype = UMLStereotypeMill.stereotypeBuilder().uncheckedBuild();
    stereotype.getValuesList().add(value);
    ASTModifier modifier = UMLModifierMill.modifierBuilder().uncheckedBuild();
    modifier.setPublic(true);
    modifier.setStereotype(stereotype);

    // The clone is deep: it equals the original yet holds its own stereo value object.
    ASTModifier clone = modifier.deepClone();
    assertTrue(clone.deepEquals(modifier));
    assertNotSame(value, clone.getStereotype().getValuesList().get(0));

    // Built from the modifier, the artifact scope becomes the enclosing scope of the modifier, its
    // stereotype and the stereo value alike.
    IUMLModifierArtifactScope as = UMLModifierMill.scopesGenitorDelegator().createFromAST(modifier);
    // The UMLModifier mill hands out MCCommon scopes once MCCommon is initialised.
    assertTrue(as instanceof IMCCommonArtifactScope);
    assertSame(MCCommonMill.globalScope(), as.getEnclosingScope());
    assertSame(as, modifier.getEnclosingScope());
    assertSame(as, stereotype.getEnclosingScope());
    assertSame(as, value.getEnclosingScope());

    as.setName("Shop");
    as.setPackageName("a.b");
    MCCommonSymbols2Json s2j = new MCCommonSymbols2Json();
    // After the round trip the loaded scope keeps the full name a.b.Shop and exports its symbols.
    IMCCommonArtifactScope loaded = s2j.deserialize(s2j.serialize((IMCCommonArtifactScope) as));
    assertEquals("a.b.Shop", loaded.getFullName());
    assertTrue(loaded.isExportingSymbols());
  }

  @Test
  public void completenessCoCosRunThroughTheInheritanceTraverser() {
    List<ASTCompleteness> checked = new ArrayList<>();
    List<ASTCompletenessNode> checkedAsNode = new ArrayList<>();
    CompletenessCoCoChecker checker = new CompletenessCoCoChecker();
    checker.addCoCo((CompletenessASTCompletenessCoCo) checked::add);
    CompletenessCoCoChecker other = new CompletenessCoCoChecker();
    other.addCoCo((CompletenessASTCompletenessNodeCoCo) checkedAsNode::add);
    // With other added, checkAll runs the cocos of both checkers, so the one node lands once in
    // each list.
    checker.addChecker(other);

    ASTCompleteness completeness = CompletenessMill.completenessBuilder().uncheckedBuild();
    checker.checkAll(completeness);

    assertEquals(List.of(completeness), checked);
    assertEquals(List.of(completeness), checkedAsNode);
  }

}
