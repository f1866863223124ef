package de.melbero.symboltable.serialization.json;

import java.math.BigDecimal;

/**
 * A number, kept exactly as its text gives it.
 */
public class JsonNumber implements JsonElement {

  protected final BigDecimal value;

  public JsonNumber(BigDecimal value) {
    this.value = value;
  }

  public BigDecimal getValue() {
    return value;
  }

  @Override
  public boolean isJsonNumber() {
    return true;
  }

  @Override
  public JsonNumber getAsJsonNumber() {
    return this;
  }

  @Override
  public String toString() {
    return value.toString();
  }

}
