/*
 * Records the name of this language and of the languages it builds on, and collects every language
 * name reachable through them. getAllLanguages asks each super-language's constants class for its
 * own set, in a fixed order, and then adds this language's own name. The set is a linked hash set,
 * so names keep the order in which they first arrived, and a name reported by several
 * super-languages appears only once.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;
import de.melbero.symbols.basicsymbols._ast.ASTConstantsBasicSymbols;
import de.melbero.symbols.oosymbols._ast.ASTConstantsOOSymbols;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;

import java.util.Collection;

/**
 * Constants for AST types defined in this grammar
 *
 */
public class ASTConstantsMCVarDeclarationStatements {

  
  /**
   * Names of the grammar
   * 
   */
  public static final String LANGUAGE = "MCVarDeclarationStatements";

  public static final int DEFAULT = 0;

  /**
   * Seven fully qualified super-grammar names, listed in the same order in which getAllLanguages
   * queries the matching constants classes.
   */
  public static String[] superGrammars = { "de.melbero.statements.MCStatementsBasis",
    "de.melbero.types.MCBasicTypes", "de.melbero.expressions.ExpressionsBasis",
    "de.melbero.symbols.OOSymbols", "de.melbero.MCBasics", "de.melbero.literals.MCLiteralsBasis",
    "de.melbero.symbols.BasicSymbols" };

  /**
   * A new set is built on each call, so callers may change the result without affecting later
   * calls. For example, if two super-languages both report the same base language, only the first
   * insertion counts and its position is kept.
   */
  public static Collection<String> getAllLanguages(){
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsOOSymbols.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
  // This name is added after all inherited names, so in iteration order it follows every name that
  // a super-language reported first.
  allLanguages.add("MCVarDeclarationStatements");
    return allLanguages;
  }
  
  
};
