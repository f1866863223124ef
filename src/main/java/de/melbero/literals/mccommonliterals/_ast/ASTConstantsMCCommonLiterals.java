/*
 * Defines the integer token codes, against whose TRUE value ASTBooleanLiteral tests, plus this
 * language's name and its super grammars.
 */
package de.melbero.literals.mccommonliterals._ast;

import com.google.common.collect.Sets;

import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

public class ASTConstantsMCCommonLiterals {

  /**
  * TokenConstant for MCCommonLiterals
  */
  public static final int DEFAULT = 0;

  /**
  * TokenConstant for MCCommonLiterals
  */
  public static final int FALSE = 1;

  /**
  * TokenConstant for MCCommonLiterals
  */
  public static final int MINUS = 2;

  /**
  * TokenConstant for MCCommonLiterals
  */
  public static final int TRUE = 3;

  public static final String LANGUAGE = "MCCommonLiterals";
  
  public static String[] superGrammars = {
    "de.melbero.MCBasics",
    "de.melbero.literals.MCLiteralsBasis",
  };

  public static Collection<String> getAllLanguages() {
    // A LinkedHashSet keeps first-insertion order and drops repeats, so MCBasics names come first,
    // then new names from MCLiteralsBasis, and MCCommonLiterals comes last.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
