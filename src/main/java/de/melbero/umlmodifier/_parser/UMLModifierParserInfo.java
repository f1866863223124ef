package de.melbero.umlmodifier._parser;

import de.melbero.literals.mccommonliterals._parser.MCCommonLiteralsParserInfo;
import de.melbero.literals.mcliteralsbasis._parser.MCLiteralsBasisParserInfo;
import de.melbero.mcbasics._parser.MCBasicsParserInfo;
import de.melbero.umlmodifier._parser._auxiliary.UMLModifierParserInfoForMCBasics;
import de.melbero.umlmodifier._parser._auxiliary.UMLModifierParserInfoForMCCommonLiterals;
import de.melbero.umlmodifier._parser._auxiliary.UMLModifierParserInfoForMCLiteralsBasis;
import de.melbero.umlmodifier._parser._auxiliary.UMLModifierParserInfoForUMLStereotype;
import de.melbero.umlstereotype._parser.UMLStereotypeParserInfo;

/**
 * Parser state information of the UMLModifier language: for a state of the parser, whether it
 * defines a name or belongs to a usage name. The static methods ask the installed instance, so that
 * a sub language, whose parser also parses the UMLModifier productions with its own states, can
 * hand in its answers with initMe.
 */
public class UMLModifierParserInfo {

  /**
   * The instance that answers the static queries; created by init() on first use.
   */
  protected static UMLModifierParserInfo parserInfo;

  protected static UMLModifierParserInfo getParserInfo() {
    if (parserInfo == null) {
      init();
    }
    return parserInfo;
  }

  /**
   * Installs the answers of the UMLModifier parser and hands them on to the parser infos of the
   * super languages, whose productions the UMLModifier parser parses with its own states.
   */
  public static void init() {
    initMe(new UMLModifierParserInfo());
    UMLStereotypeParserInfo.initMe(new UMLModifierParserInfoForUMLStereotype());
    MCCommonLiteralsParserInfo.initMe(new UMLModifierParserInfoForMCCommonLiterals());
    MCBasicsParserInfo.initMe(new UMLModifierParserInfoForMCBasics());
    MCLiteralsBasisParserInfo.initMe(new UMLModifierParserInfoForMCLiteralsBasis());
  }

  public static void initMe(UMLModifierParserInfo info) {
    parserInfo = info;
  }

  /**
   * Whether the parser state belongs to the usage name "stereotype", i.e. is the state in which
   * the stereotype of a modifier is parsed.
   */
  public static boolean stateHasUsageNameStereotype(int state) {
    return getParserInfo()._stateHasUsageNameStereotype(state);
  }

  /**
   * Whether a name is defined in the parser state.
   */
  public static boolean stateDefinesName(int state) {
    return getParserInfo()._stateDefinesName(state);
  }

  /**
   * No parser of UMLModifier itself is part of the project, so this info knows no states; a
   * language whose parser parses UMLModifier's productions answers through initMe.
   */
  protected boolean _stateHasUsageNameStereotype(int state) {
    return false;
  }

  protected boolean _stateDefinesName(int state) {
    return false;
  }
}
