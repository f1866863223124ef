/*
 * Converts an AdditionalAttributeSymbol to a JSON object and back. serialize writes kind, name, an
 * optional type and the flag through the printer held by the given GrammarSymbols2Json, then
 * returns the printer's text. deserialize rebuilds the symbol through the builder from
 * GrammarMill. Both methods end in an empty hook that a subclass can override to handle extra
 * members.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Writes an AdditionalAttributeSymbol with its type and isAstAttr flag, and reads it back.
 */
public class AdditionalAttributeSymbolDeSer implements ISymbolDeSer<AdditionalAttributeSymbol, GrammarSymbols2Json> {

  @Override
  public String getSerializedKind() {
    // The kind written into each object; GrammarGlobalScope registers this DeSer under the same
    // string, so the two must stay equal.
    return "de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol";
  }

  @Override
  public String serialize(AdditionalAttributeSymbol toSerialize, GrammarSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // A symbol whose type was never set is stored without a type member.
    if (toSerialize.getType() != null) {
      p.member("type", toSerialize.getType());
    }
    p.member("isAstAttr", toSerialize.isIsAstAttr());
    // Runs before endObject, so members a subclass writes land inside the same JSON object.
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(AdditionalAttributeSymbol toSerialize, GrammarSymbols2Json s2j) {
  }

  @Override
  public AdditionalAttributeSymbol deserialize(JsonObject symbolJson) {
    AdditionalAttributeSymbolBuilder builder = GrammarMill.additionalAttributeSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    if (symbolJson.hasStringMember("type")) {
      builder.setType(symbolJson.getStringMember("type"));
    }
    // A missing flag reads as false.
    builder.setIsAstAttr(symbolJson.getBooleanMemberOpt("isAstAttr").orElse(false));
    AdditionalAttributeSymbol symbol = builder.build();
    // Runs after build, so a subclass hook works on the finished symbol.
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(AdditionalAttributeSymbol symbol, JsonObject symbolJson) {
  }

}
