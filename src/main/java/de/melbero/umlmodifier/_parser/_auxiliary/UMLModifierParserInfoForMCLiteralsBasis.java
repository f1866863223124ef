package de.melbero.umlmodifier._parser._auxiliary;

import de.melbero.literals.mcliteralsbasis._parser.EmptyMCLiteralsBasisParserInfo;
import de.melbero.umlmodifier._parser.UMLModifierParserInfo;

/**
 * Auxiliary class to apply the UMLModifier specific parser state information to the MCLiteralsBasis parser.
 */
public class UMLModifierParserInfoForMCLiteralsBasis extends EmptyMCLiteralsBasisParserInfo {

  /**
   * Delegates to the UMLModifier state tables, so the MCLiteralsBasis parser gets the same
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
