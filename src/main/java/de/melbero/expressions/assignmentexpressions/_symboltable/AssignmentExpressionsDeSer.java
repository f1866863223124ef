package de.melbero.expressions.assignmentexpressions._symboltable;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonDeSers;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.se_rwth.commons.logging.Log;

/**
 * Converts assignment expression scopes to and from JSON. Only the shadowing flag, the artifact
 * name and the package are written by this class itself.
 */
public class AssignmentExpressionsDeSer implements
    IDeSer<IAssignmentExpressionsScope, IAssignmentExpressionsArtifactScope, AssignmentExpressionsSymbols2Json> {


  @Override
  public String serialize(IAssignmentExpressionsScope toSerialize, AssignmentExpressionsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    // Always written. On reading, a missing member counts as false.
    printer.member("isShadowingScope", toSerialize.isShadowing());
    return printer.toString();
  }
  
  @Override
  public String serialize(IAssignmentExpressionsArtifactScope toSerialize, AssignmentExpressionsSymbols2Json s2j) {
    JsonPrinter printer = s2j.getJsonPrinter();
    printer.member("generated-using", "www.MelbeRo.de technology");
    if (toSerialize.isPresentName()) {
      printer.member("name", toSerialize.getName());
    }
    // An empty package name is left out of the JSON.
    if (!toSerialize.getPackageName().isEmpty()) {
      printer.member("package", toSerialize.getPackageName());
    }
    return printer.toString();
  }
  
  
  @Override
  public void serializeAddons(IAssignmentExpressionsScope toSerialize, AssignmentExpressionsSymbols2Json s2j) {
    // Override this method in a handwritten class and implement symbol filtering if needed
  }
  
  @Override
  public void serializeAddons(IAssignmentExpressionsArtifactScope toSerialize, AssignmentExpressionsSymbols2Json s2j) {
    // Override this method in a handwritten class and implement symbol filtering if needed
  }
  
  @Override
  public IAssignmentExpressionsScope deserializeScope(JsonObject scopeJson) {
    boolean isShadowingScope = scopeJson.getBooleanMemberOpt("isShadowingScope").orElse(false);
    
    IAssignmentExpressionsScope scope = AssignmentExpressionsMill.scope();
    scope.setShadowing(isShadowingScope);
    // Deserialized scopes always export symbols, whatever was serialized.
    scope.setExportingSymbols(true);
    
    // Addons are read before the symbol kinds are looked up, in both scope kinds.
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);
    
    return scope;
  }
  
  @Override
  public IAssignmentExpressionsArtifactScope deserializeArtifactScope(JsonObject scopeJson) {
    IAssignmentExpressionsArtifactScope scope = AssignmentExpressionsMill.artifactScope();
    scope.setPackageName(JsonDeSers.getPackage(scopeJson));
    // The name is optional. Without it the artifact scope stays unnamed.
    if (scopeJson.hasStringMember("name")) {
      scope.setName(scopeJson.getStringMember("name"));
    }
    scope.setExportingSymbols(true);
    
    deserializeAddons(scope, scopeJson);
    deserializeSymbols(scope, scopeJson);

    return scope;
  }
  
  /**
   * Looks up a DeSer for each serialized symbol of the given scope and
   * warns about symbols whose kind has none.
   */
  protected void deserializeSymbols(IAssignmentExpressionsScope scope, JsonObject scopeJson) {
    // DeSers are looked up by kind in the mill's global scope, so each kind has to be registered
    // there before loading.
    for (JsonObject symbol : JsonDeSers.getSymbols(scopeJson)) {
      String kind = JsonDeSers.getKind(symbol);
      
      // resolve SymbolDeSer for attribute kind
      ISymbolDeSer deSer = AssignmentExpressionsMill.globalScope().getSymbolDeSer(kind);
      // A kind with no DeSer only logs a warning, and the loop goes on with the next symbol.
      if (deSer == null) {
        Log.warn("0xA1234xx28034 No DeSer found to deserialize symbol of kind `"
            + kind + "`. The following will be ignored: " + symbol);
      }
    }
  }
  
  @Override
  public void deserializeAddons(IAssignmentExpressionsScope scope,
      JsonObject scopeJson) {
    // Override this method in a handwritten class and implement symbol filtering if needed
  }

  @Override
  public void deserializeAddons(IAssignmentExpressionsArtifactScope scope,
      JsonObject scopeJson) {
    // Override this method in a handwritten class and implement symbol filtering if needed
  }

}
