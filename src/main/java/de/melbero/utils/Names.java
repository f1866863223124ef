package de.melbero.utils;

/**
 * Helpers for dot-separated qualified names.
 */
public class Names {

  protected Names() {
  }

  /**
   * The part before the last dot: "a.b.C" gives "a.b", "C" gives "".
   */
  public static String getQualifier(String name) {
    return de.se_rwth.commons.Names.getQualifier(name);
  }

}
