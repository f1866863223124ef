/*
 * Serializing writes members into the JsonPrinter held by the given AntlrSymbols2Json and returns
 * that printer's text. Deserializing builds a fresh scope from AntlrMill, sets its flags and name,
 * then calls deserializeAddons and deserializeSymbols in that order. The addon hooks have empty
 * bodies here.
 */
package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * Writes and reads the scope-level JSON members of Antlr scopes. Antlr defines no symbol
 * kinds, so symbols found in a scope's JSON are reported and skipped.
 */
public class AntlrDeSer implements IDeSer<IAntlrScope, IAntlrArtifactScope, AntlrSymbols2Json> {

  @Override
  public String serialize(IAntlrScope toSerialize, AntlrSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // The flag is written even when false; deserializeScope reads it back and falls back to false
    // when the member is missing.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IAntlrArtifactScope toSerialize, AntlrSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // A fixed generator marker, written before the optional name and package members.
    printer.member("generated-using", "www.MelbeRo.de technology");
    // The name is written only when present, and deserializeArtifactScope sets it only when a
    // string member "name" exists, so an unnamed scope stays unnamed after a round trip.
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // The default (empty) package is left out of the JSON.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IAntlrScope toSerialize, AntlrSymbols2Json s2j) {

  }

  @Override
  public void serializeAddons(IAntlrArtifactScope toSerialize, AntlrSymbols2Json s2j) {

  }

  @Override
  public IAntlrScope deserializeScope(JsonObject scopeJson) {
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IAntlrScope scope = AntlrMill.scope();
    scope.setShadowing(isShadowingScope);
    // Exporting is forced on for every read scope because the JSON carries no such flag.
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IAntlrArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IAntlrArtifactScope scope = AntlrMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  /**
   * No symbol kind belongs to Antlr: each symbol is only warned about and skipped, and the
   * remaining ones are still read.
   */
  protected void deserializeSymbols(IAntlrScope scope, JsonObject scopeJson) {
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // Kinds are looked up in the global scope's symbol DeSer map, which AntlrGlobalScope.init
      // leaves empty.
      ISymbolDeSer deSer = AntlrMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx40633 No DeSer found to deserialize symbol of kind `" + kind
            + "`. The following will be ignored: " + symbol);
      } else {
        // A registered DeSer is still not called, so registering one changes only the warning text
        // and the symbol is still dropped.
        Log.warn("0xA1634xx40633 Unable to integrate deserialization with DeSer for kind `" + kind
            + "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IAntlrScope scope, JsonObject scopeJson) {

  }

  @Override
  public void deserializeAddons(IAntlrArtifactScope scope, JsonObject scopeJson) {

  }

}
