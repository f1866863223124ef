/*
 * Serializes a FunctionSymbol to JSON and back, leaving the return type encoding to subclasses
 * through two abstract methods. serialize writes kind, name and return type into the printer taken
 * from s2j. It nests the spanned scope only when that scope exports symbols and holds at least
 * one, then calls the addon hook before closing the object. deserialize mirrors this with a
 * builder from the mill.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol Symbol class "FunctionSymbol"
 */
public abstract class FunctionSymbolDeSerTOP implements ISymbolDeSer<FunctionSymbol, BasicSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol";
  }

  @Override
  public String serialize(FunctionSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();


    p.member("kind", getSerializedKind());

    p.member("name", toSerialize.getName());

    serializeReturnType(toSerialize.getReturnType(), s2j);

    // getSpannedScope must be non-null here; an empty or non-exporting scope is omitted, and
    // deserialize then supplies a fresh empty one.
    if (toSerialize.getSpannedScope().isExportingSymbols() && (toSerialize.getSpannedScope().getSymbolsSize() > 0)) {
      toSerialize.getSpannedScope().accept(s2j.getTraverser());
    }

    serializeAddons(toSerialize, s2j);

    p.endObject();
    return p.toString();
  }

  protected abstract void serializeReturnType(SymTypeExpression returnType, BasicSymbolsSymbols2Json s2j);

  protected void serializeAddons(FunctionSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
  }

  @Override
  public FunctionSymbol deserialize(JsonObject symbolJson) {
    FunctionSymbolBuilder builder = BasicSymbolsMill.functionSymbolBuilder();

    // De-serialize name
    builder.setName(symbolJson.getStringMember("name"));

    builder.setReturnType(deserializeReturnType(symbolJson));

    // Both branches give the builder a spanned scope: a decoded one when the JSON holds a
    // spannedScope object, otherwise a new scope from the mill.
    if (symbolJson.hasObjectMember("spannedScope")) {
      IBasicSymbolsScope spannedScope = (IBasicSymbolsScope) BasicSymbolsMill.globalScope().getDeSer().
              deserializeScope(symbolJson.getObjectMember("spannedScope"));
      builder.setSpannedScope(spannedScope);
    }
    else {
      IBasicSymbolsScope spannedScope = BasicSymbolsMill.scope();
      builder.setSpannedScope(spannedScope);
    }

    // Full name, package name, access modifier and enclosing scope stay unset here, so the built
    // symbol receives nulls for them.
    FunctionSymbol symbol = builder.build();

    deserializeAddons(symbol, symbolJson);

    return symbol;
  }

  protected abstract SymTypeExpression deserializeReturnType(JsonObject symbolJson);

  protected void deserializeAddons(FunctionSymbol symbol, JsonObject symbolJson) {
  }
}
