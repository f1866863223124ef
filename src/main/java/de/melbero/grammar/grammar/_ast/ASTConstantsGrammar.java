/*
 * Constants for the Grammar language: its name, integer codes for its keyword and operator
 * constants, and the qualified names of its super grammars. getAllLanguages collects the language
 * names reported by each super grammar's constants class, then adds Grammar's own name.
 */
package de.melbero.grammar.grammar._ast;

import com.google.common.collect.Sets;

import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import de.melbero.types.mccollectiontypes._ast.ASTConstantsMCCollectionTypes;
import de.melbero.types.mcsimplegenerictypes._ast.ASTConstantsMCSimpleGenericTypes;

import java.util.Collection;

public class ASTConstantsGrammar {


  public static final String LANGUAGE = "Grammar";

  /**
   * The codes run consecutively from 0 to 24, with DEFAULT taking 0.
   */
  public static final int DEFAULT = 0;

  public static final int ALLKEYWORDS = 1;

  public static final int AND = 2;

  public static final int COMMENT = 3;

  public static final int COMPONENT = 4;

  public static final int DEPRECATED = 5;

  public static final int EXCLAMATIONMARKEXCLAMATIONMARK = 6;

  public static final int FINAL = 7;

  public static final int FRAGMENT = 8;

  public static final int NON_EXPORTING = 9;

  public static final int NONCONSERVATIVE = 10;

  public static final int ORDERED = 11;

  public static final int OVERRIDE = 12;

  public static final int PLUS = 13;

  public static final int PRIVATE = 14;

  public static final int PROTECTED = 15;

  public static final int PUBLIC = 16;

  public static final int QUESTION = 17;

  public static final int RIGHTASSOC = 18;

  public static final int SCOPE = 19;

  public static final int SHADOWING = 20;

  public static final int STAR = 21;

  public static final int STATIC = 22;

  public static final int SYMBOL = 23;

  public static final int TILDE = 24;

  /**
   * The six super grammars listed here are the same six, in the same order, whose constants
   * classes getAllLanguages queries.
   */
  public static String[] superGrammars = {
              "de.melbero.literals.MCCommonLiterals",
              "de.melbero.types.MCSimpleGenericTypes",
              "de.melbero.MCBasics",
              "de.melbero.literals.MCLiteralsBasis",
              "de.melbero.types.MCCollectionTypes",
              "de.melbero.types.MCBasicTypes" };

  /**
   * A LinkedHashSet keeps the first insertion order and drops repeats. A name reported by two
   * super grammars therefore appears once, at its first position, and "Grammar" comes last unless
   * a super grammar already reported it.
   */
  public static Collection<String> getAllLanguages(){
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCCommonLiterals.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCSimpleGenericTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCCollectionTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
