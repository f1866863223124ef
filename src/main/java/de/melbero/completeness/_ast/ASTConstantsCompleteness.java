package de.melbero.completeness._ast;

import com.google.common.collect.Sets;

import java.util.Collection;

/**
 * Constants of the '<em><b>Completeness</b></em>' language.
 */
public class ASTConstantsCompleteness {

  /**
   * Constant representing the name of the language.
   */
  public static final String LANGUAGE = "Completeness";

  public static final int DEFAULT = 0;

  /**
   * Fully qualified names of the super grammars.
   */
  public static String[] superGrammars = {};

  /**
   * Returns the name of this language, enhanced with the names of all super-languages. A linked
   * hash set keeps the first-insertion order and drops duplicates; this language comes last.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
