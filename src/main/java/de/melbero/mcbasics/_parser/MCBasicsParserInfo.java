package de.melbero.mcbasics._parser;

/**
 * Parser state information of the MCBasics language: for a state of the parser, whether it defines
 * a name. The static methods ask the installed instance, so that a sub language, whose parser also
 * parses the MCBasics productions with its own states, can hand in its answers with initMe.
 */
public class MCBasicsParserInfo {

  /**
   * The instance that answers the static queries; created by init() on first use.
   */
  protected static MCBasicsParserInfo parserInfo;

  protected static MCBasicsParserInfo getParserInfo() {
    if (parserInfo == null) {
      init();
    }
    return parserInfo;
  }

  /**
   * Installs the answers of the MCBasics parser itself.
   */
  public static void init() {
    initMe(new MCBasicsParserInfo());
  }

  public static void initMe(MCBasicsParserInfo info) {
    parserInfo = info;
  }

  /**
   * Whether a name is defined in the parser state.
   */
  public static boolean stateDefinesName(int state) {
    return getParserInfo()._stateDefinesName(state);
  }

  /**
   * No MCBasics production defines a name, so no state does.
   */
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
