/*
 * Provides the language name of this grammar and the ordered, duplicate-free set of language names
 * that it and all of its super grammars contribute. getAllLanguages calls each super grammar's own
 * getAllLanguages in a fixed order, merges the results into an insertion-ordered set and adds this
 * grammar's name last. superGrammars is a public, non-final static array, so any code can replace
 * it or change its entries.
 */
package de.melbero.statements.mcexceptionstatements._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mccommonstatements._ast.ASTConstantsMCCommonStatements;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTConstantsMCVarDeclarationStatements;
import de.melbero.symbols.basicsymbols._ast.ASTConstantsBasicSymbols;
import de.melbero.symbols.oosymbols._ast.ASTConstantsOOSymbols;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;

import java.util.Collection;

/**
 * Holds only static data and one static query; the public constructor creates an instance with no
 * state.
 */
public class ASTConstantsMCExceptionStatements {

  public static final String LANGUAGE = "MCExceptionStatements";
  
  public static final int DEFAULT = 0;

  /**
   * @see java.lang.Object#Object()
   */
  public ASTConstantsMCExceptionStatements() {
  }

  /**
   * Contains all super grammars of the grammar. Fill it with the full name.
   */
  public static String[] superGrammars = { "de.melbero.statements.MCCommonStatements",
      "de.melbero.statements.MCVarDeclarationStatements",
      "de.melbero.statements.MCStatementsBasis",
      "de.melbero.types.MCBasicTypes",
      "de.melbero.expressions.ExpressionsBasis",
      "de.melbero.symbols.OOSymbols", "de.melbero.MCBasics",
      "de.melbero.literals.MCLiteralsBasis",
      "de.melbero.symbols.BasicSymbols",
    };

    /**
     * Builds a new set on every call, so a caller may modify the result without affecting any
     * later call.
     */
    public static Collection<String> getAllLanguages() {
    // A LinkedHashSet keeps insertion order and ignores repeats, so a name returned by several
    // super grammars appears once, at the position where it was first added.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCCommonStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCVarDeclarationStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsOOSymbols.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
    // Added after all inherited names; if a super grammar already returned the same name, the set
    // keeps it at that earlier position.
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
