/*
 * A deprecated enum that declares no constants, so the int value accessor can never be reached on
 * any instance.
 */
package de.melbero.mccommon._ast;

@Deprecated
public enum MCCommonLiterals {
  ; // enum should be empty
  protected int intValue;

  MCCommonLiterals(int initIntValue) {
    this.intValue = initIntValue;
  }

  public int getIntValue() {
    return this.intValue;
  }
}
