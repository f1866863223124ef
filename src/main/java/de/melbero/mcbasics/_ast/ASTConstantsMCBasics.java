package de.melbero.mcbasics._ast;

import com.google.common.collect.Sets;

import java.util.Collection;

/**
 * Constants of the MCBasics grammar: its language name and its (empty) list of super grammars.
 */
public class ASTConstantsMCBasics {

  public static final String LANGUAGE = "MCBasics";

  public static final int DEFAULT = 0;

  public static String[] superGrammars = {
  };

  /**
   * MCBasics is a root grammar, so the set holds only its own name.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
