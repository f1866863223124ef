/*
 * Holds this language's name and the names of the grammars it builds on, and gathers every
 * language name reachable through them.
 */
package de.melbero.expressions.commonexpressions._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

public class ASTConstantsCommonExpressions {

  public static final String LANGUAGE = "CommonExpressions";
  public static final int DEFAULT = 0;
  public static String[] superGrammars = {
          "de.melbero.expressions.ExpressionsBasis",
          "de.melbero.MCBasics",
          "de.melbero.literals.MCLiteralsBasis"};


  /**
   * Builds a new insertion-ordered set on each call: the names from ExpressionsBasis, MCBasics and
   * MCLiteralsBasis in that order, then LANGUAGE last. A name reported by more than one super
   * language is kept once, at its first position.
   */
  public static Collection<String> getAllLanguages () {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
