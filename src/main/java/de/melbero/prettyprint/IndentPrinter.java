package de.melbero.prettyprint;

/**
 * Collects printed text and indents each new line by the current indentation level.
 */
public class IndentPrinter {

  protected StringBuilder buffer = new StringBuilder();

  protected int level = 0;

  protected int indentLength = 2;

  /**
   * Whether the next printed text starts a new line, and so gets the indentation first.
   */
  protected boolean atLineStart = true;

  public void indent() {
    level++;
  }

  /**
   * One level less; never below no indentation.
   */
  public void unindent() {
    level = Math.max(0, level - 1);
  }

  /**
   * The number of spaces per indentation level.
   */
  public void setIndentLength(int indentLength) {
    this.indentLength = indentLength;
  }

  public void print(Object o) {
    String text = String.valueOf(o);
    int start = 0;
    int newline;
    while ((newline = text.indexOf('\n', start)) >= 0) {
      append(text.substring(start, newline));
      buffer.append('\n');
      atLineStart = true;
      start = newline + 1;
    }
    append(text.substring(start));
  }

  public void println(Object o) {
    print(o + "\n");
  }

  public String getContent() {
    return buffer.toString();
  }

  public void clearBuffer() {
    buffer = new StringBuilder();
    atLineStart = true;
  }

  protected void append(String text) {
    if (text.isEmpty()) {
      return;
    }
    if (atLineStart) {
      buffer.append(" ".repeat(level * indentLength));
      atLineStart = false;
    }
    buffer.append(text);
  }

}
