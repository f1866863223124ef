/*
 * Converts a DiagramSymbol to and from JSON, writing only its kind and name and restoring only the
 * name. The two addon methods are empty hooks called inside the object, so subclasses can add
 * members before the closing brace and read them after the symbol is built.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * (De)Serialization for symbol Symbol class "DiagramSymbol"
 */
public class DiagramSymbolDeSer implements ISymbolDeSer<DiagramSymbol, BasicSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol";
  }

  @Override
  public String serialize(DiagramSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();


    p.member("kind", getSerializedKind());

    p.member("name", toSerialize.getName());

    serializeAddons(toSerialize, s2j);

    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(DiagramSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
  }

  @Override
  public DiagramSymbol deserialize(JsonObject symbolJson) {
    DiagramSymbolBuilder builder = BasicSymbolsMill.diagramSymbolBuilder();

    // De-serialize name
    builder.setName(symbolJson.getStringMember("name"));

    // The rebuilt symbol has no enclosing scope, full name or package name; if getFullName is
    // called before a scope is set, it yields the plain name and caches it.
    DiagramSymbol symbol = builder.build();

    deserializeAddons(symbol, symbolJson);

    return symbol;
  }

  protected void deserializeAddons(DiagramSymbol symbol, JsonObject symbolJson) {
  }
}
