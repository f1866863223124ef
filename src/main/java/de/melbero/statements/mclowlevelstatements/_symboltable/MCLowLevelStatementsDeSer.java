/*
 * Converts scopes of this language between their in-memory form and JSON symbol-table entries.
 * Serializing writes scope-level members into the JsonPrinter held by the passed Symbols2Json.
 * Deserializing builds a fresh scope from the mill, runs the addon hook, then adds each symbol
 * whose kind resolves to a LabelSymbol DeSer registered in the mill's global scope. The empty
 * addon methods are hooks, called at fixed points in these flows, that subclasses can fill.
 */
package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class MCLowLevelStatementsDeSer implements
    IDeSer<IMCLowLevelStatementsScope, IMCLowLevelStatementsArtifactScope, MCLowLevelStatementsSymbols2Json> {

  @Override
  public String serialize(IMCLowLevelStatementsScope toSerialize,
      MCLowLevelStatementsSymbols2Json s2j) {
    // The printer belongs to s2j, so members are appended to whatever it is currently building,
    // and toString returns its current text.
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IMCLowLevelStatementsArtifactScope toSerialize,
      MCLowLevelStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Written on every artifact scope as a fixed marker member, whatever the scope holds.
    printer.member("generated-using", "www.MelbeRo.de technology");
    if(toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // An empty package name is left out; deserializeArtifactScope reads the package back through
    // JsonDeSers.getPackage.
    if(!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCLowLevelStatementsScope toSerialize,
      MCLowLevelStatementsSymbols2Json s2j) {

  }

  @Override
  public void serializeAddons(IMCLowLevelStatementsArtifactScope toSerialize,
      MCLowLevelStatementsSymbols2Json s2j) {

  }

  @Override
  public IMCLowLevelStatementsScope deserializeScope(JsonObject scopeJson) {
    // A missing member means a non-shadowing scope, so JSON written without it still loads.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCLowLevelStatementsScope scope = MCLowLevelStatementsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Deserialized scopes always export their symbols, whatever was stored.
    scope.setExportingSymbols(true);
    // Addons run before symbols are added, so a subclass hook sees the scope without its symbols.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IMCLowLevelStatementsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCLowLevelStatementsArtifactScope scope = MCLowLevelStatementsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if(scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  protected void deserializeSymbols(IMCLowLevelStatementsScope scope, JsonObject scopeJson) {
        // Each symbol entry is handled on its own; a rejected one is logged as a warning and
        // skipped, and the rest of the scope still loads.
        for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
          {
            String kind = JsonDeSers.getKind(symbol);
            // The lookup goes through the global scope's registry, so a kind can only be loaded
            // after a DeSer is registered for it there; the global scope's init registers the
            // LabelSymbol one.
            ISymbolDeSer deSer = MCLowLevelStatementsMill.globalScope()
                .getSymbolDeSer(kind);
            if (deSer == null) {
              Log.warn("0xA1234xx31155 No DeSer found to deserialize symbol of kind `" + kind
                  + "`. The following will be ignored: " + symbol);
              continue;
            }
            // An entry passes if either the JSON kind or the DeSer's own serialized kind is the
            // LabelSymbol kind, so a DeSer registered under another key that produces LabelSymbols
            // is still accepted; this check is what makes the cast below hold.
            if (!"de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol".equals(kind)
                && !"de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol".equals(deSer.getSerializedKind())) {
              Log.warn("0xA1634xx31155 Unable to integrate deserialization with DeSer"
                  + " for kind `"
                  + kind + "`. The following will be ignored: " + symbol);
              continue;
            }
            LabelSymbol s0 = (LabelSymbol) deSer.deserialize(symbol);
            scope.add(s0);
          }
        }
  }

  @Override
  public void deserializeAddons(IMCLowLevelStatementsScope scope, JsonObject scopeJson) {

  }

  @Override
  public void deserializeAddons(IMCLowLevelStatementsArtifactScope scope, JsonObject scopeJson) {

  }
}
