/*
 * Writes a TypeVarSymbol as a JSON object with kind, name and bounds, and reads one back through
 * the type variable builder. That builder sets no spanned scope, AST node or access modifier, so a
 * read symbol has no spanned scope, no AST node and a null access modifier.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "TypeVarSymbol": kind, name and the bounds as array member
 * "superTypes". A type variable's scope is not stored.
 */
public class TypeVarSymbolDeSer implements ISymbolDeSer<TypeVarSymbol, BasicSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    // Differs from the TypeSymbol kind even though TypeVarSymbol extends TypeSymbol, so each kind
    // names its exact class.
    return "de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol";
  }

  @Override
  public String serialize(TypeVarSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    SymTypeExpression.serializeMember(p, "superTypes", toSerialize.getSuperTypesList());
    // Hook, empty here; called before endObject, so anything a subclass prints lands inside the
    // same object.
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(TypeVarSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
  }

  @Override
  public TypeVarSymbol deserialize(JsonObject symbolJson) {
    TypeVarSymbolBuilder builder = BasicSymbolsMill.typeVarSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    builder.setSuperTypesList(SymTypeExpression.deserializeListMember("superTypes", symbolJson));
    TypeVarSymbol symbol = builder.build();
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(TypeVarSymbol symbol, JsonObject symbolJson) {
  }

}
