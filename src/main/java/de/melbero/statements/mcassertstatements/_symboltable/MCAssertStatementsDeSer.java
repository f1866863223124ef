/*
 * Converts assert-statement scopes and artifact scopes to JSON members and builds them again from
 * JSON. Both serialize methods write into the JSON printer owned by the given Symbols2Json and
 * return that printer's whole current text, so the result includes anything printed before. Both
 * deserialize methods create a new scope from the mill and fill its fields. They then run the
 * addon hook and finally the symbol pass, which looks up a symbol DeSer for each kind in the
 * global scope.
 */
package de.melbero.statements.mcassertstatements._symboltable;

import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class MCAssertStatementsDeSer implements IDeSer<IMCAssertStatementsScope, IMCAssertStatementsArtifactScope, MCAssertStatementsSymbols2Json> {
  
  /*§§§
    §§§§§§§  ***Scope Handling***  §§§§§§§
  §§§*/

  @Override
  public String serialize(IMCAssertStatementsScope toSerialize, MCAssertStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // A plain scope serializes only its shadowing flag, and deserializeScope reads it back under
    // the same key.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IMCAssertStatementsArtifactScope toSerialize, MCAssertStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // The name and the package are written only when present or non-empty, so the reader must
    // accept JSON without them; deserializeArtifactScope checks hasStringMember before setting the
    // name.
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }
  
  @Override
  public void serializeAddons(IMCAssertStatementsScope toSerialize, MCAssertStatementsSymbols2Json s2j) {
    //overwrite this method to serialize your Scope addons
  }

  @Override
  public void serializeAddons(IMCAssertStatementsArtifactScope toSerialize, MCAssertStatementsSymbols2Json s2j) {
    //overwrite this method to serialize your ArtifactScope addons
  }
  
  @Override
  public IMCAssertStatementsScope deserializeScope(JsonObject scopeJson) {
    // JSON that lacks the isShadowingScope member loads as a non-shadowing scope, and exporting
    // symbols is set to true whatever the JSON holds.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCAssertStatementsScope scope = MCAssertStatementsMill.scope();

    scope.setShadowing(isShadowingScope);
    scope.setExportingSymbols(true);

    // Addons are restored before symbols, so addon data is already on the scope when the symbol
    // pass runs.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  @Override
  public IMCAssertStatementsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCAssertStatementsArtifactScope scope = MCAssertStatementsMill.artifactScope();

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
   * Deserializes all symbols of a given (json) scope
   * @param scope The scope object to fill with symbols
   * @param scopeJson The json object containing all symbols
   */
  protected void deserializeSymbols(IMCAssertStatementsScope scope, JsonObject scopeJson) {
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // Each symbol's kind string is the key into the global scope's symbol DeSer map, and a kind
      // with no entry produces a warning that names the kind and includes the symbol JSON.
      ISymbolDeSer deSer = MCAssertStatementsMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx92469 No DeSer found to deserialize symbol of kind `" + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }
  
  @Override
  public void deserializeAddons(IMCAssertStatementsScope scope, JsonObject scopeJson) {
    //overwrite this method to deserialize your Scope addons
  }

  @Override
  public void deserializeAddons(IMCAssertStatementsArtifactScope scope, JsonObject scopeJson) {
    //overwrite this method to deserialize your ArtifactScope addons
  }
}
