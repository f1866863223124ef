/*
 * Converts JavaClassExpressions scopes to JSON and back. Serializing writes scope-level members
 * into the JsonPrinter held by the given Symbols2Json and returns that printer's text.
 * Deserializing builds a fresh scope or artifact scope through JavaClassExpressionsMill, restores
 * those members, runs the addon hook and then walks the symbol list. Every addon hook here does
 * nothing.
 */
package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class JavaClassExpressionsDeSer implements IDeSer<IJavaClassExpressionsScope, IJavaClassExpressionsArtifactScope, JavaClassExpressionsSymbols2Json> {

  public JavaClassExpressionsDeSer() {}

  @Override
  public String serialize(IJavaClassExpressionsScope toSerialize, JavaClassExpressionsSymbols2Json s2j) {
    // The printer belongs to s2j, so the returned string is everything that printer holds, which
    // may include content written before this call.
    JsonPrinter printer = s2j.getJsonPrinter();
    //serialize shadowing flag
    printer.member("isShadowingScope", toSerialize.isShadowing());

    return printer.toString();
  }

  @Override
  public String serialize(IJavaClassExpressionsArtifactScope toSerialize, JavaClassExpressionsSymbols2Json s2j){
    final JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    if(toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // Name is written only when present and package only when non-empty, so
    // deserializeArtifactScope must treat both as optional.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IJavaClassExpressionsScope toSerialize, JavaClassExpressionsSymbols2Json s2j){
    // do nothing
  }

  @Override
  public void serializeAddons(IJavaClassExpressionsArtifactScope toSerialize, JavaClassExpressionsSymbols2Json s2j){
    // do nothing
  }

  @Override
  public IJavaClassExpressionsScope deserializeScope(JsonObject scopeJson){
    // A missing flag reads as false, so JSON without it yields a non-shadowing scope.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IJavaClassExpressionsScope scope = JavaClassExpressionsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Scopes read from JSON are always marked as exporting their symbols.
    scope.setExportingSymbols(true);
    //deserialize addons
    deserializeAddons(scope, scopeJson);

    //symbols
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IJavaClassExpressionsArtifactScope deserializeArtifactScope(JsonObject scopeJson){
    IJavaClassExpressionsArtifactScope scope = JavaClassExpressionsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    // Without a name member the artifact scope stays unnamed, matching serialize, which skips the
    // name when absent.
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    //Symbols from json are assumed to be exported
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  /**
   * Looks up each symbol's kind in the DeSer registry of the mill's global scope; a kind with no
   * registered DeSer only produces a warning that includes the symbol JSON.
   */
  protected void deserializeSymbols(IJavaClassExpressionsScope scope, JsonObject scopeJson) {
    // symbols
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      ISymbolDeSer deSer = JavaClassExpressionsMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx40426 No DeSer found to deserialize symbol of kind `" + kind +
            "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IJavaClassExpressionsScope scope, JsonObject scopeJson){
    // do nothing
  }

  @Override
  public void deserializeAddons(IJavaClassExpressionsArtifactScope scope, JsonObject scopeJson){
    // do nothing
  }

}
