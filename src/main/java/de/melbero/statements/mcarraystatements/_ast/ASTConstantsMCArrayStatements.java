/*
 * Holds this grammar's language name and the list of grammars it extends, and gathers the names of
 * this language and everything it builds on into one ordered collection. getAllLanguages asks the
 * constants class of each super language for its own full list, so a language reached through
 * several of them appears only once.
 */
package de.melbero.statements.mcarraystatements._ast;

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

public class ASTConstantsMCArrayStatements {
 
  public final static String LANGUAGE = "MCArrayStatements";

  public final static int DEFAULT = 0;

  public static Collection<String> getAllLanguages() {
    // A LinkedHashSet keeps first-insertion order and drops repeats, so each name stays where it
    // was first added and this language's own name comes last unless a super list already
    // contained it.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCVarDeclarationStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsOOSymbols.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

  /**
   * Qualified names of the grammars this grammar extends
   */
  public static String[] superGrammars = new String[] {
    "de.melbero.statements.MCVarDeclarationStatements", "de.melbero.statements.MCStatementsBasis", "de.melbero.types.MCBasicTypes", "de.melbero.expressions.ExpressionsBasis", "de.melbero.symbols.OOSymbols", "de.melbero.MCBasics", "de.melbero.literals.MCLiteralsBasis", "de.melbero.symbols.BasicSymbols"};

}
