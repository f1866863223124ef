/*
 * Scope objects travel both ways here. Serializing writes a scope's own members into the
 * JsonPrinter held by the given MCBasicsSymbols2Json. Deserializing creates each scope through
 * MCBasicsMill, so an installed subclass mill decides the concrete scope type. It then restores
 * flags, name and package, runs the addon hook and finally the symbol loop, in that order. Both
 * addon hooks are empty for both scope kinds and are the place for an override to read or write
 * extra members.
 */
package de.melbero.mcbasics._symboltable;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * Writes and reads the scope-level JSON members of MCBasics scopes. MCBasics defines no symbol
 * kinds, so symbols found in a scope's JSON are reported and skipped.
 */
public class MCBasicsDeSer implements IDeSer<IMCBasicsScope, IMCBasicsArtifactScope, MCBasicsSymbols2Json> {

  @Override
  public String serialize(IMCBasicsScope toSerialize, MCBasicsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // The printer belongs to s2j, so this member lands in the JSON that s2j is building.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IMCBasicsArtifactScope toSerialize, MCBasicsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // Name and package are written only when set, so an unnamed scope or one in the empty package
    // omits that member.
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCBasicsScope toSerialize, MCBasicsSymbols2Json s2j) {

  }

  @Override
  public void serializeAddons(IMCBasicsArtifactScope toSerialize, MCBasicsSymbols2Json s2j) {

  }

  @Override
  public IMCBasicsScope deserializeScope(JsonObject scopeJson) {
    // A missing isShadowingScope member reads as false.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCBasicsScope scope = MCBasicsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Every scope read back exports its symbols, whatever it did before it was written.
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IMCBasicsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCBasicsArtifactScope scope = MCBasicsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    // Without a string name member the scope stays unnamed, matching serialize, which leaves the
    // member out for unnamed scopes.
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  /**
   * No symbol kind belongs to MCBasics: each symbol is only warned about and skipped, and the
   * remaining ones are still read.
   */
  protected void deserializeSymbols(IMCBasicsScope scope, JsonObject scopeJson) {
    // Whether or not a DeSer is found for a kind, that symbol is skipped with a warning; neither
    // branch stops the loop.
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // The lookup uses the global scope from MCBasicsMill, so only DeSers put into that scope's
      // map lead to the second warning.
      ISymbolDeSer deSer = MCBasicsMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx30633 No DeSer found to deserialize symbol of kind `" + kind
            + "`. The following will be ignored: " + symbol);
      } else {
        Log.warn("0xA1634xx30633 Unable to integrate deserialization with DeSer for kind `" + kind
            + "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IMCBasicsScope scope, JsonObject scopeJson) {

  }

  @Override
  public void deserializeAddons(IMCBasicsArtifactScope scope, JsonObject scopeJson) {

  }

}
