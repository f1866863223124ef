package de.melbero.literals.mcliteralsbasis._parser;

/**
 * Abstract sub class of {@link MCLiteralsBasisParserInfo} in which no state defines a name. A sub
 * language extends it to hand its own answers to the MCLiteralsBasis parser.
 */
public abstract class EmptyMCLiteralsBasisParserInfo extends MCLiteralsBasisParserInfo {

  /**
   * Returns false for any state number, including unknown or negative ones.
   */
  @Override
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
