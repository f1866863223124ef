package de.melbero.expressions.expressionsbasis._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * Converts scopes and artifact scopes to and from JSON. The member names written by serialize must
 * match the names the deserialize methods read back.
 */
public class ExpressionsBasisDeSer implements IDeSer<IExpressionsBasisScope, IExpressionsBasisArtifactScope, ExpressionsBasisSymbols2Json> {

  @Override
  public String serialize(IExpressionsBasisScope toSerialize, ExpressionsBasisSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Written under "isShadowingScope". deserializeScope reads the same key and falls back to
    // false when it is missing.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IExpressionsBasisArtifactScope toSerialize, ExpressionsBasisSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // Name and package are optional. The name is written only when present, and an empty package
    // name is left out, so deserializeArtifactScope must accept both members being absent.
    if(toSerialize.isPresentName()) {printer.member("name", toSerialize.getName());}
    if(!toSerialize.getPackageName().isEmpty()) {printer.member("package", toSerialize.getPackageName());}
    return printer.toString();
  }

  @Override
  public void serializeAddons(IExpressionsBasisScope toSerialize, ExpressionsBasisSymbols2Json s2j) {
    //nothing to add here
    }

  @Override
  public void serializeAddons(IExpressionsBasisArtifactScope toSerialize, ExpressionsBasisSymbols2Json s2j) {
    //nothing to add here
    }

  @Override
  public IExpressionsBasisScope deserializeScope(JsonObject scopeJson) {
    // A missing key gives a non-shadowing scope.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IExpressionsBasisScope scope = ExpressionsBasisMill.scope();
    scope.setShadowing(isShadowingScope);
    // Loaded scopes always export symbols, whatever was stored.
    scope.setExportingSymbols(true);
    // Addons are restored before symbols, the same order that deserializeArtifactScope uses.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IExpressionsBasisArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IExpressionsBasisArtifactScope scope = ExpressionsBasisMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if(scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  protected void deserializeSymbols(IExpressionsBasisScope scope, JsonObject scopeJson) {
    for(JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // Try to retrieve a symbol deser from the globalScope for the encountered symbol
      ISymbolDeSer deSer = ExpressionsBasisMill.globalScope().getSymbolDeSer(kind);
      // An unknown kind only logs a warning, and the loop goes on with the next symbol.
      if(null == deSer) {
        // No deserializer found, the symbol is skipped
        Log.warn("0xA1234xx23056 No DeSer found to deserialize symbol of kind `" + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }

  /**
   * Override this method if the scope requires manual deserialization of addons (i.e., specific properties not added by this template).
   */
  @Override
  public void deserializeAddons(IExpressionsBasisScope scope, JsonObject scopeJson) {
    // override this method to deserialize addons manually.
  }

  /**
   * Override this method if the scope requires manual deserialization of addons (i.e., specific properties not added by this template).
   */
  @Override
  public void deserializeAddons(IExpressionsBasisArtifactScope scope, JsonObject scopeJson) {
    // override this method to deserialize addons manually.
  }

}
