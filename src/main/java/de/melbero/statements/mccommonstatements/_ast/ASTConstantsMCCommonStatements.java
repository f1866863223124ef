/*
 * Holds static constants for this language: its name, integer codes, and the names of its super
 * grammars. getAllLanguages combines the language lists of every super grammar's constants class
 * with this one into an ordered, duplicate-free collection.
 */
package de.melbero.statements.mccommonstatements._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTConstantsMCVarDeclarationStatements;
import de.melbero.symbols.basicsymbols._ast.ASTConstantsBasicSymbols;
import de.melbero.symbols.oosymbols._ast.ASTConstantsOOSymbols;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;

import java.util.Collection;

public class ASTConstantsMCCommonStatements {

  public static final String LANGUAGE = "MCCommonStatements";

  /**
   * The integer codes below run consecutively from 0 to 13, each with its own name.
   */
  public static final int DEFAULT = 0;

  public static final int ABSTRACT = 1;

  public static final int CONST = 2;

  public static final int FINAL = 3;

  public static final int NATIVE = 4;

  public static final int PRIVATE = 5;

  public static final int PROTECTED = 6;

  public static final int PUBLIC = 7;

  public static final int STATIC = 8;

  public static final int STRICTFP = 9;

  public static final int SYNCHRONIZED = 10;

  public static final int THREADSAFE = 11;

  public static final int TRANSIENT = 12;

  public static final int VOLATILE = 13;


  /**
   * Fully qualified names of the eight super grammars, in the same order in which getAllLanguages
   * queries their constants classes.
   */
  public static String[] superGrammars = {
  "de.melbero.statements.MCVarDeclarationStatements",
  "de.melbero.statements.MCStatementsBasis",
  "de.melbero.types.MCBasicTypes",
  "de.melbero.expressions.ExpressionsBasis",
  "de.melbero.symbols.OOSymbols",
  "de.melbero.MCBasics",
  "de.melbero.literals.MCLiteralsBasis",
  "de.melbero.symbols.BasicSymbols"
  };

  /**
   * @return the languages of all super grammars followed by this language
   */
  public static Collection<String> getAllLanguages() {
    // A LinkedHashSet keeps the first insertion position and drops repeats. A language reached
    // through several super grammars therefore appears once, where it was first added.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCVarDeclarationStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsOOSymbols.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
    // Added after all super-grammar languages, so this language always comes last.
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
