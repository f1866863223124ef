/*
 * Stand-in for the outside library de.se_rwth.commons (StringTransformations): only the members
 * that this project calls, written from those calls.
 */
package de.se_rwth.commons;

public class StringTransformations {

  protected StringTransformations() {
  }

  /**
   * Lower-cases the first character: "ASTFoo" gives "aSTFoo".
   */
  public static String uncapitalize(String s) {
    if (s == null || s.isEmpty()) {
      return s;
    }
    return Character.toLowerCase(s.charAt(0)) + s.substring(1);
  }

}
