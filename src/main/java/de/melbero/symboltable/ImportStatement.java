package de.melbero.symboltable;

/**
 * An import of a model file: a qualified name, and whether it imports everything below it
 * ("a.b.*").
 */
public class ImportStatement {

  protected final String statement;

  protected final boolean star;

  public ImportStatement(String statement, boolean star) {
    this.statement = statement;
    this.star = star;
  }

  public String getStatement() {
    return statement;
  }

  public boolean isStar() {
    return star;
  }

}
