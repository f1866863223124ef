/*
 * Writes the scope-level members of use-case-diagram scopes and rebuilds scopes from JSON. A plain
 * scope records only its shadowing flag, while an artifact scope records its name if present and
 * its package if non-empty. Reading creates the scope through the mill and marks it as exporting
 * symbols. It then runs the addon hook and finally adds each stored symbol, dispatched by kind to
 * the DeSer registered in the global scope. Unknown or unhandled kinds are logged as warnings and
 * skipped rather than failing the whole scope.
 */
package ucd._symboltable;

import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

import ucd.UCDMill;

public class UCDDeSer implements IDeSer<IUCDScope, IUCDArtifactScope, UCDSymbols2Json>{

  @Override
  public String serialize(IUCDScope toSerialize, UCDSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Only the shadowing flag is written here; deserializeScope reads it back.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IUCDArtifactScope toSerialize, UCDSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    if(toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // An empty package is left out of the JSON rather than written as an empty member.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IUCDScope toSerialize, UCDSymbols2Json s2j) {

  }

  @Override
  public void serializeAddons(IUCDArtifactScope toSerialize, UCDSymbols2Json s2j) {

  }

  @Override
  public IUCDScope deserializeScope(JsonObject scopeJson) {
    // A scope without the flag in its JSON is treated as not shadowing.
    final boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IUCDScope scope = UCDMill.scope();
    scope.setShadowing(isShadowingScope);
    // Every deserialized scope, plain or artifact, is marked as exporting its symbols.
    scope.setExportingSymbols(true);

    // The addon hook runs before symbols are added, so at that point it sees a scope with no
    // symbols in it.
    deserializeAddons(scope, scopeJson);

    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  @Override
  public IUCDArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IUCDArtifactScope scope = UCDMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if(scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);

    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  protected void deserializeSymbols(IUCDScope scope, JsonObject scopeJson) {
    // Each stored symbol object is handled on its own, so one unhandled entry does not stop the
    // rest.
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // The lookup goes through the global scope's registry, so whichever DeSer is registered
      // there for the kind decides how the JSON is read.
      ISymbolDeSer deSer = UCDMill.globalScope().getSymbolDeSer(kind);
      if (null != deSer) {
        // Matching either the stored kind or the DeSer's own reported kind lets a DeSer registered
        // under a different kind still be handled. For example, kind x.MyActor whose DeSer reports
        // ucd._symboltable.UCDActorSymbol is added through the actor branch.
        if ("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(kind)
            || "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(deSer.getSerializedKind())) {
          DiagramSymbol diagramSymbol = (DiagramSymbol) deSer.deserialize(symbol);
          scope.add(diagramSymbol);

        } else if ("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(kind)
            || "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(deSer.getSerializedKind())) {
          FunctionSymbol functionSymbol = (FunctionSymbol) deSer.deserialize(symbol);
          scope.add(functionSymbol);
          // Function and type symbols also attach their spanned scope as a subscope so the rebuilt
          // scope tree keeps their nesting; the other symbol kinds add only the symbol.
          scope.addSubScope(functionSymbol.getSpannedScope());

        } else if ("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(kind)
            || "de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(deSer.getSerializedKind())) {
          TypeSymbol typeSymbol = (TypeSymbol) deSer.deserialize(symbol);
          scope.add(typeSymbol);
          scope.addSubScope(typeSymbol.getSpannedScope());

        } else if ("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(kind)
            || "de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(deSer.getSerializedKind())) {
          TypeVarSymbol typeVarSymbol = (TypeVarSymbol) deSer.deserialize(symbol);
          scope.add(typeVarSymbol);

        } else if ("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(kind)
            || "de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(deSer.getSerializedKind())) {
          VariableSymbol variableSymbol = (VariableSymbol) deSer.deserialize(symbol);
          scope.add(variableSymbol);

        } else if ("ucd._symboltable.UCDActorSymbol".equals(kind)
            || "ucd._symboltable.UCDActorSymbol".equals(deSer.getSerializedKind())) {
          UCDActorSymbol actorSymbol = (UCDActorSymbol) deSer.deserialize(symbol);
          scope.add(actorSymbol);

        } else if ("ucd._symboltable.UCDUseCaseSymbol".equals(kind)
            || "ucd._symboltable.UCDUseCaseSymbol".equals(deSer.getSerializedKind())) {
          UCDUseCaseSymbol useCaseSymbol = (UCDUseCaseSymbol) deSer.deserialize(symbol);
          scope.add(useCaseSymbol);

        } else {
          // Reached when a DeSer exists but neither kind string matches any branch, so the symbol
          // is dropped.
          Log.warn("0xA1634xx25497 Unable to integrate deserialization with DeSer for " +
            "kind `" + kind  + "`. The following will be ignored: " + symbol);
        }
      } else {
        // No DeSer is registered for this kind, so the symbol is dropped with a warning.
        Log.warn("0xA1234xx25497 No DeSer found to deserialize symbol of " +
          "kind `" + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }

  @Override
  public void deserializeAddons(IUCDScope scope, JsonObject scopeJson) {

  }

  @Override
  public void deserializeAddons(IUCDArtifactScope scope, JsonObject scopeJson) {

  }
}
