/*
 * Converts scopes and artifact scopes of this language to and from JSON. Serialization writes
 * members into the JsonPrinter taken from the given MCLiteralsBasisSymbols2Json and returns that
 * printer's text. Deserialization builds fresh scopes through MCLiteralsBasisMill, restores flags
 * and names, then runs the addon hook and the symbol pass in that order.
 */
package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class MCLiteralsBasisDeSer implements IDeSer<IMCLiteralsBasisScope, IMCLiteralsBasisArtifactScope, MCLiteralsBasisSymbols2Json> {

  @Override
  public String serialize(IMCLiteralsBasisScope toSerialize, MCLiteralsBasisSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Only the shadowing flag is written for a plain scope; deserializeScope reads it back and
    // falls back to false when the member is absent.
    printer.member("isShadowingScope", toSerialize.isShadowing());

    return printer.toString();
  }

  @Override
  public String serialize(IMCLiteralsBasisArtifactScope toSerialize, MCLiteralsBasisSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // Name and package are written only when present or non-empty, so the reading side must accept
    // either member being missing.
    if(toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if(!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }

    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCLiteralsBasisScope toSerialize, MCLiteralsBasisSymbols2Json s2j) {

  }

  @Override
  public void serializeAddons(IMCLiteralsBasisArtifactScope toSerialize, MCLiteralsBasisSymbols2Json s2j) {

  }

  @Override
  public IMCLiteralsBasisScope deserializeScope(JsonObject scopeJson) {
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope")
        .orElse(false);
    IMCLiteralsBasisScope scope = MCLiteralsBasisMill.scope();
    scope.setShadowing(isShadowingScope);
    // Restored scopes are set to export symbols whatever the source scope had, because that flag
    // is not written by serialize.
    scope.setExportingSymbols(true);

    // Addons run before symbols, so an overriding deserializeAddons can prepare the scope before
    // any symbol kind is looked up.
    deserializeAddons(scope, scopeJson);

    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  @Override
  public IMCLiteralsBasisArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCLiteralsBasisArtifactScope scope = MCLiteralsBasisMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if(scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);

    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  protected void deserializeSymbols(IMCLiteralsBasisScope scope, JsonObject scopeJson) {
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // Symbol DeSers are found by kind in the global scope held by the Mill, so they must be
      // registered there with putSymbolDeSer before loading; an unknown kind only yields a warning
      // that includes the symbol's JSON.
      ISymbolDeSer deSer = MCLiteralsBasisMill.globalScope().getSymbolDeSer(kind);

      if (deSer == null) {
        Log.warn("0xA1234xx17246 No DeSer found to deserialize symbol of kind `" + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IMCLiteralsBasisScope scope, JsonObject scopeJson) {

  }

  @Override
  public void deserializeAddons(IMCLiteralsBasisArtifactScope scope, JsonObject scopeJson) {

  }
}
