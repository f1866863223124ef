/*
 * Records the grammar's own name, the qualified names of the grammars it builds on, and a method
 * that gathers every language name this grammar includes. getAllLanguages asks each super
 * grammar's constants class for its own language names and merges them into one insertion-ordered
 * set, so a name reached through more than one super grammar is kept once. The grammar's own name
 * is added last. All members are static, and nothing here holds state between calls except the
 * public array.
 */
package de.melbero.statements.mcfulljavastatements._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.statements.mcarraystatements._ast.ASTConstantsMCArrayStatements;
import de.melbero.statements.mcassertstatements._ast.ASTConstantsMCAssertStatements;
import de.melbero.statements.mccommonstatements._ast.ASTConstantsMCCommonStatements;
import de.melbero.statements.mcexceptionstatements._ast.ASTConstantsMCExceptionStatements;
import de.melbero.statements.mclowlevelstatements._ast.ASTConstantsMCLowLevelStatements;
import de.melbero.statements.mcreturnstatements._ast.ASTConstantsMCReturnStatements;
import de.melbero.statements.mcstatementsbasis._ast.ASTConstantsMCStatementsBasis;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTConstantsMCSynchronizedStatements;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTConstantsMCVarDeclarationStatements;
import de.melbero.symbols.basicsymbols._ast.ASTConstantsBasicSymbols;
import de.melbero.symbols.oosymbols._ast.ASTConstantsOOSymbols;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;

import java.util.Collection;

@SuppressWarnings("unused")
public class ASTConstantsMCFullJavaStatements {

  // Constants representing the type of the host grammar
  public static final String LANGUAGE = "MCFullJavaStatements";

  // Constants representing the used super grammars
  public static String[] superGrammars = {
        "de.melbero.statements.MCAssertStatements",
        "de.melbero.statements.MCExceptionStatements",
        "de.melbero.statements.MCLowLevelStatements",
        "de.melbero.statements.MCReturnStatements",
        "de.melbero.statements.MCSynchronizedStatements",
        "de.melbero.statements.MCArrayStatements",
        "de.melbero.statements.MCStatementsBasis",
        "de.melbero.expressions.ExpressionsBasis",
        "de.melbero.MCBasics",
        "de.melbero.literals.MCLiteralsBasis",
        "de.melbero.statements.MCCommonStatements",
        "de.melbero.statements.MCVarDeclarationStatements",
        "de.melbero.types.MCBasicTypes",
        "de.melbero.symbols.OOSymbols",
        "de.melbero.symbols.BasicSymbols"
  };
  
  public static final int DEFAULT = 0;
  
  /**
   * Returns this language's name together with the names reported by each super grammar, inherited
   * names first. A fresh set is built on every call, so a caller can change the returned
   * collection without affecting later calls.
   */
  public static Collection<String> getAllLanguages() {
    // A linked hash set keeps first-insertion order and drops repeats: if two super grammars both
    // report MCBasics, it appears once, at the position of the first add. The order of the addAll
    // calls below therefore fixes the iteration order of the result.
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCAssertStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCExceptionStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLowLevelStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCReturnStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCSynchronizedStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCArrayStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCCommonStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCVarDeclarationStatements.getAllLanguages());
    allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    allLanguages.addAll(ASTConstantsOOSymbols.getAllLanguages());
    allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
    // Added after every inherited name; the literal repeats LANGUAGE rather than referring to it,
    // so the two can change separately.
    allLanguages.add("MCFullJavaStatements");
    return allLanguages;
  }
}
