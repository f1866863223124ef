/*
 * Converts a RuleComponentSymbol to a JSON object holding its kind and name, and back. Deserialize
 * restores only the name, so enclosing scope, AST node and access modifier come back as a fresh
 * symbol's defaults unless the addon hooks, empty here, store and read them.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

public class RuleComponentSymbolDeSer implements ISymbolDeSer<RuleComponentSymbol, GrammarSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.grammar.grammar._symboltable.RuleComponentSymbol";
  }

  @Override
  public String serialize(RuleComponentSymbol toSerialize, GrammarSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // Addons are printed after the name and before the object closes, so an override adds members
    // to this same object.
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(RuleComponentSymbol toSerialize, GrammarSymbols2Json s2j) {
  }

  @Override
  public RuleComponentSymbol deserialize(JsonObject symbolJson) {
    RuleComponentSymbolBuilder builder = GrammarMill.ruleComponentSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    RuleComponentSymbol symbol = builder.build();
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(RuleComponentSymbol symbol, JsonObject symbolJson) {
  }

}
