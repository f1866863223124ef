/*
 * Deprecated enum of modifier keywords, each bound to a fixed int code from 1 to 13 in declaration
 * order and read through getIntValue.
 */
package de.melbero.statements.mccommonstatements._ast;

@Deprecated
public enum MCCommonStatementsLiterals {
  ABSTRACT(1),
  CONST(2),
  FINAL(3),
  NATIVE(4),
  PRIVATE(5),
  PROTECTED(6),
  PUBLIC(7),
  STATIC(8),
  STRICTFP(9),
  SYNCHRONIZED(10),
  THREADSAFE(11),
  TRANSIENT(12),
  VOLATILE(13)
  ;

  protected int intValue;

  MCCommonStatementsLiterals(int intValue) { this.intValue = intValue; }

  public int getIntValue() {
    return this.intValue;
  }
}
