/*
 * Converts use-case symbols to and from JSON objects for the symbol table. serialize writes the
 * kind and name members through the printer held by the UCDSymbols2Json, and deserialize reads the
 * name back and builds a symbol through the mill's builder. Both addon hooks are empty here and
 * run inside the same JSON object, after the core members.
 */
package ucd._symboltable;

import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import ucd.UCDMill;

public class UCDUseCaseSymbolDeSer
    implements ISymbolDeSer<UCDUseCaseSymbol, UCDSymbols2Json> {

  @Override
  public String getSerializedKind() {
    // The fully qualified class name is used as the kind tag and is written as the "kind" member.
    return "ucd._symboltable.UCDUseCaseSymbol";
  }

  @Override
  public String serialize(UCDUseCaseSymbol toSerialize, UCDSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(UCDUseCaseSymbol toSerialize, UCDSymbols2Json s2j) {
  }

  @Override
  public UCDUseCaseSymbol deserialize(JsonObject symbolJson) {
    UCDUseCaseSymbolBuilder builder = UCDMill.uCDUseCaseSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    // Only the name is restored, so the full name, package name, access modifier and enclosing
    // scope come back as null and the AST node as absent.
    UCDUseCaseSymbol symbol = builder.build();
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(UCDUseCaseSymbol symbol, JsonObject symbolJson) {
  }

}
