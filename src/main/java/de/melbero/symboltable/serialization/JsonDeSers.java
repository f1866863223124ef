package de.melbero.symboltable.serialization;

import de.melbero.symboltable.serialization.json.JsonElement;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member names of symbol files that all DeSers share, and reading them.
 */
public class JsonDeSers {

  public static final String KIND = "kind";

  public static final String PACKAGE = "package";

  public static final String SYMBOLS = "symbols";

  protected JsonDeSers() {
  }

  /**
   * The kind of a symbol's JSON object.
   */
  public static String getKind(JsonObject symbol) {
    return symbol.getStringMember(KIND);
  }

  /**
   * The package of an artifact scope's JSON object; "" when it has none.
   */
  public static String getPackage(JsonObject scope) {
    return scope.hasStringMember(PACKAGE) ? scope.getStringMember(PACKAGE) : "";
  }

  /**
   * The symbols of a scope's JSON object, in their order; none when it has no symbols array.
   */
  public static List<JsonObject> getSymbols(JsonObject scope) {
    List<JsonObject> symbols = new ArrayList<>();
    if (scope.hasArrayMember(SYMBOLS)) {
      for (JsonElement e : scope.getArrayMember(SYMBOLS).getValues()) {
        symbols.add(e.getAsJsonObject());
      }
    }
    return symbols;
  }

}
