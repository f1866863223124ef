package de.melbero.types.mccollectiontypes._ast;

import com.google.common.collect.Sets;

import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;

import java.util.Collection;

public class ASTConstantsMCCollectionTypes {

  /**
   * The name of the language, here "MCCollectionTypes"
   */
  public static final String LANGUAGE = "MCCollectionTypes";

  public static final int DEFAULT = 0;

  /**
   * An array of all super grammars (full names)
   */
  public static String[] superGrammars = {"de.melbero.types.MCBasicTypes", "de.melbero.MCBasics"};

  /**
   * The language names of every super grammar, then this language's own name, always last.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
