package de.melbero.umlmodifier._parser;

import de.melbero.literals.mccommonliterals._parser.MCCommonLiteralsParserInfo;
import de.melbero.literals.mcliteralsbasis._parser.MCLiteralsBasisParserInfo;
import de.melbero.mcbasics._parser.MCBasicsParserInfo;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlstereotype._parser.UMLStereotypeParserInfo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class UMLModifierParserInfoTest {

  /** The states of the stereotype value's name in the UMLStereotype and UMLModifier parsers. */
  private static final int STEREO_VALUE_NAME = 15;
  private static final int MODIFIER_STEREO_VALUE_NAME = 26;
  private static final int MODIFIER_STEREOTYPE = 6;

  @AfterEach
  public void tearDown() {
    UMLStereotypeParserInfo.init();
    MCCommonLiteralsParserInfo.init();
    MCBasicsParserInfo.init();
    MCLiteralsBasisParserInfo.init();
    UMLModifierMill.reset();
  }

  @Test
  public void superLanguagesAnswerWithUMLModifierStatesOnceHandedOn() {
    UMLStereotypeParserInfo.init();
    MCBasicsParserInfo.init();
    assertTrue(UMLStereotypeParserInfo.stateDefinesName(STEREO_VALUE_NAME));
    assertFalse(UMLStereotypeParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
    assertFalse(MCBasicsParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));

    // The mill's init joins the parser infos.
    UMLModifierMill.init();

    assertTrue(UMLStereotypeParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
    assertFalse(UMLStereotypeParserInfo.stateDefinesName(STEREO_VALUE_NAME));
    assertTrue(MCBasicsParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
    assertTrue(MCCommonLiteralsParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
    assertTrue(MCLiteralsBasisParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
    assertTrue(UMLModifierParserInfo.stateHasUsageNameStereotype(MODIFIER_STEREOTYPE));
    assertFalse(UMLModifierParserInfo.stateHasUsageNameStereotype(MODIFIER_STEREO_VALUE_NAME));
    assertFalse(UMLModifierParserInfo.stateDefinesName(MODIFIER_STEREOTYPE));
  }

  @Test
  public void handedOnInfosAskTheInstalledUMLModifierInfoAtEachQuery() {
    UMLModifierParserInfo.init();
    UMLModifierParserInfo.initMe(new EmptyUMLModifierParserInfo() { });
    assertFalse(UMLModifierParserInfo.stateHasUsageNameStereotype(MODIFIER_STEREOTYPE));
    assertFalse(MCBasicsParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
    assertFalse(UMLStereotypeParserInfo.stateDefinesName(MODIFIER_STEREO_VALUE_NAME));
  }

}
