/*
 * Gives each assignment operator a fixed int code. getAllLanguages collects the language names of
 * every super grammar and appends this language's own name.
 */
package de.melbero.expressions.assignmentexpressions._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

/**
 * Name, super grammars and the assignment operators of the AssignmentExpressions language. The
 * operator constants have the int values of AssignmentExpressionsLiterals.
 */
public class ASTConstantsAssignmentExpressions {

  public static final String LANGUAGE = "AssignmentExpressions";

  /**
   * 0 is also the value an int operator field holds when it is never set, so an unset operator
   * reads as DEFAULT.
   */
  public static final int DEFAULT = 0;

  public static final int ANDEQUALS = 1;

  public static final int EQUALS = 2;

  public static final int GTGTEQUALS = 3;

  public static final int GTGTGTEQUALS = 4;

  public static final int LTLTEQUALS = 5;

  public static final int MINUSEQUALS = 6;

  public static final int PERCENTEQUALS = 7;

  public static final int PIPEEQUALS = 8;

  public static final int PLUSEQUALS = 9;

  public static final int ROOFEQUALS = 10;

  public static final int SLASHEQUALS = 11;

  public static final int STAREQUALS = 12;

  /**
   * These are the same three grammars whose constants classes getAllLanguages reads, listed in the
   * same order.
   */
  public static String[] superGrammars = {"de.melbero.expressions.ExpressionsBasis",
      "de.melbero.MCBasics", "de.melbero.literals.MCLiteralsBasis"};

  public static Collection<String> getAllLanguages() {
    // A linked hash set keeps first-insertion order and drops duplicates. If two super languages
    // both report the same base language, that name appears only once, at its first position.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    // Added last, so this language always ends the collection.
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
