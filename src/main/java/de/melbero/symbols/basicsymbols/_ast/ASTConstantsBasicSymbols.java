package de.melbero.symbols.basicsymbols._ast;

import com.google.common.collect.Sets;

import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

public class ASTConstantsBasicSymbols {


  /**
  * The name of the language, here "BasicSymbols"
  */
  public static final String LANGUAGE = "BasicSymbols";
  public static final int DEFAULT = 0;

  /**
  * An array of all super grammars (full names)
  */
  public static String[] superGrammars = {"de.melbero.MCBasics"};


    /**
     * The language names of the super grammar first, then this language's own name, always last.
     */
    public static Collection<String> getAllLanguages() {
        Collection<String> allLanguages = Sets.newLinkedHashSet();
        allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
        allLanguages.add("BasicSymbols");
        return allLanguages;
    }
}
