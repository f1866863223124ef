/*
 * Stand-in for the outside library de.se_rwth.commons (SourcePosition): only the members that
 * this project calls, written from those calls.
 */
package de.se_rwth.commons;

/**
 * A line and column in a model's text.
 */
public class SourcePosition {

  protected final int line;

  protected final int column;

  public SourcePosition(int line, int column) {
    this.line = line;
    this.column = column;
  }

}
