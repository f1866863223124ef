package de.melbero.types.mcbasictypes._ast;

import com.google.common.collect.Sets;

import de.melbero.mcbasics._ast.ASTConstantsMCBasics;

import java.util.Collection;

public class ASTConstantsMCBasicTypes {

  /**
   * The name of the language, here "MCBasicTypes"
   */
  public static final String LANGUAGE = "MCBasicTypes";

  public static final int DEFAULT = 0;

  /**
   * The primitive types, the values of ASTMCPrimitiveType's primitive attribute.
   */
  public static final int BOOLEAN = 1;

  public static final int BYTE = 2;

  public static final int CHAR = 3;

  public static final int DOUBLE = 4;

  public static final int FLOAT = 5;

  public static final int INT = 6;

  public static final int LONG = 7;

  public static final int SHORT = 8;

  /**
   * An array of all super grammars (full names)
   */
  public static String[] superGrammars = {"de.melbero.MCBasics"};

  /**
   * The language names of every super grammar, then this language's own name, always last.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = Sets.newLinkedHashSet();
    allLanguages.addAll(ASTConstantsMCBasics.getAllLanguages());
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }

}
