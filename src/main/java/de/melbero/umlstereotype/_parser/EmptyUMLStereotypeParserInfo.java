package de.melbero.umlstereotype._parser;

/**
 * Abstract sub class of {@link UMLStereotypeParserInfo} in which no state defines a name. A sub
 * language extends it to hand its own answers to the UMLStereotype parser.
 */
public abstract class EmptyUMLStereotypeParserInfo extends UMLStereotypeParserInfo {

  /**
   * Returns false for any state number, including unknown or negative ones.
   */
  @Override
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
