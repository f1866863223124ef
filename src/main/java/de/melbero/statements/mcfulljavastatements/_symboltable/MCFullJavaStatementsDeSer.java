/*
 * Converts scopes of this language to JSON and rebuilds them from JSON. Serializing writes only
 * scope-level properties through the printer held by the Symbols2Json object: the shadowing flag
 * for plain scopes, and generator, name and package for artifact scopes. Deserializing creates a
 * fresh scope from the mill and restores those properties. It then runs the addon hooks and hands
 * each symbol's JSON object to the symbol DeSer that the global scope has registered for its kind.
 * Function, type, method and OO type symbols also have their spanned scopes attached as
 * sub-scopes.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class MCFullJavaStatementsDeSer implements
    IDeSer<IMCFullJavaStatementsScope, IMCFullJavaStatementsArtifactScope, MCFullJavaStatementsSymbols2Json> {

  @Override public String serialize(IMCFullJavaStatementsScope toSerialize,
      MCFullJavaStatementsSymbols2Json s2j) {
    // Members go into the printer shared through s2j, not a fresh one, so they join whatever
    // output s2j is building.
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override public String serialize(IMCFullJavaStatementsArtifactScope toSerialize,
      MCFullJavaStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    // The name member is optional on both sides: it is written only when present and read back
    // only when the JSON has a string member called name.
    if (toSerialize.isPresentName()) {
      // serialize name of artifact
      printer.member("name", toSerialize.getName());
    }
    // An empty package name writes no package member; deserializeArtifactScope reads it back
    // through JsonDeSers.getPackage.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override public void serializeAddons(IMCFullJavaStatementsScope toSerialize,
      MCFullJavaStatementsSymbols2Json s2j) {
  }

  @Override public void serializeAddons(IMCFullJavaStatementsArtifactScope toSerialize,
      MCFullJavaStatementsSymbols2Json s2j) {
  }

  @Override public IMCFullJavaStatementsScope deserializeScope(JsonObject scopeJson) {
    // Falls back to false when the member is absent, for example in JSON that was not produced by
    // serialize above.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCFullJavaStatementsScope scope = MCFullJavaStatementsMill.scope();
    scope.setShadowing(isShadowingScope);
    // The exporting flag is never serialized, so every deserialized scope is marked exporting
    // regardless of its JSON.
    scope.setExportingSymbols(true);

    // Addons are restored before symbols are added, so a subclass overriding deserializeAddons
    // sees the scope before it has any symbols.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  @Override public IMCFullJavaStatementsArtifactScope deserializeArtifactScope(
      JsonObject scopeJson) {
    IMCFullJavaStatementsArtifactScope scope = MCFullJavaStatementsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  protected void deserializeSymbols(IMCFullJavaStatementsScope scope,
      JsonObject scopeJson) {
    // Each symbol's kind string is looked up in the map of the mill's global scope, which is
    // filled by its init, not in the scope being built.
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      ISymbolDeSer deSer = MCFullJavaStatementsMill.globalScope().getSymbolDeSer(kind);
      // An unknown kind skips only this symbol with a warning, and the remaining symbols are still
      // read.
      if (deSer == null) {
        // No Symbol type available to parse. Ignore the symbol and print out a warning.
        Log.warn("0xA1234xx65643 No DeSer found to deserialize symbol of kind `" + kind
                + "`. The following will be ignored: " + symbol);
      } else {

        // Each branch matches either the JSON kind or the kind reported by the DeSer that was
        // found. For example, if kind "X" is registered with a DeSer whose getSerializedKind
        // returns the TypeSymbol name, the symbol takes the TypeSymbol branch. The first matching
        // branch wins.
        if ("de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol".equals(kind) ||
            "de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol".equals(deSer.getSerializedKind())) {
          LabelSymbol labelSymbol = (LabelSymbol) deSer.deserialize(symbol);
          scope.add(labelSymbol);
        } else

        if ("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(kind) ||
            "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(deSer.getSerializedKind())) {
          DiagramSymbol diagramSymbol = (DiagramSymbol) deSer.deserialize(symbol);
          scope.add(diagramSymbol);
        } else

        if ("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(kind) ||
            "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(deSer.getSerializedKind())) {
          FunctionSymbol functionSymbol = (FunctionSymbol) deSer.deserialize(symbol);
          scope.add(functionSymbol);
          // Functions, methods, types and OO types span their own scope. Adding that scope as a
          // sub-scope keeps the nesting read from JSON reachable from this scope. The other kinds
          // only add the symbol.
          scope.addSubScope(functionSymbol.getSpannedScope());
        } else

        if ("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(kind) ||
            "de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(deSer.getSerializedKind())) {
          TypeSymbol typeSymbol = (TypeSymbol) deSer.deserialize(symbol);
          scope.add(typeSymbol);
          scope.addSubScope(typeSymbol.getSpannedScope());
        } else

        if ("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(kind) ||
            "de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(deSer.getSerializedKind())) {
          TypeVarSymbol typeVarSymbol = (TypeVarSymbol) deSer.deserialize(symbol);
          scope.add(typeVarSymbol);
        } else

        if ("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(kind) ||
            "de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(deSer.getSerializedKind())) {
          VariableSymbol variableSymbol = (VariableSymbol) deSer.deserialize(symbol);
          scope.add(variableSymbol);
        } else

        if ("de.melbero.symbols.oosymbols._symboltable.FieldSymbol".equals(kind) ||
            "de.melbero.symbols.oosymbols._symboltable.FieldSymbol".equals(deSer.getSerializedKind())) {
          FieldSymbol fieldSymbol = (FieldSymbol) deSer.deserialize(symbol);
          scope.add(fieldSymbol);
        } else

        if ("de.melbero.symbols.oosymbols._symboltable.MethodSymbol".equals(kind) ||
            "de.melbero.symbols.oosymbols._symboltable.MethodSymbol".equals(deSer.getSerializedKind())) {
          MethodSymbol methodSymbol = (MethodSymbol) deSer.deserialize(symbol);
          scope.add(methodSymbol);
          scope.addSubScope(methodSymbol.getSpannedScope());
        } else

        if ("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol".equals(kind) ||
            "de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol".equals(deSer.getSerializedKind())) {
          OOTypeSymbol ooTypeSymbol = (OOTypeSymbol) deSer.deserialize(symbol);
          scope.add(ooTypeSymbol);
          scope.addSubScope(ooTypeSymbol.getSpannedScope());
        } else

        {
          // Reached when a DeSer exists for the kind but neither the kind nor the DeSer's
          // serialized kind is one of the nine handled above; the symbol is dropped.
          Log.warn("0xA1634xx65643 Unable to integrate deserialization with DeSer for kind `"
              + kind + "`. The following will be ignored: " + symbol);
        }
      }
    }
  }

  /**
   * Empty hook; subclasses can override it to read extra scope members before the symbols are
   * restored.
   */
  @Override public void deserializeAddons(IMCFullJavaStatementsScope scope,
      JsonObject scopeJson) {
  }

  @Override public void deserializeAddons(IMCFullJavaStatementsArtifactScope scope,
      JsonObject scopeJson) {
  }

}
