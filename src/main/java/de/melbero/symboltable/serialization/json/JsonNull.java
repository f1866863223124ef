package de.melbero.symboltable.serialization.json;

public class JsonNull implements JsonElement {

  @Override
  public String toString() {
    return "null";
  }

}
