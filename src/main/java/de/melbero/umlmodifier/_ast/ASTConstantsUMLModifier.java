package de.melbero.umlmodifier._ast;

import com.google.common.collect.Sets;

import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.umlstereotype._ast.ASTConstantsUMLStereotype;

import java.util.Collection;

/**
 * Constants of the '<em><b>UMLModifier</b></em>' language.
 *  
 */
public class ASTConstantsUMLModifier {
	
  /**
   * Constant representing the name of the language.
   */
  public static final String LANGUAGE = "UMLModifier";
  
  /* ============================================================ */
  /* Starting constants for the different options.                */
  /* ============================================================ */
  /**
   * Node constant "Default" of the '<em><b>Default</b></em>' ENUM
   */
  public static final int DEFAULT = 0;
  /**
   * Node constant "Abstract" of the '<em><b>Abstract</b></em>' ENUM
   */
  public static final int ABSTRACT = 1;
  /**
   * Node constant "Derived" of the '<em><b>Derived</b></em>' ENUM
   */
  public static final int DERIVED = 2;
  /**
   * Node constant "Final" of the '<em><b>Final</b></em>' ENUM
   */
  public static final int FINAL = 3;
  /**
   * Node constant "Local" of the '<em><b>Local</b></em>' ENUM
   */
  public static final int LOCAL = 4;
  /**
   * Node constant "Private" of the '<em><b>Private</b></em>' ENUM
   */
  public static final int PRIVATE = 5;
  /**
   * Node constant "Protected" of the '<em><b>Protected</b></em>' ENUM
   */
  public static final int PROTECTED = 6;
  /**
   * Node constant "Public" of the '<em><b>Public</b></em>' ENUM
   */
  public static final int PUBLIC = 7;
  /**
   * Node constant "Readonly" of the '<em><b>Readonly</b></em>' ENUM
   */
  public static final int READONLY = 8;
  /**
   * Node constant "Static" of the '<em><b>Static</b></em>' ENUM
   */
  public static final int STATIC = 9;
  
  /**
   * Fully qualified names of the super grammars.
   */
  public static String[] superGrammars={"de.melbero.UMLStereotype",
"de.melbero.literals.MCCommonLiterals",
"de.melbero.MCBasics",
"de.melbero.literals.MCLiteralsBasis"};
  
  /**
   * Returns the name of this language, enhanced with the names of all super-languages.
   * @return The (enhanced) name of this language
   */
  
  public static Collection<String> getAllLanguages() {
    // A linked hash set keeps the first-insertion order and drops duplicates, so a language
    // inherited through more than one super grammar is listed once, at its first position.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsUMLStereotype.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCCommonLiterals.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    // Added after all super languages, so this language always comes last in the result unless a
    // super grammar already returned the same name.
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
