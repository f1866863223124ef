/*
 * Converts actor symbols to and from JSON under a fixed kind string. Only the kind and the name
 * are written, so the scope, AST node, access modifier and cached names are not restored by
 * deserialize. The symbol is rebuilt through the mill's builder with just its name set, and two
 * empty addon hooks let subclasses carry extra attributes in both directions.
 */
package ucd._symboltable;

import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import ucd.UCDMill;

public class UCDActorSymbolDeSer implements ISymbolDeSer<UCDActorSymbol, UCDSymbols2Json>{

  @Override
  public String getSerializedKind() {
    return "ucd._symboltable.UCDActorSymbol";
  }

  @Override
  public String serialize(UCDActorSymbol toSerialize, UCDSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // Runs before endObject, so anything a subclass writes lands inside the same JSON object as
    // kind and name.
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(UCDActorSymbol toSerialize, UCDSymbols2Json s2j) {
  }

  @Override
  public UCDActorSymbol deserialize(JsonObject symbolJson) {

    UCDActorSymbolBuilder builder = UCDMill.uCDActorSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));

    UCDActorSymbol symbol = builder.build();
    // Called after build, so a subclass hook works on the finished symbol rather than on the
    // builder.
    deserializeAddons(symbol, symbolJson);

    return symbol;
  }

  protected void deserializeAddons(UCDActorSymbol symbol, JsonObject symbolJson) {
  }

}
