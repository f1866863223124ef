/*
 * Converts the language's scopes to and from JSON. Serializing writes only scope-level members
 * into the printer owned by the Symbols2Json object: the shadowing flag for plain scopes, and a
 * fixed marker, the name and the package for artifact scopes. Deserializing builds the scope
 * through the mill and marks it as exporting symbols. It then runs the addon hook and the symbol
 * pass, in that order. The addon hooks are empty here.
 */
package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * (de -)serialization of MCStatementsBasis symbol table
 */
public class MCStatementsBasisDeSer
    implements
    IDeSer<IMCStatementsBasisScope, IMCStatementsBasisArtifactScope, MCStatementsBasisSymbols2Json> {

  @Override
  public String serialize(IMCStatementsBasisScope toSerialize, MCStatementsBasisSymbols2Json s2j) {
    // Writes into the printer held by s2j rather than a new one, so these members go into the
    // output s2j is building.
    JsonPrinter printer = s2j.getJsonPrinter();

    printer.member("isShadowingScope", toSerialize.isShadowing());

    return printer.toString();
  }

  @Override
  public String serialize(IMCStatementsBasisArtifactScope toSerialize,
      MCStatementsBasisSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();

    printer.member("generated-using", "www.MelbeRo.de technology");

    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }

    // An empty package is not written at all.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }

    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCStatementsBasisScope toSerialize, MCStatementsBasisSymbols2Json s2j) {
  }

  @Override
  public void serializeAddons(IMCStatementsBasisArtifactScope toSerialize, MCStatementsBasisSymbols2Json s2j) {
  }
  
  @Override
  public IMCStatementsBasisScope deserializeScope(JsonObject scopeJson) {
    // A missing member reads as false, so JSON without the flag yields a non-shadowing scope.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);

    IMCStatementsBasisScope scope = MCStatementsBasisMill.scope();
    scope.setShadowing(isShadowingScope);
    // Set unconditionally, since the JSON carries no member for it.
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);

    deserializeSymbols(scope, scopeJson);

    return scope;
  }
  
  @Override
  public IMCStatementsBasisArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCStatementsBasisArtifactScope scope = MCStatementsBasisMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    
    // The name is set only when the member exists, so an artifact serialized without a name is
    // read back unnamed.
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
  
    scope.setExportingSymbols(true);
    
    deserializeAddons(scope, scopeJson);
    
    deserializeSymbols(scope, scopeJson);
    
    return scope;
  }

  protected void deserializeSymbols(IMCStatementsBasisScope scope, JsonObject scopeJson) {
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      
      // The DeSer is looked up by kind in the global scope shared through the mill, so only kinds
      // registered there are recognised.
      ISymbolDeSer deSer = MCStatementsBasisMill.globalScope().getSymbolDeSer(kind);
      // An unknown kind produces a warning naming the ignored JSON instead of stopping the load.
      if (deSer == null) {
        Log.warn("0xA1234xx47906" + " No DeSer found to deserialize symbol of kind `" + kind
            + "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IMCStatementsBasisScope scope, JsonObject scopeJson) {
  }
  
  @Override
  public void deserializeAddons(IMCStatementsBasisArtifactScope scope, JsonObject scopeJson) {
  }

}
