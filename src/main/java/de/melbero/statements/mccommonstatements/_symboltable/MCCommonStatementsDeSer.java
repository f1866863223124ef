/*
 * Converts scopes of this language to and from JSON. Writing puts only scope-level members into
 * the printer held by the Symbols2Json object, while reading builds a fresh scope from the mill.
 * Reading runs deserializeScope or deserializeArtifactScope, which set the scope's flags and name
 * and then call deserializeAddons and deserializeSymbols in that order. deserializeSymbols looks
 * up each symbol's DeSer in the global scope by kind, adds the result to the scope, and links the
 * spanned scopes of function, type, method and OO type symbols as sub scopes. The addon hooks do
 * nothing here.
 */
package de.melbero.statements.mccommonstatements._symboltable;

import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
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

public class MCCommonStatementsDeSer implements IDeSer<IMCCommonStatementsScope, IMCCommonStatementsArtifactScope, MCCommonStatementsSymbols2Json> {

  /**
   * Writes the single member isShadowingScope; no symbols are written by this method, and the
   * returned text is whatever the shared printer holds at that point.
   */
  @Override
  public String serialize(IMCCommonStatementsScope toSerialize, MCCommonStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  /**
   * The name member appears only when the scope has a name, and the package member only when the
   * package is not empty.
   */
  @Override
  public String serialize(IMCCommonStatementsArtifactScope toSerialize, MCCommonStatementsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");

    // no addon
    if(toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    if(!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }

    return printer.toString();
  }

  @Override
  public void serializeAddons(IMCCommonStatementsScope toSerialize, MCCommonStatementsSymbols2Json s2j) {
    // nothing to do
  }

  @Override
  public void serializeAddons(IMCCommonStatementsArtifactScope toSerialize, MCCommonStatementsSymbols2Json s2j) {
    // nothing to do
  }

  @Override
  public IMCCommonStatementsScope deserializeScope(JsonObject scopeJson) {
    // A missing isShadowingScope member reads as false, so JSON without it gives a non-shadowing
    // scope.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IMCCommonStatementsScope scope = MCCommonStatementsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Exporting is not stored in the JSON and is set to true for every deserialized scope.
    scope.setExportingSymbols(true);

    // Addons are read before symbols; both hooks here are empty, so this order matters only once
    // deserializeAddons is overridden.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IMCCommonStatementsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IMCCommonStatementsArtifactScope scope = MCCommonStatementsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    // The name is set only when it is present as a string member, matching serialize, which leaves
    // it out for an unnamed scope.
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);

    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  /**
   * Each symbol is matched against the eight known kinds in turn, by the kind in its JSON or by
   * the serialized kind its DeSer reports, and the first match wins. The DeSer must return an
   * object of the matched class, or the cast throws ClassCastException.
   */
  protected void deserializeSymbols(IMCCommonStatementsScope scope, JsonObject scopeJson) {
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // DeSers are looked up in the global scope of MCCommonStatementsMill, so a kind is only read
      // if its DeSer is registered there.
      ISymbolDeSer deSer = MCCommonStatementsMill.globalScope().getSymbolDeSer(kind);
      // An unknown kind only produces a warning; the symbol is skipped and the loop moves on to
      // the next one.
      if (deSer == null) {
      Log.warn("0xA1234xx97278 No DeSer found to deserialize symbol of kind `" + kind + "`. The following will be ignored: " + symbol);
      } else if ("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(deSer.getSerializedKind())) {
        DiagramSymbol actualSymbol = (DiagramSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
      } else if ("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(deSer.getSerializedKind())) {
        FunctionSymbol actualSymbol = (FunctionSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
        // Function, method, type and OO type symbols span a scope that must be linked as a sub
        // scope; the other kinds have none.
        scope.addSubScope(actualSymbol.getSpannedScope());
      } else if ("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(deSer.getSerializedKind())) {
        TypeSymbol actualSymbol = (TypeSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
        scope.addSubScope(actualSymbol.getSpannedScope());
      } else if ("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(deSer.getSerializedKind())) {
        TypeVarSymbol actualSymbol = (TypeVarSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
      } else if ("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(deSer.getSerializedKind())) {
        VariableSymbol actualSymbol = (VariableSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
      } else if ("de.melbero.symbols.oosymbols._symboltable.FieldSymbol".equals(kind) || "de.melbero.symbols.oosymbols._symboltable.FieldSymbol".equals(deSer.getSerializedKind())) {
        FieldSymbol actualSymbol = (FieldSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
      } else if ("de.melbero.symbols.oosymbols._symboltable.MethodSymbol".equals(kind) || "de.melbero.symbols.oosymbols._symboltable.MethodSymbol".equals(deSer.getSerializedKind())) {
        MethodSymbol actualSymbol = (MethodSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
        scope.addSubScope(actualSymbol.getSpannedScope());
      } else if ("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol".equals(kind) || "de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol".equals(deSer.getSerializedKind())) {
        OOTypeSymbol actualSymbol = (OOTypeSymbol) deSer.deserialize(symbol);
        scope.add(actualSymbol);
        scope.addSubScope(actualSymbol.getSpannedScope());
      } else {
        // A DeSer exists, but neither its kind nor the JSON kind matches any of the eight
        // branches, so the symbol is dropped with a warning.
        Log.warn("0xA1634xx97278 Unable to integrate deserialization with DeSer for kind `" + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }

  /**
   * Both addon hooks are empty, so no extra JSON members are read.
   */
  @Override
  public void deserializeAddons(IMCCommonStatementsScope scope, JsonObject scopeJson) {
    // nothing to do
  }

  @Override
  public void deserializeAddons(IMCCommonStatementsArtifactScope scope, JsonObject scopeJson) {
    // nothing to do
  }
}
