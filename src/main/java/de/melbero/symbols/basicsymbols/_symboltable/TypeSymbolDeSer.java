/*
 * Writes a TypeSymbol as a JSON object and reads one back through the BasicSymbols builder. Access
 * modifier, full name, package name and enclosing scope are not stored, so a read symbol has a
 * null access modifier and works out its names lazily, caching whatever scope chain exists when
 * first asked.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "TypeSymbol": kind, name, the super types as array member
 * "superTypes" and the spanned scope.
 */
public class TypeSymbolDeSer implements ISymbolDeSer<TypeSymbol, BasicSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.symbols.basicsymbols._symboltable.TypeSymbol";
  }

  @Override
  public String serialize(TypeSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
    // The symbol must have a spanned scope, since the check below calls methods on it without a
    // null test.
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    SymTypeExpression.serializeMember(p, "superTypes", toSerialize.getSuperTypesList());
    // The spanned scope is written only when it exports symbols and holds at least one; otherwise
    // deserialize gives the symbol a fresh empty scope.
    if (toSerialize.getSpannedScope().isExportingSymbols()
        && toSerialize.getSpannedScope().getSymbolsSize() > 0) {
      toSerialize.getSpannedScope().accept(s2j.getTraverser());
    }
    // Hook, empty here; it runs before endObject, so a subclass can add members inside the same
    // object.
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  protected void serializeAddons(TypeSymbol toSerialize, BasicSymbolsSymbols2Json s2j) {
  }

  @Override
  public TypeSymbol deserialize(JsonObject symbolJson) {
    TypeSymbolBuilder builder = BasicSymbolsMill.typeSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    builder.setSuperTypesList(SymTypeExpression.deserializeListMember("superTypes", symbolJson));
    if (symbolJson.hasObjectMember("spannedScope")) {
      IBasicSymbolsScope spannedScope = (IBasicSymbolsScope) BasicSymbolsMill.globalScope().getDeSer()
          .deserializeScope(symbolJson.getObjectMember("spannedScope"));
      builder.setSpannedScope(spannedScope);
    }
    else {
      // Without a stored scope the symbol still gets a fresh scope from the mill, which keeps
      // getSpannedScope non-null for a later serialize.
      builder.setSpannedScope(BasicSymbolsMill.scope());
    }
    TypeSymbol symbol = builder.build();
    // Runs after build, so a subclass hook sees the finished symbol with its spanned scope already
    // set.
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(TypeSymbol symbol, JsonObject symbolJson) {
  }

}
