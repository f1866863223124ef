/*
 * Writes a VariableSymbol as a JSON object with kind, name and type, and reads one back through
 * the builder from the mill. Only these are stored, so a read symbol has no enclosing scope or AST
 * node, a null access modifier, and names derived lazily once asked.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "VariableSymbol": kind, name and the type as member "type".
 */
public class VariableSymbolDeSer implements ISymbolDeSer<VariableSymbol, BasicSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.symbols.basicsymbols._symboltable.VariableSymbol";
  }

  @Override
  public String serialize(VariableSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // Written as a single member named type; deserialize reads that same name back with
    // deserializeMember.
    SymTypeExpression.serializeMember(p, "type", toSerialize.getType());
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(VariableSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
  }

  @Override
  public VariableSymbol deserialize(JsonObject symbolJson) {
    VariableSymbolBuilder builder = BasicSymbolsMill.variableSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    builder.setType(SymTypeExpression.deserializeMember("type", symbolJson));
    // Built before deserializeAddons, so a subclass hook can set further values on the finished
    // symbol.
    VariableSymbol symbol = builder.build();
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(VariableSymbol symbol, JsonObject symbolJson) {
  }

}
