package de.melbero.ast;

/**
 * A comment of the model's text, kept before (pre) or after (post) an AST node. Two comments are
 * equal when their texts are.
 */
public class Comment {

  protected String text;

  public Comment(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Comment && java.util.Objects.equals(text, ((Comment) o).text);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(text);
  }

  @Override
  public String toString() {
    return text;
  }

}
