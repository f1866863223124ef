package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Writes an MCGrammarSymbol as one JSON object, with its spanned scope nested in it, and reads it
 * back.
 */
public class MCGrammarSymbolDeSer implements ISymbolDeSer<MCGrammarSymbol, GrammarSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.grammar.grammar._symboltable.MCGrammarSymbol";
  }

  @Override
  public String serialize(MCGrammarSymbol toSerialize, GrammarSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // The spanned scope is written only if it exports symbols and is not empty. The traverser
    // prints through the same printer, so it lands inside this symbol's object.
    if (toSerialize.getSpannedScope().isExportingSymbols()
        && toSerialize.getSpannedScope().getSymbolsSize() > 0) {
      toSerialize.getSpannedScope().accept(s2j.getTraverser());
    }
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(MCGrammarSymbol toSerialize, GrammarSymbols2Json s2j) {
  }

  @Override
  public MCGrammarSymbol deserialize(JsonObject symbolJson) {
    MCGrammarSymbolBuilder builder = GrammarMill.mCGrammarSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    // A symbol stored without a spanned scope gets a fresh empty one.
    if (symbolJson.hasObjectMember("spannedScope")) {
      builder.setSpannedScope((IGrammarScope) GrammarMill.globalScope().getDeSer()
          .deserializeScope(symbolJson.getObjectMember("spannedScope")));
    }
    else {
      builder.setSpannedScope(GrammarMill.scope());
    }
    MCGrammarSymbol symbol = builder.build();
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(MCGrammarSymbol symbol, JsonObject symbolJson) {
  }

}
