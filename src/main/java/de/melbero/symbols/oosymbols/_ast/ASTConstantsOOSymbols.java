package de.melbero.symbols.oosymbols._ast;

import com.google.common.collect.Sets;

import de.melbero.mcbasics._ast.ASTConstantsMCBasics;
import de.melbero.symbols.basicsymbols._ast.ASTConstantsBasicSymbols;

import java.util.Collection;

public class ASTConstantsOOSymbols {


  /**
  * The name of the language, here "OOSymbols"
  */
  public static final String LANGUAGE = "OOSymbols";
  public static final int DEFAULT = 0;

  /**
  * An array of all super grammars (full names)
  */
  public static String[] superGrammars = {"de.melbero.symbols.BasicSymbols","de.melbero.MCBasics"};


    /**
     * The language names of every super grammar, then this language's own name, always last. The
     * linked hash set keeps first-insertion order and drops duplicates.
     */
    public static Collection<String> getAllLanguages() {
        Collection<String> allLanguages = Sets.newLinkedHashSet();
        allLanguages.addAll(ASTConstantsBasicSymbols.getAllLanguages());
        allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
        allLanguages.add("OOSymbols");
        return allLanguages;
    }
}
