/*
 * Converts CommonExpressions scopes and artifact scopes to and from JSON. Serialization writes
 * scope flags, name and package through the JsonPrinter held by a Symbols2Json object.
 * Deserialization builds a fresh scope from the Mill, applies the addon hook, then walks the
 * symbol entries and looks up each kind in the global scope's DeSer registry. The addon hooks are
 * empty here and are meant to be overridden for extra attributes.
 */
package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * De/Serialization for scopes
 */
public class CommonExpressionsDeSer implements IDeSer<ICommonExpressionsScope, ICommonExpressionsArtifactScope, CommonExpressionsSymbols2Json> {

  /*
   * ----------------- Serialization -----------------
   */
  
  /**
   * Serializes the given scope.
   *
   * @param toSerialize the scope to be serialized
   * @return json string of the given scope
   */
  @Override
  public String serialize(ICommonExpressionsScope toSerialize, CommonExpressionsSymbols2Json s2j) {
    // Only the shadowing flag is written; the exporting flag is not stored, because
    // deserializeScope always sets it back to true.
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }
  
  @Override
  public String serialize(ICommonExpressionsArtifactScope toSerialize, CommonExpressionsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // An absent name or an empty package string writes no member, and deserializeArtifactScope
    // then leaves the name absent.
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if ( !toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }
  
  /**
   * Overwrite this method to serialize custom add on attributes of the given scope
   */
  @Override
  public void serializeAddons(ICommonExpressionsScope toSerialize,
      CommonExpressionsSymbols2Json s2j) {
  }
  
  @Override
  public void serializeAddons(ICommonExpressionsArtifactScope toSerialize,
                              CommonExpressionsSymbols2Json s2j) {
  }
  
  /*
  * ----------------- Deserialization -----------------
  */
  
  /**
   * Deserialize scope and its symbols.
   */
  @Override
  public ICommonExpressionsScope deserializeScope(JsonObject scopeJson) {
    // A JSON object without isShadowingScope yields a non-shadowing scope rather than failing.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(
        false);
    ICommonExpressionsScope scope = CommonExpressionsMill.scope();
    scope.setShadowing(isShadowingScope);
    scope.setExportingSymbols(true);
    // Addons are read before the symbols, so an override of deserializeAddons can prepare state on
    // the scope before the symbol entries are handled.
    this.deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }
  
  @Override
  public ICommonExpressionsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    ICommonExpressionsArtifactScope scope = CommonExpressionsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    // The name is set only when a string member is present, so a nameless artifact scope keeps
    // isPresentName false.
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    this.deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    
    return scope;
  }
  
  /**
   * Looks up a DeSer for each symbol of the given scope json and warns about symbols without one
   */
  protected void deserializeSymbols(ICommonExpressionsScope scope, JsonObject scopeJson) {
    // Each entry's kind is resolved against the DeSer map of the Mill's global scope, so symbol
    // DeSers must be registered there through putSymbolDeSer before loading. An unregistered kind
    // produces only a warning, and the loop moves on to the next entry.
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
  
      ISymbolDeSer deSer = CommonExpressionsMill.globalScope()
          .getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx89898 No DeSer found to deserialize symbol of kind `" + kind
            + "`. The following will be ignored: " + symbol);
      }
    }
  }
  
  /**
   * Overwrite this method to deserialize custom add on attributes of the given scope
   */
  @Override
  public void deserializeAddons(ICommonExpressionsScope scope, JsonObject scopeJson) {
  }

  @Override
  public void deserializeAddons(ICommonExpressionsArtifactScope scope, JsonObject scopeJson) {
  }

  
}
