package de.melbero.expressions.expressionsbasis._ast;

import com.google.common.collect.Sets;

import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

/**
 * Name and super grammars of the ExpressionsBasis language.
 */
public class ASTConstantsExpressionsBasis {

  public static final String LANGUAGE = "ExpressionsBasis";

  public static final int DEFAULT = 0;

  public static String[] superGrammars = {"de.melbero.MCBasics", "de.melbero.literals.MCLiteralsBasis"};

  /**
   * The languages of the super grammars first, this one last; a language reached twice is kept
   * once, at its first place.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
