package de.melbero.symboltable.serialization;

import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Writes the scopes of a language into symbol files and reads them back.
 *
 * @param <S> the language's scope type
 * @param <A> the language's artifact scope type
 * @param <J> the language's Symbols2Json, which holds the printer
 */
public interface IDeSer<S extends IScope, A extends IArtifactScope, J> {

  /**
   * Prints the scope's own members into the object that the Symbols2Json has opened.
   */
  String serialize(S toSerialize, J symbol2json);

  String serialize(A toSerialize, J symbol2json);

  /**
   * A hook that prints further members, after the symbols.
   */
  void serializeAddons(S toSerialize, J symbol2json);

  void serializeAddons(A toSerialize, J symbol2json);

  S deserializeScope(JsonObject scopeJson);

  A deserializeArtifactScope(JsonObject scopeJson);

  void deserializeAddons(S scope, JsonObject scopeJson);

  void deserializeAddons(A scope, JsonObject scopeJson);

}
