package de.melbero.types.mcsimplegenerictypes._ast;

import com.google.common.collect.Sets;

import de.melbero.types.mccollectiontypes._ast.ASTConstantsMCCollectionTypes;

import java.util.Collection;

public class ASTConstantsMCSimpleGenericTypes {

  /**
   * The name of the language, here "MCSimpleGenericTypes"
   */
  public static final String LANGUAGE = "MCSimpleGenericTypes";

  public static final int DEFAULT = 0;

  /**
   * An array of all super grammars (full names)
   */
  public static String[] superGrammars = {"de.melbero.types.MCCollectionTypes", "de.melbero.types.MCBasicTypes", "de.melbero.MCBasics"};

  /**
   * The language names of every super grammar, then this language's own name, always last.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCCollectionTypes.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
