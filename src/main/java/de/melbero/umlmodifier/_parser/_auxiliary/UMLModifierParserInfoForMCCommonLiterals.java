package de.melbero.umlmodifier._parser._auxiliary;

import de.melbero.literals.mccommonliterals._parser.EmptyMCCommonLiteralsParserInfo;
import de.melbero.umlmodifier._parser.UMLModifierParserInfo;

/**
 * Auxiliary class to apply the UMLModifier specific parser state information to the MCCommonLiterals parser.
 */
public class UMLModifierParserInfoForMCCommonLiterals extends EmptyMCCommonLiteralsParserInfo {

  /**
   * Delegates to the UMLModifier state tables, so the MCCommonLiterals parser gets the same
   * stereotype answers as UMLModifier itself.
   */
  protected boolean _stateHasUsageNameStereotype(int state) {
    return UMLModifierParserInfo.stateHasUsageNameStereotype(state);
  }

  @Override
  protected boolean _stateDefinesName(int state) {
    return UMLModifierParserInfo.stateDefinesName(state);
  }
}
