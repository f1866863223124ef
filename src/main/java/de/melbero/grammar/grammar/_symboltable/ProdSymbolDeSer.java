/*
 * Converts a ProdSymbol to a JSON object string and back. serialize writes kind, name and the
 * eight boolean flags through the JsonPrinter held by the GrammarSymbols2Json, then the spanned
 * scope when it qualifies, then any add-ons. deserialize fills a ProdSymbolBuilder from the same
 * member names and builds the symbol. The protected per-flag and add-on methods are hooks for
 * subclasses, and each serialize hook is paired with the deserialize hook that reads the same key.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

public class ProdSymbolDeSer implements ISymbolDeSer<ProdSymbol, GrammarSymbols2Json> {

  @Override
  public String getSerializedKind() {
    // This string is written as the kind member of every serialized symbol, identifying the symbol
    // type in the output.
    return "de.melbero.grammar.grammar._symboltable.ProdSymbol";
  }

  @Override
  public String serialize(ProdSymbol toSerialize, GrammarSymbols2Json s2j) {
    // Printer for traversing the scopes and creating the String
    JsonPrinter p = s2j.getJsonPrinter();

    // Beginning of symbol object
    p.beginObject();

    // Entries for every symbol
    p.member("kind", getSerializedKind());
    p.member("name", toSerialize.getName());
    // The flags are always written, true or false, each under the key its deserialize counterpart
    // reads; a key renamed on one side only would make that flag read back as false.
    serializeIsStartProd(toSerialize.isIsStartProd(), s2j);
    serializeIsInterface(toSerialize.isIsInterface(), s2j);
    serializeIsAbstract(toSerialize.isIsAbstract(), s2j);
    serializeIsExternal(toSerialize.isIsExternal(), s2j);
    serializeIsEnum(toSerialize.isIsEnum(), s2j);
    serializeIsLexerProd(toSerialize.isIsLexerProd(), s2j);
    serializeIsScopeSpanning(toSerialize.isIsScopeSpanning(), s2j);
    serializeIsSymbolDefinition(toSerialize.isIsSymbolDefinition(), s2j);
    // Serialize spanned scope only if it exports symbols and is not empty
    if (!toSerialize.getSpannedScope().isExportingSymbols() || toSerialize.getSpannedScope().getSymbolsSize() == 0) {
    }
    else {
      // The spanned scope is visited only when it exports symbols and holds at least one symbol;
      // otherwise nothing is written for it, and on reading, deserialize falls back to a new scope
      // from GrammarMill.scope() when the spannedScope member is absent.
      toSerialize.getSpannedScope().accept(s2j.getTraverser());
    }

    // Add-ons come after all standard members and before the object is closed, so an override can
    // append extra members to the same object.
    serializeAddons(toSerialize, s2j);

    // End of symbol
    p.endObject();

    // The result is the text of the printer shared through s2j, taken after endObject.
    return p.toString();
  }

  protected void serializeIsStartProd(boolean isStartProd, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isStartProd", isStartProd);
  }

  protected void serializeIsInterface(boolean isInterface, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isInterface", isInterface);
  }

  protected void serializeIsAbstract(boolean isAbstract, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isAbstract", isAbstract);
  }

  protected void serializeIsExternal(boolean isExternal, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isExternal", isExternal);
  }

  protected void serializeIsEnum(boolean isEnum, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isEnum", isEnum);
  }

  protected void serializeIsLexerProd(boolean isLexerProd, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isLexerProd", isLexerProd);
  }

  protected void serializeIsScopeSpanning(boolean isScopeSpanning, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isScopeSpanning", isScopeSpanning);
  }

  protected void serializeIsSymbolDefinition(boolean isSymbolDefinition, GrammarSymbols2Json s2j) {
    s2j.getJsonPrinter().member("isSymbolDefinition", isSymbolDefinition);
  }

  /**
   * Hook called while the symbol object is still open; an override writes extra members through
   * s2j.getJsonPrinter(), and deserializeAddons is the matching hook on the reading side.
   */
  protected void serializeAddons(ProdSymbol toSerialize, GrammarSymbols2Json s2j) {
    // empty by default, can be overwritten
  }

  @Override
  public ProdSymbol deserialize(JsonObject symbolJson) {
    ProdSymbolBuilder builder = GrammarMill.prodSymbolBuilder();

    // Retrieve all properties from the JsonObject
    builder.setName(symbolJson.getStringMember("name"));
    // Each flag is read through its own hook, which yields false when the member is missing.
    builder.setIsStartProd(deserializeIsStartProd(symbolJson));
    builder.setIsInterface(deserializeIsInterface(symbolJson));
    builder.setIsAbstract(deserializeIsAbstract(symbolJson));
    builder.setIsExternal(deserializeIsExternal(symbolJson));
    builder.setIsEnum(deserializeIsEnum(symbolJson));
    builder.setIsLexerProd(deserializeIsLexerProd(symbolJson));
    builder.setIsScopeSpanning(deserializeIsScopeSpanning(symbolJson));
    builder.setIsSymbolDefinition(deserializeIsSymbolDefinition(symbolJson));

    // Retrieve spanned scope
    if (symbolJson.hasObjectMember("spannedScope")) {
      // A stored scope is rebuilt through the global scope's DeSer and cast to IGrammarScope
      // before it is handed to the builder.
      IGrammarScope spannedScope = (IGrammarScope) GrammarMill.globalScope().getDeSer().deserializeScope(
          symbolJson.getObjectMember("spannedScope"));
      builder.setSpannedScope(spannedScope);
    }
    else {
      IGrammarScope spannedScope = GrammarMill.scope();
      builder.setSpannedScope(spannedScope);
    }

    // Build the symbol from the builder
    ProdSymbol symbol = builder.build();

    // Add-ons are read after build, so the hook receives the finished symbol and can set extra
    // state on it.
    deserializeAddons(symbol, symbolJson);

    return symbol;
  }

  protected boolean deserializeIsStartProd(JsonObject symbolJson) {
    // A missing isStartProd member gives false, the same as a serialized false, so JSON that omits
    // the flag still deserializes.
    return symbolJson.getBooleanMemberOpt("isStartProd").orElse(false);
  }

  protected boolean deserializeIsInterface(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isInterface").orElse(false);
  }

  protected boolean deserializeIsAbstract(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isAbstract").orElse(false);
  }

  protected boolean deserializeIsExternal(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isExternal").orElse(false);
  }

  protected boolean deserializeIsEnum(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isEnum").orElse(false);
  }

  protected boolean deserializeIsLexerProd(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isLexerProd").orElse(false);
  }

  protected boolean deserializeIsScopeSpanning(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isScopeSpanning").orElse(false);
  }

  protected boolean deserializeIsSymbolDefinition(JsonObject symbolJson) {
    return symbolJson.getBooleanMemberOpt("isSymbolDefinition").orElse(false);
  }

  /**
   * Reading counterpart of serializeAddons; it receives both the built symbol and the raw JSON
   * object.
   */
  protected void deserializeAddons(ProdSymbol symbol, JsonObject symbolJson) {
    // empty by default, can be overwritten
  }
}
