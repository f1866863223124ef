package de.melbero.expressions.javaclassexpressions._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.commonexpressions._ast.ASTConstantsCommonExpressions;
import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

/**
 * Contains a list of defined literals and their integer representation
 *
 */
public class ASTConstantsJavaClassExpressions {

  /**
   * Literals
   */
  
  public static final int DEFAULT = 0;
  
  /**
   * Integer codes for the grammar's literals. Each value must stay distinct, and 0 is the default.
   */
  public static final int SUPER = 1;
  
  public static final int THIS = 2;
  
    
  /**
   * This name is always added last by getAllLanguages, after every super language.
   */
  public static final String LANGUAGE = "JavaClassExpressions";

  /**
   * returns a list of language(s) including the super languages
   * 
   * @return List of languages
   */
  public static Collection<String> getAllLanguages() {
    // Collects the transitive hull of all super grammars
    Collection<String> allSuperLanguages = Sets.newLinkedHashSet();
    // A LinkedHashSet drops languages shared by several super grammars and keeps the order in
    // which each was first seen.
    allSuperLanguages.addAll(ASTConstantsCommonExpressions.getAllLanguages());
    allSuperLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allSuperLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allSuperLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allSuperLanguages.add(LANGUAGE);
    return allSuperLanguages;
  }
  
  /**
   * The names of the languages of the super grammars.
   */
  public static String[] superGrammars = new String[] {
    "de.melbero.expressions.CommonExpressions",
    "de.melbero.expressions.ExpressionsBasis",
    "de.melbero.MCBasics",
    "de.melbero.literals.MCLiteralsBasis"};

}
