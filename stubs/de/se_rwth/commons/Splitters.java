/*
 * Stand-in for the outside library de.se_rwth.commons (Splitters): only the members that this
 * project calls, written from those calls.
 */
package de.se_rwth.commons;

import com.google.common.base.Splitter;

public class Splitters {

  /**
   * Splits qualified names at their dots: "a.b.C" gives ["a", "b", "C"].
   */
  public static final Splitter DOT = Splitter.on('.');

  protected Splitters() {
  }

}
