package de.melbero.literals.mcliteralsbasis._parser;

/**
 * Parser state information of the MCLiteralsBasis language: for a state of the parser, whether it
 * defines a name. The static methods ask the installed instance, so that a sub language, whose
 * parser also parses the MCLiteralsBasis productions with its own states, can hand in its answers
 * with initMe.
 */
public class MCLiteralsBasisParserInfo {

  /**
   * The instance that answers the static queries; created by init() on first use.
   */
  protected static MCLiteralsBasisParserInfo parserInfo;

  protected static MCLiteralsBasisParserInfo getParserInfo() {
    if (parserInfo == null) {
      init();
    }
    return parserInfo;
  }

  /**
   * Installs the answers of the MCLiteralsBasis parser itself.
   */
  public static void init() {
    initMe(new MCLiteralsBasisParserInfo());
  }

  public static void initMe(MCLiteralsBasisParserInfo info) {
    parserInfo = info;
  }

  /**
   * Whether a name is defined in the parser state.
   */
  public static boolean stateDefinesName(int state) {
    return getParserInfo()._stateDefinesName(state);
  }

  /**
   * No MCLiteralsBasis production defines a name, so no state does.
   */
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
