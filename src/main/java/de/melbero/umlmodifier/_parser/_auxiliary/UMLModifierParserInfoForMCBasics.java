package de.melbero.umlmodifier._parser._auxiliary;

import de.melbero.mcbasics._parser.EmptyMCBasicsParserInfo;
import de.melbero.umlmodifier._parser.UMLModifierParserInfo;

/**
 * Auxiliary class to apply the UMLModifier specific parser state information to the MCBasics parser.
 */
public class UMLModifierParserInfoForMCBasics extends EmptyMCBasicsParserInfo {

  /**
   * Delegates to the UMLModifier state tables, so the MCBasics parser gets the same stereotype
   * answers as UMLModifier.
   */
  protected boolean _stateHasUsageNameStereotype(int state) {
    return UMLModifierParserInfo.stateHasUsageNameStereotype(state);
  }

  @Override
  protected boolean _stateDefinesName(int state) {
    return UMLModifierParserInfo.stateDefinesName(state);
  }
}
