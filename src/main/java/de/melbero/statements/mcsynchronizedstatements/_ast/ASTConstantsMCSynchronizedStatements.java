/*
 * Holds this language's name, a default production constant and the qualified names of its super
 * grammars. It also builds the full set of language names the language comprises. getAllLanguages
 * asks each super grammar's constants class for that grammar's own set in turn, then appends this
 * language's name last.
 */
package de.melbero.statements.mcsynchronizedstatements._ast;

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
 * stores the name of this language and the names of its super grammars
 */
public class ASTConstantsMCSynchronizedStatements {

  /**
   * The name of this language, i. e. "MCSynchronizedStatements"
   */
  public static final String LANGUAGE = "MCSynchronizedStatements";
  
  /**
   * This constant represents the default production.
   */
  public static final int DEFAULT = 0;
  
  
  /**
   * String array of the qualified names of all super grammars.
   */
  public static String[] superGrammars =
      new String[] { 
          "de.melbero.statements.MCCommonStatements",
          "de.melbero.statements.MCVarDeclarationStatements",
          "de.melbero.statements.MCStatementsBasis",
          "de.melbero.types.MCBasicTypes",
          "de.melbero.expressions.ExpressionsBasis",
          "de.melbero.symbols.OOSymbols",
          "de.melbero.MCBasics",
          "de.melbero.literals.MCLiteralsBasis",
          "de.melbero.symbols.BasicSymbols" };
  
  
  /**
   * Builds a new insertion-ordered Guava set on each call, so a name reached through several super
   * grammars appears once, at the position where it was first added. Callers get their own mutable
   * set.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> result = Sets.newLinkedHashSet();
    
    result.addAll(ASTConstantsMCCommonStatements.getAllLanguages());
    result.addAll(ASTConstantsMCVarDeclarationStatements.getAllLanguages());
    result.addAll(ASTConstantsMCStatementsBasis.getAllLanguages());
    result.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
    result.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
    result.addAll(ASTConstantsOOSymbols.getAllLanguages());
    result.addAll(ASTConstantsMCBasics.getAllLanguages());
    result.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
    result.addAll(ASTConstantsBasicSymbols.getAllLanguages());
    // Added after all super grammar names, so this language's name ends the set unless a super
    // grammar's set already held it; in that case the set keeps the earlier position.
    result.add(LANGUAGE);
    
    return result; 
  }

}
