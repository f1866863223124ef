package de.melbero.symboltable.serialization.json;

import de.se_rwth.commons.logging.Log;

/**
 * A value of a JSON text: object, array, string, number, boolean or null. The getAs methods log an
 * error and throw when the element is of another type.
 */
public interface JsonElement {

  default boolean isJsonObject() {
    return false;
  }

  default JsonObject getAsJsonObject() {
    Log.error("0xA0600 JSON element is not an object: " + this);
    throw new IllegalStateException();
  }

  default boolean isJsonArray() {
    return false;
  }

  default JsonArray getAsJsonArray() {
    Log.error("0xA0601 JSON element is not an array: " + this);
    throw new IllegalStateException();
  }

  default boolean isJsonString() {
    return false;
  }

  default JsonString getAsJsonString() {
    Log.error("0xA0602 JSON element is not a string: " + this);
    throw new IllegalStateException();
  }

  default boolean isJsonBoolean() {
    return false;
  }

  default JsonBoolean getAsJsonBoolean() {
    Log.error("0xA0603 JSON element is not a boolean: " + this);
    throw new IllegalStateException();
  }

  default boolean isJsonNumber() {
    return false;
  }

  default JsonNumber getAsJsonNumber() {
    Log.error("0xA0604 JSON element is not a number: " + this);
    throw new IllegalStateException();
  }

}
