/*
 * Holds constants for the MCAssertStatements language: its name, a DEFAULT value and the qualified
 * names of the grammars it builds on. It also provides a method that lists every language name
 * reachable through those grammars.
 */
package de.melbero.statements.mcassertstatements._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;

import java.util.Collection;

public class ASTConstantsMCAssertStatements {
  
  public static final String LANGUAGE = "MCAssertStatements";
  
  public static final int DEFAULT = 0;
  
  public static String[] superGrammars = {
      "de.melbero.statements.MCStatementsBasis",
      "de.melbero.expressions.ExpressionsBasis",
      "de.melbero.MCBasics",
      "de.melbero.literals.MCLiteralsBasis"
  };
  
  /**
   * Gathers each super grammar's own language list, then adds LANGUAGE last. The linked hash set
   * keeps first-insertion order and drops names reached through more than one grammar, so a shared
   * base language appears only once.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
