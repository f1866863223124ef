/*
 * Holds this language's name and a DEFAULT value of 0, and builds the collection of language names
 * visible to it by merging the lists of three parent constant classes and appending its own name.
 */
package de.melbero.expressions.bitexpressions._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

public class ASTConstantsBitExpressions {
  
  /**
  * Literals
  */
  public static final String LANGUAGE = "BitExpressions";
  
  public static final int DEFAULT = 0;
  
  /**
   * The LinkedHashSet keeps first-seen order and drops repeats, so a name reached through two
   * parents appears once; LANGUAGE is added after all parent names.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());

    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
  
  public static  String[] superGrammars = {"de.melbero.expressions.ExpressionsBasis","de.melbero.MCBasics","de.melbero.literals.MCLiteralsBasis"};
}
