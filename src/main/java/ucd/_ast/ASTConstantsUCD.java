/*
 * Reports the language identity of the UCD grammar: its name, the full names of the grammars it
 * builds on, and the combined set of language names from those grammars plus its own.
 * getAllLanguages gathers the names by asking each super grammar's constants class directly; it
 * does not read the superGrammars array.
 */
package ucd._ast;

import com.google.common.collect.Sets;

import de.melbero.expressions.commonexpressions._ast.ASTConstantsCommonExpressions;
import de.melbero.expressions.expressionsbasis._ast.ASTConstantsExpressionsBasis;
import de.melbero.literals.mccommonliterals._ast.ASTConstantsMCCommonLiterals;
import de.melbero.literals.mcliteralsbasis._ast.ASTConstantsMCLiteralsBasis;
import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.symbols.basicsymbols._ast.ASTConstantsBasicSymbols;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;

import java.util.Collection;

public class ASTConstantsUCD {

  
  /**
  * The name of the language, here "UCD"
  */
  public static final String LANGUAGE = "UCD";
  public static final int DEFAULT = 0;
  public static final int ABSTRACT = 1;
  
  /**
  * An array of all super grammars (full names)
  */
  public static String[] superGrammars = {"de.melbero.symbols.BasicSymbols","de.melbero.types.MCBasicTypes","de.melbero.expressions.CommonExpressions","de.melbero.literals.MCCommonLiterals","de.melbero.MCBasics","de.melbero.expressions.ExpressionsBasis","de.melbero.literals.MCLiteralsBasis"};
  
  
    /**
     * Builds a new LinkedHashSet on every call, so a caller can change the result without
     * affecting later calls. Names appear in the order the super grammars are queried, and a name
     * reported by several grammars is kept once, at its first position.
     */
    public static Collection<String> getAllLanguages() {
        Collection<String> allLanguages = Sets.newLinkedHashSet();
        allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
        allLanguages.addAll(ASTConstantsMCBasicTypes.getAllLanguages());
        allLanguages.addAll(ASTConstantsCommonExpressions.getAllLanguages());
        allLanguages.addAll(ASTConstantsMCCommonLiterals.getAllLanguages());
        allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
        allLanguages.addAll(ASTConstantsExpressionsBasis.getAllLanguages());
        allLanguages.addAll(ASTConstantsMCLiteralsBasis.getAllLanguages());
        // Added last as a literal equal to LANGUAGE; if a super grammar already reported "UCD",
        // the set keeps that earlier position and this add has no effect.
        allLanguages.add("UCD");
        return allLanguages;
    }
}
