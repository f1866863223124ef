package de.melbero.umlstereotype._parser;

/**
 * Parser state information of the UMLStereotype language: for a state of the parser, whether it
 * defines a name. The static methods ask the installed instance, so that a sub language, whose
 * parser also parses the UMLStereotype productions with its own states, can hand in its answers
 * with initMe.
 */
public class UMLStereotypeParserInfo {

  /**
   * The instance that answers the static queries; created by init() on first use.
   */
  protected static UMLStereotypeParserInfo parserInfo;

  protected static UMLStereotypeParserInfo getParserInfo() {
    if (parserInfo == null) {
      init();
    }
    return parserInfo;
  }

  /**
   * Installs the answers of the UMLStereotype parser itself.
   */
  public static void init() {
    initMe(new UMLStereotypeParserInfo());
  }

  public static void initMe(UMLStereotypeParserInfo info) {
    parserInfo = info;
  }

  /**
   * Whether a name is defined in the parser state.
   */
  public static boolean stateDefinesName(int state) {
    return getParserInfo()._stateDefinesName(state);
  }

  /**
   * No parser of UMLStereotype itself is part of the project, so this info knows no states; a
   * language whose parser parses UMLStereotype's productions answers through initMe.
   */
  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
