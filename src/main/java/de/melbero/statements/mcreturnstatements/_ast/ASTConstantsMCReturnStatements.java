package de.melbero.statements.mcreturnstatements._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;

import java.util.Collection;

/**
 * This class contains the constants of the corresponding grammar and the names of its super grammars
 * including the package.
 *
 */
public class ASTConstantsMCReturnStatements {

  /**
   *name of the grammar in which this production is defined
   */
  public static final String LANGUAGE = "MCReturnStatements";

  public static final int DEFAULT = 0;

/**
 * Fully qualified names of the direct super grammars, listed in the same order in which
 * getAllLanguages merges them.
 */
public static String[] superGrammars = new String[]{
    "de.melbero.statements.MCStatementsBasis","de.melbero.expressions.ExpressionsBasis","de.melbero.MCBasics","de.melbero.literals.MCLiteralsBasis"

  } ;

  public static Collection<String> getAllLanguages() {
    // A linked set keeps first-insertion order and drops names reached through more than one super
    // grammar, so shared ancestors appear once and this language comes last.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
