package de.melbero.types.check;

import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonElement;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A type as symbols refer to it, e.g. the type of a variable, the return type of a function or a
 * super type of a type. It is given by its printed form, such as "int" or "java.util.List<String>".
 * Two expressions with the same printed form are equal.
 *
 * Symbol DeSers write it into a symbol file as a JSON string member (a list of types as an array of
 * strings) and read it back with the static methods below.
 */
public class SymTypeExpression {

  protected final String print;

  public SymTypeExpression(String print) {
    this.print = print;
  }

  /**
   * @return the printed form of the type
   */
  public String print() {
    return print;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SymTypeExpression && print.equals(((SymTypeExpression) o).print);
  }

  @Override
  public int hashCode() {
    return print.hashCode();
  }

  /**
   * Writes the type as member memberName, e.g. "returnType":"int". A null type writes nothing, so
   * that deserializeMember reads it back as null.
   */
  public static void serializeMember(JsonPrinter printer, String memberName,
      SymTypeExpression type) {
    if (type != null) {
      printer.member(memberName, type.print());
    }
  }

  /**
   * Writes the types as array member memberName, e.g. "superTypes":["A","B"]. An empty (or null)
   * list writes nothing, so that deserializeListMember reads it back as an empty list.
   */
  public static void serializeMember(JsonPrinter printer, String memberName,
      List<SymTypeExpression> types) {
    if (types != null && !types.isEmpty()) {
      printer.beginArray(memberName);
      for (SymTypeExpression type : types) {
        printer.value(type.print());
      }
      printer.endArray();
    }
  }

  /**
   * Reads the type written by serializeMember; null when the member is absent.
   */
  public static SymTypeExpression deserializeMember(String memberName, JsonObject json) {
    if (json.hasStringMember(memberName)) {
      return new SymTypeExpression(json.getStringMember(memberName));
    }
    return null;
  }

  /**
   * Reads the types written by serializeMember in their order; a new, empty list when the member
   * is absent.
   */
  public static List<SymTypeExpression> deserializeListMember(String memberName,
      JsonObject json) {
    List<SymTypeExpression> types = new ArrayList<>();
    if (json.hasArrayMember(memberName)) {
      for (JsonElement e : json.getArrayMember(memberName).getValues()) {
        types.add(new SymTypeExpression(e.getAsJsonString().getValue()));
      }
    }
    return types;
  }

}
