package de.melbero.symboltable.serialization;

import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Writes one kind of symbol into a symbol file and reads it back.
 *
 * @param <S> the symbol class
 * @param <J> the Symbols2Json, which holds the printer
 */
public interface ISymbolDeSer<S extends ISymbol, J> {

  /**
   * The kind that the symbol's JSON object names in its "kind" member.
   */
  String getSerializedKind();

  String serialize(S toSerialize, J symbol2json);

  S deserialize(JsonObject symbolJson);

}
