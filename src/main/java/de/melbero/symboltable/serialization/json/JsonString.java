/*
 * Wraps one JSON string value; getValue returns the raw text, while toString returns it quoted
 * through JsonPrinter.quote.
 */
package de.melbero.symboltable.serialization.json;

import de.melbero.symboltable.serialization.JsonPrinter;

public class JsonString implements JsonElement {

  protected final String value;

  public JsonString(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean isJsonString() {
    return true;
  }

  @Override
  public JsonString getAsJsonString() {
    return this;
  }

  @Override
  public String toString() {
    return JsonPrinter.quote(value);
  }

}
