/*
 * Converts grammar scopes to and from JSON. A plain scope is written with its shadowing flag only.
 * An artifact scope is written with a fixed generator marker, its name if present and its package
 * if non-empty. Reading builds a scope through GrammarMill, restores those fields and marks it as
 * exporting symbols. It then runs the add-on hook, which is empty here, and finally
 * deserializeSymbols, which hands each symbol entry to the DeSer registered in the global scope
 * for its kind.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

public class GrammarDeSer implements
    IDeSer<IGrammarScope, IGrammarArtifactScope, GrammarSymbols2Json> {

  /**
   * @see IDeSer#serialize(IScope, ISymbols2Json)
   */
  @Override
  public String serialize(IGrammarScope toSerialize, GrammarSymbols2Json s2j) {
    // The printer comes from s2j, and its accumulated text is returned.
    JsonPrinter printer = s2j.getJsonPrinter();
    
    printer.member("isShadowingScope", toSerialize.isShadowing());
    
    return printer.toString();
  }

  /**
   * @see IDeSer#serialize(IArtifactScope, ISymbols2Json)
   */
  @Override
  public String serialize(IGrammarArtifactScope toSerialize, GrammarSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();

    printer.member("generated-using", "www.MelbeRo.de technology");
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // An empty package is left out of the JSON.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }

    return printer.toString();
  }

  /**
   * @see IDeSer#serializeAddons(IScope, ISymbols2Json)
   */
  @Override
  public void serializeAddons(IGrammarScope toSerialize, GrammarSymbols2Json s2j) {
    // nothing to do
  }

  /**
   * @see IDeSer#serializeAddons(IArtifactScope, ISymbols2Json)
   */
  @Override
  public void serializeAddons(IGrammarArtifactScope toSerialize, GrammarSymbols2Json s2j) {
    // nothing to do
  }

  /**
   * @see IDeSer#deserializeScope(JsonObject)
   */
  @Override
  public IGrammarScope deserializeScope(JsonObject scopeJson) {
    // A missing member means the scope is not shadowing.
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);

    IGrammarScope scope = GrammarMill.scope();
    scope.setShadowing(isShadowingScope);

    // Every deserialized scope is set to export its symbols.
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);

    return scope;
  }

  /**
   * @see IDeSer#deserializeArtifactScope(JsonObject)
   */
  @Override
  public IGrammarArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IGrammarArtifactScope scope = GrammarMill.artifactScope();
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
   * Adds all symbols in the symbols table to the scope.
   */
  protected void deserializeSymbols(IGrammarScope scope, JsonObject scopeJson) {
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // The DeSer is looked up by kind in the global scope; when none is registered, the entry is
      // skipped with a warning.
      ISymbolDeSer deSer = GrammarMill.globalScope().getSymbolDeSer(kind);
      if (deSer == null) {
        Log.warn("0xA1234xx40633 No DeSer found to deserialize symbol of kind `"
            + kind
            + "`. The following will be ignored: "
            + symbol);
        continue;
      }

      // A match on either the JSON kind or the DeSer's serialized kind is accepted, so a DeSer
      // registered under a different kind still maps to a known symbol class.
      if ("de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol".equals(deSer.getSerializedKind())) {
        AdditionalAttributeSymbol additionalAttributeSymbol = (AdditionalAttributeSymbol) deSer.deserialize(symbol);
        scope.add(additionalAttributeSymbol);
      } else {
      if ("de.melbero.grammar.grammar._symboltable.MCGrammarSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.MCGrammarSymbol".equals(deSer.getSerializedKind())) {
        MCGrammarSymbol mcGrammarSymbol = (MCGrammarSymbol) deSer.deserialize(symbol);
        scope.add(mcGrammarSymbol);
        // The symbol's spanned scope is attached as a sub-scope so the scope hierarchy is rebuilt
        // along with the symbol.
        scope.addSubScope(mcGrammarSymbol.getSpannedScope());
      } else {
      if ("de.melbero.grammar.grammar._symboltable.ProdSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.ProdSymbol".equals(deSer.getSerializedKind())) {
        ProdSymbol prodSymbol = (ProdSymbol) deSer.deserialize(symbol);
        scope.add(prodSymbol);
        // Same as for grammar symbols: the production's spanned scope becomes a sub-scope.
        scope.addSubScope(prodSymbol.getSpannedScope());
      } else {
      if ("de.melbero.grammar.grammar._symboltable.RuleComponentSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.RuleComponentSymbol".equals(deSer.getSerializedKind())) {
        RuleComponentSymbol ruleComponentSymbol = (RuleComponentSymbol) deSer.deserialize(symbol);
        scope.add(ruleComponentSymbol);
      } else {
        // Reached when a DeSer exists but its kind is none of the four handled here; the entry is
        // skipped.
        Log.warn("0xA1634xx40633 Unable to integrate deserialization with DeSer for kind `"
            + kind
            + "`. The following will be ignored: "
            + symbol);
      }}}}
    }
  }

  /**
   * @see IDeSer#deserializeAddons(IScope, JsonObject)
   */
  @Override
  public void deserializeAddons(IGrammarScope scope, JsonObject scopeJson) {
    // nothing to do
  }

  /**
   * @see IDeSer#deserializeAddons(IArtifactScope, JsonObject)
   */
  @Override
  public void deserializeAddons(IGrammarArtifactScope scope, JsonObject scopeJson) {
    // nothing to do
  }

}
