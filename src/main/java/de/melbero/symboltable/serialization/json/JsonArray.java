package de.melbero.symboltable.serialization.json;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class JsonArray implements JsonElement {

  protected final List<JsonElement> values = new ArrayList<>();

  /**
   * The live list of the array's elements, in their order.
   */
  public List<JsonElement> getValues() {
    return values;
  }

  @Override
  public boolean isJsonArray() {
    return true;
  }

  @Override
  public JsonArray getAsJsonArray() {
    return this;
  }

  @Override
  public String toString() {
    return values.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
  }

}
