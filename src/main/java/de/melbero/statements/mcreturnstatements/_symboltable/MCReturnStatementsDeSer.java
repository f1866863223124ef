/*
 * Converts this language's scopes to and from JSON. Serialization writes members through the
 * JsonPrinter held by the given Symbols2Json object and returns the printer's text.
 * Deserialization takes a fresh scope from the mill, restores its attributes, runs the addon hook
 * and then walks the symbol list. The four addon methods are empty hooks for subclasses that add
 * custom members.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class  MCReturnStatementsDeSer implements
        IDeSer<IMCReturnStatementsScope, IMCReturnStatementsArtifactScope, MCReturnStatementsSymbols2Json> {
  @Override
  public String serialize(IMCReturnStatementsScope toSerialize, MCReturnStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Only the shadowing flag is written for a plain scope. deserializeScope reads it back under
    // the same key and uses false when the member is missing.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IMCReturnStatementsArtifactScope toSerialize, MCReturnStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Artifact scopes get a fixed tool marker, a name only when one is present, and a package only
    // when it is non-empty, so a scope in the default package is written without a package member.
    printer.member("generated-using", "www.MelbeRo.de technology");
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCReturnStatementsScope toSerialize, MCReturnStatementsSymbols2Json s2j) {
    // overwrite for custom serialization
  }

  @Override
  public void serializeAddons(IMCReturnStatementsArtifactScope toSerialize, MCReturnStatementsSymbols2Json s2j) {
    // overwrite for custom serialization
  }

  @Override
  public IMCReturnStatementsScope deserializeScope(JsonObject scopeJson) {
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCReturnStatementsScope scope = MCReturnStatementsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Exporting is not part of the serialized form, so each loaded scope is marked as exporting
    // whatever the JSON says.
    scope.setExportingSymbols(true);
    // Addons run before symbols, so an overriding deserializeAddons sees the scope before any
    // symbol entries are read.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IMCReturnStatementsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCReturnStatementsArtifactScope scope = MCReturnStatementsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  protected void deserializeSymbols(IMCReturnStatementsScope scope, JsonObject scopeJson) {
    // Symbol DeSers are looked up by kind in the registry of the mill's global scope, so
    // putSymbolDeSer has to run before loading. A kind with no registered DeSer logs a warning and
    // that entry is skipped.
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      ISymbolDeSer deSer = MCReturnStatementsMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx47115 No DeSer found to deserialize symbol of kind `" + kind + "`."
          + " The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IMCReturnStatementsScope scope, JsonObject scopeJson){
    // overwrite for custom deserialization
  }

  @Override
  public void deserializeAddons(IMCReturnStatementsArtifactScope scope, JsonObject scopeJson){
    // overwrite for custom deserialization
  }

}
