/*
 * Writes and reads the scope-level JSON members of MCCollectionTypes scopes through the printer of
 * a MCCollectionTypesSymbols2Json. The serialize methods add members to that printer and return
 * its text. deserializeScope and deserializeArtifactScope create fresh scopes through the mill,
 * restore their flags, name and package, then run the addon hook before the symbol pass. The addon
 * methods are empty, so a subclass can add its own members by overriding them.
 */
package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.se_rwth.commons.logging.Log;

/**
 * The de/serializer class, which de/serializes scopes into/from JSON.
 * De/serialization to/from a JSON String can be achieved through the
 * {@link MCCollectionTypesSymbols2Json} class.
 */
public class MCCollectionTypesDeSer implements IDeSer<IMCCollectionTypesScope, IMCCollectionTypesArtifactScope, MCCollectionTypesSymbols2Json> {

    public String serialize(IMCCollectionTypesScope toSerialize, MCCollectionTypesSymbols2Json s2j) {

        JsonPrinter printer = s2j.getJsonPrinter();
        // For a plain scope only the shadowing flag is written; its name, ordering and export flag
        // are not.
        printer.member("isShadowingScope",toSerialize.isShadowing());
        return printer.toString();
    }


    public String serialize(IMCCollectionTypesArtifactScope toSerialize, MCCollectionTypesSymbols2Json s2j) {

        JsonPrinter printer = s2j.getJsonPrinter();
        printer.member("generated-using", "www.MelbeRo.de technology");
        if (toSerialize.isPresentName()) {
            printer.member("name", toSerialize.getName());
       }

        // An empty package name (the default package) is left out of the JSON entirely.
        if (!toSerialize.getPackageName().isEmpty()) {
            printer.member("package", toSerialize.getPackageName());
        }
        return printer.toString();
    }

    public void serializeAddons(IMCCollectionTypesScope toSerialize, MCCollectionTypesSymbols2Json s2j) {

    }

    public void serializeAddons(IMCCollectionTypesArtifactScope toSerialize, MCCollectionTypesSymbols2Json s2j) {

    }

    public IMCCollectionTypesScope deserializeScope(JsonObject scopeJson) {
        // A missing member reads as false, the same as the default of a new
        // MCCollectionTypesScope.
        boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);

        IMCCollectionTypesScope scope = MCCollectionTypesMill.scope();

        scope.setShadowing(isShadowingScope);

        // Loaded scopes export symbols regardless of the JSON, since the flag is never serialized.
        scope.setExportingSymbols(true);

        deserializeAddons(scope, scopeJson);
        deserializeSymbols(scope, scopeJson);

        return scope;
    }

    public IMCCollectionTypesArtifactScope deserializeArtifactScope(JsonObject scopeJson) {

        IMCCollectionTypesArtifactScope scope = MCCollectionTypesMill.artifactScope();

        scope.setPackageName(JsonDeSers.getPackage(scopeJson));
        // The name is optional; without it the artifact scope keeps an absent name.
        if (scopeJson.hasStringMember("name")) {
            scope.setName(scopeJson.getStringMember("name"));
        }

        // As with plain scopes, exporting is forced on for every deserialized artifact scope.
        scope.setExportingSymbols(true);

        deserializeAddons(scope, scopeJson);
        deserializeSymbols(scope, scopeJson);
        return scope;
    }

    protected void deserializeSymbols(IMCCollectionTypesScope scope, JsonObject scopeJson) {
        // Each symbol entry is looked up by its kind in the symbol DeSer map of the mill's global
        // scope. A kind with no registered DeSer is logged as a warning together with the whole
        // entry.
        for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
                String kind = JsonDeSers.getKind(symbol);
                ISymbolDeSer deSer = MCCollectionTypesMill.globalScope().getSymbolDeSer(kind);
                if(deSer == null) {
                    Log.warn("0xA1234xx62901 No DeSer found to deserialize symbol of kind `" +
                                  kind + "`. The following will be ignored: " +
                                  symbol);
                }
        }
    }

    public void deserializeAddons(IMCCollectionTypesScope scope, JsonObject scopeJson) {

    }

    public void deserializeAddons(IMCCollectionTypesArtifactScope scope, JsonObject scopeJson) {

    }

}
