/*
 * Writes one OOTypeSymbol as a JSON object into the printer of the given OOSymbolsSymbols2Json,
 * and builds one back from a parsed object. The spanned scope is written through the s2j
 * traverser, which reaches OOSymbolsSymbols2Json.visit(IOOSymbolsScope). The buffer is not empty
 * at that point, so the scope lands under "spannedScope", the member that deserialize reads back.
 * Both addon hooks do nothing here and run after the core members, so a subclass can override them
 * to write or read further members.
 */
package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "OOTypeSymbol": kind, name, the super types as array member
 * "superTypes" and the spanned scope.
 */
public class OOTypeSymbolDeSer implements ISymbolDeSer<OOTypeSymbol, OOSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    // This is the value of the "kind" member, and it is the same key that
    // OOSymbolsSymbols2Json.init uses to look up this DeSer.
    return "de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol";
  }

  @Override
  public String serialize(OOTypeSymbol toSerialize, OOSymbolsSymbols2Json s2j) {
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
    serializeAddons(toSerialize, s2j);
    p.endObject();
    // p.toString() is the text printed so far, so during a traversal the result holds more than
    // this one symbol.
    return p.toString();
  }

  protected void serializeAddons(OOTypeSymbol toSerialize, OOSymbolsSymbols2Json s2j) {
  }

  @Override
  public OOTypeSymbol deserialize(JsonObject symbolJson) {
    OOTypeSymbolBuilder builder = OOSymbolsMill.oOTypeSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    // Reads the "superTypes" member in the same form that SymTypeExpression.serializeMember wrote
    // it.
    builder.setSuperTypesList(SymTypeExpression.deserializeListMember("superTypes", symbolJson));
    if (symbolJson.hasObjectMember("spannedScope")) {
      IOOSymbolsScope spannedScope = (IOOSymbolsScope) OOSymbolsMill.globalScope().getDeSer()
          .deserializeScope(symbolJson.getObjectMember("spannedScope"));
      builder.setSpannedScope(spannedScope);
    }
    else {
      // Without a written scope, a fresh scope from the mill is used, so every deserialized symbol
      // has a spanned scope.
      builder.setSpannedScope(OOSymbolsMill.scope());
    }
    OOTypeSymbol symbol = builder.build();
    // Runs after build(), so the addons see the finished symbol.
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(OOTypeSymbol symbol, JsonObject symbolJson) {
  }

}
