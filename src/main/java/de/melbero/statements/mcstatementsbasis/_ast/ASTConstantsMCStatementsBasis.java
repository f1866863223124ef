/*
 * Holds the language name and an empty super-grammar list; getAllLanguages returns only this
 * language's name in an insertion-ordered set.
 */
package de.melbero.statements.mcstatementsbasis._ast;

import com.google.common.collect.Sets;

import java.util.Collection;

public class ASTConstantsMCStatementsBasis {

  public static final String LANGUAGE = "MCStatementsBasis";

  
  
      public static final int DEFAULT = 0;
      public static String[] superGrammars = {
    };
  

  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
