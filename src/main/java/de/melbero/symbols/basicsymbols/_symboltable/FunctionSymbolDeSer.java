/*
 * Fills the return-type hooks of the function symbol DeSer, delegating both directions to
 * SymTypeExpression's member helpers.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

/**
 * (De)Serialization for symbol class "FunctionSymbol": the return type is stored as member
 * "returnType".
 */
public class FunctionSymbolDeSer extends FunctionSymbolDeSerTOP {

  @Override
  protected void serializeReturnType(SymTypeExpression returnType, BasicSymbolsSymbols2Json s2j) {
    // Writes into the shared printer of s2j, so the type lands inside the function's current JSON
    // object.
    SymTypeExpression.serializeMember(s2j.getJsonPrinter(), "returnType", returnType);
  }

  @Override
  protected SymTypeExpression deserializeReturnType(JsonObject symbolJson) {
    // The key must match the one written above, or stored types won't load.
    return SymTypeExpression.deserializeMember("returnType", symbolJson);
  }

}
