/*
 * Stand-in for the outside library de.se_rwth.commons (Names): only the members that this
 * project calls, written from those calls.
 */
package de.se_rwth.commons;

/**
 * Helpers for dot-separated qualified names such as "a.b.C".
 */
public class Names {

  protected Names() {
  }

  /**
   * Joins the non-empty parts with dots: ["a.b", "", "C"] gives "a.b.C".
   */
  public static String getQualifiedName(Iterable<String> parts) {
    StringBuilder result = new StringBuilder();
    for (String part : parts) {
      if (part != null && !part.isEmpty()) {
        if (result.length() > 0) {
          result.append('.');
        }
        result.append(part);
      }
    }
    return result.toString();
  }

  /**
   * The part before the last dot: "a.b.C" gives "a.b", "C" gives "".
   */
  public static String getQualifier(String name) {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(0, dot);
  }

  /**
   * The part after the last dot: "a.b.C" gives "C".
   */
  public static String getSimpleName(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

}
