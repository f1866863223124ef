package de.melbero.mcbasics._parser;

/**
 * Abstract sub class of {@link MCBasicsParserInfo} in which no state defines a name. A sub
 * language extends it to hand its own answers to the MCBasics parser.
 */
public abstract class EmptyMCBasicsParserInfo extends MCBasicsParserInfo {

  /**
   * Returns false for any state number, including unknown or negative ones.
   */
  @Override
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
