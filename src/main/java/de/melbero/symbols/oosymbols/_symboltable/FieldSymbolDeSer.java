/*
 * Turns a FieldSymbol into JSON and back. Only the name and type make the round trip, and each
 * direction offers an empty addon hook at the matching point, so a subclass can carry extra
 * members both ways.
 */
package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "FieldSymbol": kind, name and the type as member "type".
 */
public class FieldSymbolDeSer implements ISymbolDeSer<FieldSymbol, OOSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.symbols.oosymbols._symboltable.FieldSymbol";
  }

  @Override
  public String serialize(FieldSymbol toSerialize, OOSymbolsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // Written last of the fixed members, so any addon members follow it inside the same object
    // before endObject closes it.
    SymTypeExpression.serializeMember(p, "type", toSerialize.getType());
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(FieldSymbol toSerialize, OOSymbolsSymbols2Json s2j) {
  }

  @Override
  public FieldSymbol deserialize(JsonObject symbolJson) {
    // Taken from the mill, so a mill installed with initMe can supply a builder subclass. Full
    // name, package name, access modifier and enclosing scope stay unset, so build passes null for
    // each.
    FieldSymbolBuilder builder = OOSymbolsMill.fieldSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    builder.setType(SymTypeExpression.deserializeMember("type", symbolJson));
    FieldSymbol symbol = builder.build();
    // Runs after build, so an addon can only add state to the finished symbol, not change how it
    // is constructed.
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(FieldSymbol symbol, JsonObject symbolJson) {
  }

}
