/*
 * Turns a MethodSymbol into one JSON object through the printer of the given
 * OOSymbolsSymbols2Json, and rebuilds a symbol from such an object through the mill's builder.
 * serialize lets s2j's traverser visit the spanned scope after the flags, then runs the addon hook
 * before closing the object. deserialize reads the same member names and restores no enclosing
 * scope and no AST node.
 */
package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "MethodSymbol": kind, name, the return type as member
 * "returnType", the flags as boolean members and the spanned scope.
 */
public class MethodSymbolDeSer implements ISymbolDeSer<MethodSymbol, OOSymbolsSymbols2Json> {

  @Override
  public String getSerializedKind() {
    return "de.melbero.symbols.oosymbols._symboltable.MethodSymbol";
  }

  @Override
  public String serialize(MethodSymbol toSerialize, OOSymbolsSymbols2Json s2j) {
    JsonPrinter p = s2j.getJsonPrinter();
    p.beginObject();
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    SymTypeExpression.serializeMember(p, "returnType", toSerialize.getReturnType());
    p.member("isConstructor", toSerialize.isIsConstructor());
    p.member("isMethod", toSerialize.isIsMethod());
    p.member("isPrivate", toSerialize.isIsPrivate());
    p.member("isProtected", toSerialize.isIsProtected());
    p.member("isPublic", toSerialize.isIsPublic());
    p.member("isStatic", toSerialize.isIsStatic());
    p.member("isFinal", toSerialize.isIsFinal());
    p.member("isElliptic", toSerialize.isIsElliptic());
    // The spanned scope is written only when it exports symbols and holds at least one; otherwise
    // deserialize gives the symbol a fresh empty scope.
    if (toSerialize.getSpannedScope().isExportingSymbols()
        && toSerialize.getSpannedScope().getSymbolsSize() > 0) {
      toSerialize.getSpannedScope().accept(s2j.getTraverser());
    }
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  /**
   * Hook for extra members: it is called after the spanned scope and before endObject, so anything
   * it prints lands inside the symbol's object.
   */
  protected void serializeAddons(MethodSymbol toSerialize, OOSymbolsSymbols2Json s2j) {
  }

  /**
   * A missing flag reads as false.
   */
  @Override
  public MethodSymbol deserialize(JsonObject symbolJson) {
    MethodSymbolBuilder builder = OOSymbolsMill.methodSymbolBuilder();
    builder.setName(symbolJson.getStringMember("name"));
    // Reads the member that SymTypeExpression.serializeMember wrote under the same name,
    // "returnType".
    builder.setReturnType(SymTypeExpression.deserializeMember("returnType", symbolJson));
    builder.setIsConstructor(symbolJson.getBooleanMemberOpt("isConstructor").orElse(false));
    builder.setIsMethod(symbolJson.getBooleanMemberOpt("isMethod").orElse(false));
    builder.setIsPrivate(symbolJson.getBooleanMemberOpt("isPrivate").orElse(false));
    builder.setIsProtected(symbolJson.getBooleanMemberOpt("isProtected").orElse(false));
    builder.setIsPublic(symbolJson.getBooleanMemberOpt("isPublic").orElse(false));
    builder.setIsStatic(symbolJson.getBooleanMemberOpt("isStatic").orElse(false));
    builder.setIsFinal(symbolJson.getBooleanMemberOpt("isFinal").orElse(false));
    builder.setIsElliptic(symbolJson.getBooleanMemberOpt("isElliptic").orElse(false));
    if (symbolJson.hasObjectMember("spannedScope")) {
      // The cast is needed because the builder takes only an IOOSymbolsScope; a scope of another
      // type from the global DeSer fails here with ClassCastException.
      IOOSymbolsScope spannedScope = (IOOSymbolsScope) OOSymbolsMill.globalScope().getDeSer()
          .deserializeScope(symbolJson.getObjectMember("spannedScope"));
      builder.setSpannedScope(spannedScope);
    }
    else {
      builder.setSpannedScope(OOSymbolsMill.scope());
    }
    MethodSymbol symbol = builder.build();
    // Runs after build, so addon readers work on the finished symbol rather than on the builder.
    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  protected void deserializeAddons(MethodSymbol symbol, JsonObject symbolJson) {
  }

}
