/*
 * Enum mapping its single constant to an integer code, read through getIntValue.
 */
package ucd._ast;

@Deprecated
public enum UCDLiterals {
  ABSTRACT(1);

  protected int intValue;

  UCDLiterals(int intValue) {
    this.intValue = intValue;
  }
  
  public int getIntValue() {
    return this.intValue;
  }
}
