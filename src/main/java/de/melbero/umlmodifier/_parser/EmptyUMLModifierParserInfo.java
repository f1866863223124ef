package de.melbero.umlmodifier._parser;

/**
 * Abstract sub class of {@link UMLModifierParserInfo} in which no state uses or defines a name.
 */
public abstract class EmptyUMLModifierParserInfo extends UMLModifierParserInfo {

  /**
   * Returns false for any state number, including unknown or negative ones.
   */
  @Override
  protected boolean _stateHasUsageNameStereotype(int state) {
    return false;
  }

  @Override
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
