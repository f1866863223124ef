/*
 * Declares the MCCommon language name and its super grammars, and builds the full list of language
 * names reachable from MCCommon. getAllLanguages merges the lists returned by each super grammar's
 * constants class and then appends MCCommon's own name, so the result grows with the whole
 * inheritance chain.
 */
package de.melbero.mccommon._ast;

import com.google.common.collect.Sets;

import de.melbero.cardinality._ast.ASTConstantsCardinality;
import de.melbero.completeness._ast.ASTConstantsCompleteness;
import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.umlmodifier._ast.ASTConstantsUMLModifier;
import de.melbero.umlstereotype._ast.ASTConstantsUMLStereotype;

import java.util.Collection;

public class ASTConstantsMCCommon {

  public static final String LANGUAGE = "MCCommon";

  public static final int DEFAULT = 0;

  /**
   * Qualified names of the seven super grammars, in the same order in which getAllLanguages
   * queries their constants classes.
   */
  public static String[] superGrammars = {
    "de.melbero.Cardinality",
    "de.melbero.Completeness",
    "de.melbero.UMLModifier",
    "de.melbero.UMLStereotype",
    "de.melbero.MCBasics",
    "de.melbero.literals.MCCommonLiterals",
    "de.melbero.literals.MCLiteralsBasis"
  };

  public static Collection<String> getAllLanguages() {
    // A linked hash set keeps first-insertion order and drops repeats, so a language reached
    // through several super grammars appears once, at its first position.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsCardinality.getAllLanguages());
    allLanguages.addAll(ASTConstantsCompleteness.getAllLanguages());
    allLanguages.addAll(ASTConstantsUMLModifier.getAllLanguages());
    allLanguages.addAll(ASTConstantsUMLStereotype.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCCommonLiterals.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());

    // Added after all inherited names, so MCCommon comes last unless it was already present
    // earlier.
    allLanguages.add(LANGUAGE);
    return allLanguages;

  }

}
