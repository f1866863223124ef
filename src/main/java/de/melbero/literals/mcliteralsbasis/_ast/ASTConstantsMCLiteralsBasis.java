package de.melbero.literals.mcliteralsbasis._ast;

import com.google.common.collect.Sets;

import java.util.Collection;

public class ASTConstantsMCLiteralsBasis {
  
  /* ============================================================== */
  /* Constants defining constants for the literals of MCLiteralsBasis */
  /* ============================================================== */
  
  public static final String LANGUAGE = "MCLiteralsBasis";
  
    public static final int DEFAULT = 0;
  
public static String[] superGrammars = {
  };
  
  

  
  /** Method to return a set of all languages, created by inheritance out of this supergrammars    */
  public static Collection<String> getAllLanguages() {
    // The linked hash set keeps insertion order and drops duplicates; superGrammars is empty, so
    // only this grammar's own name is returned.
    Collection<String> result = Sets.newLinkedHashSet();
    result.add("MCLiteralsBasis"); 
    return result;
  }
  
}
