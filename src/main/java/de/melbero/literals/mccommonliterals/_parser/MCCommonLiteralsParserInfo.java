package de.melbero.literals.mccommonliterals._parser;

/**
 * Parser state information of the MCCommonLiterals language: for a state of the parser, whether it
 * defines a name. The static methods ask the installed instance, so that a sub language, whose
 * parser also parses the MCCommonLiterals productions with its own states, can hand in its answers
 * with initMe.
 */
public class MCCommonLiteralsParserInfo {

  /**
   * The instance that answers the static queries; created by init() on first use.
   */
  protected static MCCommonLiteralsParserInfo parserInfo;

  protected static MCCommonLiteralsParserInfo getParserInfo() {
    if (parserInfo == null) {
      init();
    }
    return parserInfo;
  }

  /**
   * Installs the answers of the MCCommonLiterals parser itself.
   */
  public static void init() {
    initMe(new MCCommonLiteralsParserInfo());
  }

  public static void initMe(MCCommonLiteralsParserInfo info) {
    parserInfo = info;
  }

  /**
   * Whether a name is defined in the parser state.
   */
  public static boolean stateDefinesName(int state) {
    return getParserInfo()._stateDefinesName(state);
  }

  /**
   * No MCCommonLiterals production defines a name, so no state does.
   */
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
