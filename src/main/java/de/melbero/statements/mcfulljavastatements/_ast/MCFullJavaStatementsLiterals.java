/*
 * Declares an enum with no constants, so no instance exists and its constructor and getIntValue
 * are never reached.
 */
package de.melbero.statements.mcfulljavastatements._ast;

/**
 * Enumeration MCFullJavaStatementsLiterals
 * 
 */
@Deprecated
public enum MCFullJavaStatementsLiterals {
;
  
  protected int intValue;
  
  MCFullJavaStatementsLiterals (int intValue){
    this.intValue = intValue;
  }
  
  public int getIntValue () {
    return intValue;
  }
}
