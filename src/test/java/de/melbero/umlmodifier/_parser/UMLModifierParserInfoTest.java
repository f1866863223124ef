/*
 * Checks how parser-info queries are routed from the infos of the included languages to a
 * UMLModifier parser info installed with initMe. The anonymous subclass from knowing answers true
 * only for the NAME state as a name definition and for the STEREOTYPE state as a stereotype usage
 * name. tearDown re-inits every parser info and resets the mill, so an installed info does not
 * leak into the next test.
 */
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

  /** States that a UMLModifier parser info installed by the test knows. */
  private static final int NAME = 7;
  private static final int STEREOTYPE = 8;

  @AfterEach
  public void tearDown() {
    UMLStereotypeParserInfo.init();
    MCCommonLiteralsParserInfo.init();
    MCBasicsParserInfo.init();
    MCLiteralsBasisParserInfo.init();
    UMLModifierParserInfo.init();
    UMLModifierMill.reset();
  }

  static UMLModifierParserInfo knowing() {
    return new UMLModifierParserInfo() {
      @Override
      protected boolean _stateHasUsageNameStereotype(int state) {
        return state == STEREOTYPE;
      }

      @Override
      protected boolean _stateDefinesName(int state) {
        return state == NAME;
      }
    };
  }

  @Test
  public void superLanguagesAskTheUMLModifierInfoOnceHandedOn() {
    // Before the mill's init, the installed info answers only UMLModifier's own static query. The
    // stereotype and basics infos keep their own answers and return false.
    UMLStereotypeParserInfo.init();
    MCBasicsParserInfo.init();
    UMLModifierParserInfo.initMe(knowing());
    assertTrue(UMLModifierParserInfo.stateDefinesName(NAME));
    assertFalse(UMLStereotypeParserInfo.stateDefinesName(NAME));
    assertFalse(MCBasicsParserInfo.stateDefinesName(NAME));

    // The mill's init joins the parser infos; the UMLModifier info is then asked at each query.
    UMLModifierMill.init();
    // The knowing info is installed again after the mill's init, so the joined queries below reach
    // it.
    UMLModifierParserInfo.initMe(knowing());

    // Every included language now reports NAME as a name definition, an answer that only the
    // knowing info gives.
    assertTrue(UMLStereotypeParserInfo.stateDefinesName(NAME));
    assertTrue(MCBasicsParserInfo.stateDefinesName(NAME));
    assertTrue(MCCommonLiteralsParserInfo.stateDefinesName(NAME));
    assertTrue(MCLiteralsBasisParserInfo.stateDefinesName(NAME));
    // The answers stay exactly those of the knowing info: STEREOTYPE is not a name definition, and
    // NAME is not a stereotype usage name.
    assertFalse(MCBasicsParserInfo.stateDefinesName(STEREOTYPE));
    assertTrue(UMLModifierParserInfo.stateHasUsageNameStereotype(STEREOTYPE));
    assertFalse(UMLModifierParserInfo.stateHasUsageNameStereotype(NAME));

    // Installing an empty info takes NAME away again. This shows the basics info asks whichever
    // UMLModifier info is installed at query time.
    UMLModifierParserInfo.initMe(new EmptyUMLModifierParserInfo() { });
    assertFalse(MCBasicsParserInfo.stateDefinesName(NAME));
  }

}
