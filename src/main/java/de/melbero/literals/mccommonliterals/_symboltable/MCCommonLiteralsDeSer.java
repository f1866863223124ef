package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * This class is used to (de-)externalize a {@link MCCommonLiteralsScope}.
 */
public class MCCommonLiteralsDeSer implements IDeSer<IMCCommonLiteralsScope, IMCCommonLiteralsArtifactScope, MCCommonLiteralsSymbols2Json> {

  /**
   * Serializes the attributes of a scope.
   *
   * @param toSerialize scope to serialize specifically
   * @return Serialized Scope
   */
  @Override
  public String serialize(IMCCommonLiteralsScope toSerialize, MCCommonLiteralsSymbols2Json s2j) {
    // Only the shadowing flag is written. The printer comes from s2j, so the returned string is
    // whatever that printer holds at this point.
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IMCCommonLiteralsArtifactScope toSerialize, MCCommonLiteralsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();

    // attributes of the artifact scope
    printer.member("generated-using", "www.MelbeRo.de technology");

    // optional JSON attribute: <name>
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // optional JSON attribute: <package>, only added if not empty
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }

    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCCommonLiteralsScope toSerialize, MCCommonLiteralsSymbols2Json s2j) {
    // no additional content
  }

  @Override
  public void serializeAddons(IMCCommonLiteralsArtifactScope toSerialize, MCCommonLiteralsSymbols2Json s2j) {
    // no additional content
  }

  @Override
  public IMCCommonLiteralsScope deserializeScope(JsonObject scopeJson) {
    // A missing member reads as false, so files written without the flag give non-shadowing
    // scopes.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);

    IMCCommonLiteralsScope scope = MCCommonLiteralsMill.scope();
    scope.setShadowing(isShadowingScope);

    // deserialized scopes are marked as exporting symbols
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);

    // symbols and scopes visible to the outer world
    deserializeSymbols(scope, scopeJson);

    return scope;
  }


  @Override
  public IMCCommonLiteralsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCCommonLiteralsArtifactScope scope = MCCommonLiteralsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    // optional: name
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }

    // deserialized scopes are marked as exporting symbols
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);

    // symbols visible to the outer world
    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  /**
   * Symbols are not added to the scope here. Each entry is only checked for a DeSer registered
   * under its kind, and unknown kinds get a warning. The lookup goes through the mill's global
   * scope, so DeSers must be registered there before loading; otherwise every symbol is reported.
   */
  protected void deserializeSymbols(IMCCommonLiteralsScope scope, JsonObject scopeJson) {

    // report symbols whose kind has no registered DeSer
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      ISymbolDeSer deSer = MCCommonLiteralsMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx53545" + " No DeSer found to deserialize symbol of kind `" + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IMCCommonLiteralsScope scope, JsonObject scopeJson) {
    // not much extra: no symbol-specific content contained in the scope
  }

  @Override
  public void deserializeAddons(IMCCommonLiteralsArtifactScope scope, JsonObject scopeJson) {
    // not much extra: no symbol-specific content contained in the scope
  }



}
