package de.melbero.literals.mccommonliterals._parser;

/**
 * Abstract sub class of {@link MCCommonLiteralsParserInfo} in which no state defines a name. A sub
 * language extends it to hand its own answers to the MCCommonLiterals parser.
 */
public abstract class EmptyMCCommonLiteralsParserInfo extends MCCommonLiteralsParserInfo {

  /**
   * Returns false for any state number, including unknown or negative ones.
   */
  @Override
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
