/*
 * Converts this language's scopes to and from JSON. Serializing writes scope properties as members
 * into the JsonPrinter taken from the Symbols2Json. Deserializing creates a fresh scope from the
 * mill, sets its flags, runs the addon hook and then walks the stored symbols. Each symbol's kind
 * is looked up among the deserializers registered in the mill's global scope, and a warning is
 * logged for any kind that has none.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.umlmodifier.UMLModifierMill;
import de.se_rwth.commons.logging.Log;

public class UMLModifierDeSer implements
    IDeSer<IUMLModifierScope, IUMLModifierArtifactScope, UMLModifierSymbols2Json> {

  @Override
  public String serialize(IUMLModifierScope toSerialize, UMLModifierSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope",
        toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IUMLModifierArtifactScope toSerialize, UMLModifierSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using",
        "www.MelbeRo.de technology");
    // The name is written only when present and the package only when non-empty.
    // deserializeArtifactScope reads the name only when a string "name" member exists, which
    // mirrors this.
    if (toSerialize.isPresentName()) {
      printer.member("name",
          toSerialize.getName());
    }
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package",
          toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IUMLModifierScope toSerialize, UMLModifierSymbols2Json s2j) {
    // empty by default
  }

  @Override
  public void serializeAddons(IUMLModifierArtifactScope toSerialize, UMLModifierSymbols2Json s2j) {
    // empty by default
  }

  @Override
  public IUMLModifierScope deserializeScope(JsonObject scopeJson) {
    // A scope serialized without this member is read back as not shadowing.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope")
        .orElse(false);

    IUMLModifierScope scope = UMLModifierMill.scope();
    scope.setShadowing(isShadowingScope);
    // Exporting is not part of the JSON, so every deserialized scope is marked as exporting
    // symbols.
    scope.setExportingSymbols(true);

    // Addons run before the symbols are walked, so an overriding hook sees the scope without
    // symbols.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  @Override
  public IUMLModifierArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IUMLModifierArtifactScope scope = UMLModifierMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  protected void deserializeSymbols(IUMLModifierScope scope, JsonObject scopeJson) {

    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // The lookup uses the mill's global scope, so a deserializer for a kind must be registered
      // there through putSymbolDeSer before loading, or that kind only produces the warning.
      ISymbolDeSer deSer = UMLModifierMill.globalScope()
          .getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx25827 No DeSer found to deserialize symbol of kind `"
            + kind + "`. The following will be ignored: " + symbol);
      }
    }

  }

  @Override
  public void deserializeAddons(IUMLModifierScope scope, JsonObject scopeJson) {
    // empty by default
  }

  @Override
  public void deserializeAddons(IUMLModifierArtifactScope scope, JsonObject scopeJson) {
    // empty by default
  }

}
