package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Reads and writes label symbols as JSON objects holding only kind and name.
 */
public class LabelSymbolDeSer
    implements ISymbolDeSer<LabelSymbol, MCLowLevelStatementsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol";
  }

  @Override
  public String serialize(LabelSymbol toSerialize, MCLowLevelStatementsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    // Only the name is stored. After deserialize, the scope is set when the symbol is
    // added to a scope.
    p.member("name", toSerialize.getName());
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  /**
   * Hook for subclasses to write extra members into the same object before it is closed.
   */
  protected void serializeAddons(LabelSymbol toSerialize, MCLowLevelStatementsSymbols2Json s2j) {
  }

  @Override
  public LabelSymbol deserialize(JsonObject symbolJson) {
    LabelSymbolBuilder builder = MCLowLevelStatementsMill.labelSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    LabelSymbol symbol = builder.build();
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(LabelSymbol symbol, JsonObject symbolJson) {
  }

}
