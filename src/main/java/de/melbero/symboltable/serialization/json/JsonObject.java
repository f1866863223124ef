package de.melbero.symboltable.serialization.json;

import de.melbero.symboltable.serialization.JsonPrinter;
import de.se_rwth.commons.logging.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * A JSON object: its members by name, in the order of the text. A getter for a member that is
 * missing or of another type logs an error and throws.
 */
public class JsonObject implements JsonElement {

  protected final Map<String, JsonElement> members = new LinkedHashMap<>();

  /**
   * The live map of the members.
   */
  public Map<String, JsonElement> getMembers() {
    return members;
  }

  public boolean hasMember(String name) {
    return members.containsKey(name);
  }

  public JsonElement getMember(String name) {
    if (!hasMember(name)) {
      Log.error("0xA0570 JSON object has no member '" + name + "': " + this);
      throw new IllegalStateException();
    }
    return members.get(name);
  }

  public boolean hasStringMember(String name) {
    return hasMember(name) && members.get(name).isJsonString();
  }

  public String getStringMember(String name) {
    return getMember(name).getAsJsonString().getValue();
  }

  /**
   * The boolean member, absent when there is none of that name or it is not a boolean.
   */
  public Optional<Boolean> getBooleanMemberOpt(String name) {
    if (hasMember(name) && members.get(name).isJsonBoolean()) {
      return Optional.of(members.get(name).getAsJsonBoolean().getValue());
    }
    return Optional.empty();
  }

  public boolean hasObjectMember(String name) {
    return hasMember(name) && members.get(name).isJsonObject();
  }

  public JsonObject getObjectMember(String name) {
    return getMember(name).getAsJsonObject();
  }

  public boolean hasArrayMember(String name) {
    return hasMember(name) && members.get(name).isJsonArray();
  }

  public JsonArray getArrayMember(String name) {
    return getMember(name).getAsJsonArray();
  }

  @Override
  public boolean isJsonObject() {
    return true;
  }

  @Override
  public JsonObject getAsJsonObject() {
    return this;
  }

  @Override
  public String toString() {
    return members.entrySet().stream()
        .map(e -> JsonPrinter.quote(e.getKey()) + ":" + e.getValue())
        .collect(Collectors.joining(",", "{", "}"));
  }

}
