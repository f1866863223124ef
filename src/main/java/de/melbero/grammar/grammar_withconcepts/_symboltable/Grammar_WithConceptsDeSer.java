/*
 * Converts grammar-with-concepts scopes and artifact scopes to and from JSON. Serialization writes
 * only scope-level members through the printer held by the Symbols2Json object: the shadowing flag
 * for a plain scope, or a marker, name and package for an artifact scope. Deserialization builds a
 * fresh scope through the mill, sets its flags, runs the addon hook and then deserializeSymbols.
 * That method looks up a symbol DeSer in the global scope for each symbol's kind and dispatches on
 * the kind to cast the result and add it. Kinds with no registered DeSer are skipped with a
 * warning, so the global scope must hold the needed DeSers before reading.
 */
package de.melbero.grammar.grammar_withconcepts._symboltable;

import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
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

/**
 * (De)serialization of a scope into JSON.
 *
 */
public class Grammar_WithConceptsDeSer implements IDeSer<IGrammar_WithConceptsScope, IGrammar_WithConceptsArtifactScope, Grammar_WithConceptsSymbols2Json> {

  @Override
  public String serialize(IGrammar_WithConceptsScope toSerialize, Grammar_WithConceptsSymbols2Json s2j) {
    // The printer comes from s2j; this method adds only the shadowing member and returns the
    // printer's current text.
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }

  @Override
  public String serialize(IGrammar_WithConceptsArtifactScope toSerialize, Grammar_WithConceptsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // A fixed marker member is written into every serialized artifact scope, whatever its name or
    // package.
    printer.member("generated-using", "www.MelbeRo.de technology");
    // The name is optional and is left out when absent; deserializeArtifactScope checks
    // hasStringMember("name") to match this.
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // An empty package name is omitted, and on reading the package is taken from
    // JsonDeSers.getPackage.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }

  @Override
  public void serializeAddons(IGrammar_WithConceptsScope toSerialize, Grammar_WithConceptsSymbols2Json s2j) {
    // no addons
  }

  @Override
  public void serializeAddons(IGrammar_WithConceptsArtifactScope toSerialize, Grammar_WithConceptsSymbols2Json s2j) {
    // no addons
  }

  @Override
  public IGrammar_WithConceptsScope deserializeScope(JsonObject scopeJson) {
    // A missing isShadowingScope member defaults to false, so a scope written without it reads
    // back as non-shadowing.
    final boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    IGrammar_WithConceptsScope scope = Grammar_WithConceptsMill.scope();
    scope.setShadowing(isShadowingScope);
    // The exporting flag is not stored in the JSON; every deserialized scope is set to export its
    // symbols.
    scope.setExportingSymbols(true);
    // The addon hook runs before any symbols are added, so an override sees an empty scope with
    // only its flags set.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  @Override
  public IGrammar_WithConceptsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    // Unlike a plain scope, an artifact scope gets no shadowing flag here; only package, optional
    // name and exporting are restored.
    IGrammar_WithConceptsArtifactScope scope = Grammar_WithConceptsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    return scope;
  }

  protected void deserializeSymbols(IGrammar_WithConceptsScope scope, JsonObject scopeJson) {
    // Each entry of the scope's symbol list is handled on its own, so one unreadable symbol does
    // not stop the rest.
    for(JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      // The DeSer comes from the global scope's registry, so the registrations there decide which
      // kinds can be read.
      ISymbolDeSer deSer = Grammar_WithConceptsMill.globalScope()
                .getSymbolDeSer(kind);
      // No DeSer for this kind: the symbol is logged with its full JSON and dropped, and the loop
      // moves to the next symbol.
      if (deSer == null){
        Log.warn("0xA1234xx01915 No DeSer found to deserialize symbol of kind `" + kind + "`. The following will be ignored: " + symbol.toString());
        continue;
      }
      // Each branch matches either the kind stored in the JSON or the kind the found DeSer reports
      // it serializes. For example, a symbol whose JSON kind differs but whose DeSer reports
      // ProdSymbol still lands in the ProdSymbol branch. Branches are tested in order and the
      // first match wins, and the cast relies on the DeSer returning that class.
      if ("de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol".equals(deSer.getSerializedKind())){
        AdditionalAttributeSymbol deserialized = (AdditionalAttributeSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);

      } else if ("de.melbero.grammar.grammar._symboltable.MCGrammarSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.MCGrammarSymbol".equals(deSer.getSerializedKind())){
        MCGrammarSymbol deserialized = (MCGrammarSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        // Only symbols that span a scope (grammar, production, Java method, function, method, type,
        // OO type) also attach their spanned scope as a sub-scope. A new scope-spanning kind needs
        // both calls, or lookups would not reach into its scope.
        scope.addSubScope(deserialized.getSpannedScope());
      } else if ("de.melbero.grammar.grammar._symboltable.ProdSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.ProdSymbol".equals(deSer.getSerializedKind())){
        // Productions span a scope, so the spanned scope is attached after the symbol is added, as
        // for grammars.
        ProdSymbol deserialized = (ProdSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        scope.addSubScope(deserialized.getSpannedScope());
      } else if ("de.melbero.grammar.grammar._symboltable.RuleComponentSymbol".equals(kind) || "de.melbero.grammar.grammar._symboltable.RuleComponentSymbol".equals(deSer.getSerializedKind())){
        // Rule components, like the other non-spanning kinds, are only added to the scope.
        RuleComponentSymbol deserialized = (RuleComponentSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);

      } else if ("de.melbero.javalight._symboltable.JavaMethodSymbol".equals(kind) || "de.melbero.javalight._symboltable.JavaMethodSymbol".equals(deSer.getSerializedKind())){
        // Java methods span a scope of their own, which is attached as a sub-scope of this scope.
        JavaMethodSymbol deserialized = (JavaMethodSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        scope.addSubScope(deserialized.getSpannedScope());
      } else if ("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol".equals(deSer.getSerializedKind())){
        DiagramSymbol deserialized = (DiagramSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);

      } else if ("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol".equals(deSer.getSerializedKind())){
        FunctionSymbol deserialized = (FunctionSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        scope.addSubScope(deserialized.getSpannedScope());
      } else if ("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.TypeSymbol".equals(deSer.getSerializedKind())){
        TypeSymbol deserialized = (TypeSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        scope.addSubScope(deserialized.getSpannedScope());
      } else if ("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol".equals(deSer.getSerializedKind())){
        TypeVarSymbol deserialized = (TypeVarSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);

      } else if ("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(kind) || "de.melbero.symbols.basicsymbols._symboltable.VariableSymbol".equals(deSer.getSerializedKind())){
        VariableSymbol deserialized = (VariableSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);

      } else if ("de.melbero.symbols.oosymbols._symboltable.FieldSymbol".equals(kind) || "de.melbero.symbols.oosymbols._symboltable.FieldSymbol".equals(deSer.getSerializedKind())){
        FieldSymbol deserialized = (FieldSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);

      } else if ("de.melbero.symbols.oosymbols._symboltable.MethodSymbol".equals(kind) || "de.melbero.symbols.oosymbols._symboltable.MethodSymbol".equals(deSer.getSerializedKind())){
        // Methods and OO types, like functions and types above, also register their spanned scope.
        MethodSymbol deserialized = (MethodSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        scope.addSubScope(deserialized.getSpannedScope());

      } else if ("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol".equals(kind) || "de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol".equals(deSer.getSerializedKind())){
        OOTypeSymbol deserialized = (OOTypeSymbol) deSer.deserialize(symbol);
        scope.add(deserialized);
        scope.addSubScope(deserialized.getSpannedScope());
      } else{
        // Reached when a DeSer exists but neither kind string names one of the listed symbol
        // classes; the symbol is not added.
        Log.warn("0xA1634xx01915 Unable to integrate deserialization with DeSer for kind `" + kind + "`. The following will be ignored: " + symbol.toString());
      }
    }
  }


  /**
   * Empty hook for scopes; deserializeScope calls it before symbols are read, giving an override
   * point for extra scope data.
   */
  @Override
  public void deserializeAddons(IGrammar_WithConceptsScope scope, JsonObject scopeJson) {
    // no addons
  }

  /**
   * Empty hook for artifact scopes; deserializeArtifactScope calls it after the package and name
   * are set.
   */
  @Override
  public void deserializeAddons(IGrammar_WithConceptsArtifactScope scope, JsonObject scopeJson) {
    // no addons
  }

}
