/*
 * Deprecated enum that gives each grammar literal a fixed integer code, numbered 1 to 24 in
 * declaration order. The constructor sets the codes, and getIntValue reads them.
 */
package de.melbero.grammar.grammar._ast;

@Deprecated
public enum GrammarLiterals {
  ALLKEYWORDS(1),

  AND(2),

  COMMENT(3),

  COMPONENT(4),

  DEPRECATED(5),

  EXCLAMATIONMARKEXCLAMATIONMARK(6),

  FINAL(7),

  FRAGMENT(8),

  NON_EXPORTING(9),

  NONCONSERVATIVE(10),

  ORDERED(11),

  OVERRIDE(12),

  PLUS(13),

  PRIVATE(14),

  PROTECTED(15),

  PUBLIC(16),

  QUESTION(17),

  RIGHTASSOC(18),

  SCOPE(19),

  SHADOWING(20),

  STAR(21),

  STATIC(22),

  SYMBOL(23),

  TILDE(24);

  protected int intValue;

  GrammarLiterals(int intValue) {
    this.intValue = intValue;
  }

  public int getIntValue(){
    return intValue;
  }
}
