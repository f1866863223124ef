/*
 * Holds the MCJavaLiterals grammar's language name and the qualified names of its three super
 * grammars, and builds the combined set of language names it includes.
 */
package de.melbero.literals.mcjavaliterals._ast;

import com.google.common.collect.Sets;

import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

/**
 * Constants of the MCJavaLiterals grammar: its language name and its super grammars.
 */
public class ASTConstantsMCJavaLiterals {

  public static final String LANGUAGE = "MCJavaLiterals";
  public static final int DEFAULT = 0;

  public static String[] superGrammars = new String[]{
          "de.melbero.literals.MCCommonLiterals",
	"de.melbero.MCBasics",
	"de.melbero.literals.MCLiteralsBasis"
  };
  
  /**
   * Collects each super grammar's names first and adds LANGUAGE last. The LinkedHashSet keeps
   * first-seen order and drops names reached through more than one super grammar. A new set is
   * built on every call.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCCommonLiterals.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
