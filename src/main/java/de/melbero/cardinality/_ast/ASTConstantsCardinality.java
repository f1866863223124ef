package de.melbero.cardinality._ast;

import com.google.common.collect.Sets;

import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

/**
 * Constants of the '<em><b>Cardinality</b></em>' language.
 */
public class ASTConstantsCardinality {

  /**
   * Constant representing the name of the language.
   */
  public static final String LANGUAGE = "Cardinality";

  public static final int DEFAULT = 0;

  /**
   * Fully qualified names of the super grammars.
   */
  public static String[] superGrammars = {
    "de.melbero.MCBasics",
    "de.melbero.literals.MCCommonLiterals",
    "de.melbero.literals.MCLiteralsBasis"
  };

  /**
   * Returns the name of this language, enhanced with the names of all super-languages. A linked
   * hash set keeps the first-insertion order and drops duplicates; this language comes last.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCCommonLiterals.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
