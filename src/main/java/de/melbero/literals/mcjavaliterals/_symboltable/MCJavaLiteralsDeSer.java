/*
 * Converts scopes of this language to and from JSON. Serialization writes into the printer held by
 * the given MCJavaLiteralsSymbols2Json and returns that printer's text. Plain scopes get a
 * shadowing flag, and artifact scopes get a fixed generator marker plus an optional name and
 * package. Deserialization creates scopes through MCJavaLiteralsMill and restores those members.
 * It marks each scope as exporting symbols, then runs the add-on hook and walks the symbol
 * entries, looking each kind up among the deserializers registered on the mill's global scope.
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class MCJavaLiteralsDeSer implements IDeSer<IMCJavaLiteralsScope, IMCJavaLiteralsArtifactScope, MCJavaLiteralsSymbols2Json> {

  public MCJavaLiteralsDeSer() {}

  @Override
  public String serialize(IMCJavaLiteralsScope toSerialize, MCJavaLiteralsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    //serialize shadowing flag
    printer.member("isShadowingScope", toSerialize.isShadowing());

    return printer.toString();
  }

  @Override
  public String serialize(IMCJavaLiteralsArtifactScope toSerialize, MCJavaLiteralsSymbols2Json s2j){
    final JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // The name and package are written only when present or non-empty. On reading, a missing name
    // leaves the scope unnamed.
    if(toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCJavaLiteralsScope toSerialize, MCJavaLiteralsSymbols2Json s2j){
    // do nothing
  }

  @Override
  public void serializeAddons(IMCJavaLiteralsArtifactScope toSerialize, MCJavaLiteralsSymbols2Json s2j){
    // do nothing
  }

  @Override
  public IMCJavaLiteralsScope deserializeScope(JsonObject scopeJson){
    // A missing flag reads as false, so a scope saved without it loads as non-shadowing.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCJavaLiteralsScope scope = MCJavaLiteralsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Loaded scopes are always marked as exporting. Because of this, checkIfContinueAsSubScope on
    // a loaded artifact scope goes on to the package test instead of returning false at once.
    scope.setExportingSymbols(true);
    //deserialize addons
    deserializeAddons(scope, scopeJson);

    //symbols
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IMCJavaLiteralsArtifactScope deserializeArtifactScope(JsonObject scopeJson){
    IMCJavaLiteralsArtifactScope scope = MCJavaLiteralsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    //Symbols from json are assumed to be exported
    scope.setExportingSymbols(true);
    // Add-ons run before symbols in both deserialize methods, so the add-on hook sees the scope
    // with its name, package and flags set but no symbols yet.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  protected void deserializeSymbols(IMCJavaLiteralsScope scope, JsonObject scopeJson) {
    // symbols
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // Deserializers are looked up by kind on the mill's global scope, so they have to be
      // registered there with putSymbolDeSer before loading. An unknown kind is only logged as a
      // warning, not an error, so loading carries on with the next entry.
      ISymbolDeSer deSer = MCJavaLiteralsMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx67850 No DeSer found to deserialize symbol of kind `" + kind +
            "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IMCJavaLiteralsScope scope, JsonObject scopeJson){
    // do nothing
  }

  @Override
  public void deserializeAddons(IMCJavaLiteralsArtifactScope scope, JsonObject scopeJson){
    // do nothing
  }

}
