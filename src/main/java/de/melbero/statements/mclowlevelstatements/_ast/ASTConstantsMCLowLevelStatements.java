package de.melbero.statements.mclowlevelstatements._ast;

import com.google.common.collect.Sets;

import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;

import java.util.Collection;

public class ASTConstantsMCLowLevelStatements {

  public static final String LANGUAGE = "MCLowLevelStatements";

  public static final int DEFAULT = 0;

  /**
   * Qualified names of the grammars this grammar extends
   */
  public static String[] superGrammars = {
      "de.melbero.statements.MCStatementsBasis",
      "de.melbero.MCBasics"
  };

  /**
   * The super languages come first, in the order of superGrammars; the linked set keeps that
   * order and lists a language reached twice only once. This language's own name comes last.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
