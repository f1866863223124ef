package de.melbero.umlmodifier._parser._auxiliary;

import de.melbero.umlmodifier._parser.UMLModifierParserInfo;
import de.melbero.umlstereotype._parser.EmptyUMLStereotypeParserInfo;

/**
 * Auxiliary class to apply the UMLModifier specific parser state information to the UMLStereotype parser.
 */
public class UMLModifierParserInfoForUMLStereotype extends EmptyUMLStereotypeParserInfo {

  /**
   * Delegates to the UMLModifier state tables, so the UMLStereotype parser gets the same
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
