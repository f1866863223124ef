/*
 * Converts method symbols of the symbol table to JSON and back. serialize writes one JSON object
 * through the printer held by the s2j object: the kind, the name, the exception and annotation
 * lists, the boolean flags, the return type, and the spanned scope's contents when there are any.
 * deserialize reads the same members by name into a builder from the mill and then builds the
 * symbol. Subclasses must supply the list and return-type encoding in both directions, and may
 * override the addon hooks to write or read extra members.
 */
package de.melbero.javalight._symboltable;

import de.melbero.javalight.JavaLightMill;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

import java.util.List;

public abstract class JavaMethodSymbolDeSerTOP implements ISymbolDeSer<JavaMethodSymbol, JavaLightSymbols2Json> {

  /**
   * Written as the "kind" member of every serialized object; deserialize does not read or check
   * it.
   */
  @Override
  public String getSerializedKind() {
    return "de.melbero.javalight._symboltable.JavaMethodSymbol";
  }

  @Override
  public String serialize(JavaMethodSymbol toSerialize, JavaLightSymbols2Json s2j){
    // Every member, including those the scope traverser and addon hook write, goes into this one
    // shared printer. The returned string is the printer's content after endObject.
    JsonPrinter p = s2j.getJsonPrinter();

    // beginObject and endObject must enclose all member writes below; a write after endObject
    // would fall outside this symbol's object.
    p.beginObject();
    p.member("kind", getSerializedKind());

    p.member("name", toSerialize.getName());
    // This order only sets the order of members in the JSON. deserialize looks members up by name,
    // so reordering here does not break reading.
    serializeExceptions(toSerialize.getExceptionsList(), s2j);
    serializeAnnotations(toSerialize.getAnnotationsList(), s2j);

    serializeIsAbstract(toSerialize.isIsAbstract(), s2j);
    serializeIsSynchronized(toSerialize.isIsSynchronized(), s2j);
    serializeIsNative(toSerialize.isIsNative(), s2j);
    serializeIsStrictfp(toSerialize.isIsStrictfp(), s2j);

    serializeReturnType(toSerialize.getReturnType(), s2j);

    serializeIsConstructor(toSerialize.isIsConstructor(), s2j);
    serializeIsMethod(toSerialize.isIsMethod(), s2j);
    serializeIsPrivate(toSerialize.isIsPrivate(), s2j);
    serializeIsProtected(toSerialize.isIsProtected(), s2j);
    serializeIsPublic(toSerialize.isIsPublic(), s2j);
    serializeIsStatic(toSerialize.isIsStatic(), s2j);
    serializeIsFinal(toSerialize.isIsFinal(), s2j);
    serializeIsElliptic(toSerialize.isIsElliptic(), s2j);

    // spanned Scope
    if (toSerialize.getSpannedScope().isExportingSymbols() && toSerialize.getSpannedScope().getSymbolsSize() > 0){
      // The scope is written only when it exports symbols and holds at least one. Otherwise
      // nothing is written for it, and deserialize then gives the symbol a fresh scope from the
      // mill instead.
      toSerialize.getSpannedScope().accept(s2j.getTraverser());
    }
    // Runs after the standard members and before the object is closed, so an override can append
    // members to the same object.
    serializeAddons(toSerialize, s2j);
    p.endObject();
    return p.toString();
  }

  /**
   * Subclasses choose the JSON form of the list, and it must match what deserializeExceptions
   * reads back.
   */
  protected abstract void serializeExceptions(List<SymTypeExpression> exceptions, JavaLightSymbols2Json s2j);

  protected abstract void serializeAnnotations(List<SymTypeExpression> annotations, JavaLightSymbols2Json s2j);

  /**
   * Each flag is written even when false, under the same name its deserialize method reads, so
   * flags survive a round trip.
   */
  protected void serializeIsAbstract(boolean isAbstract, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isAbstract", isAbstract);
  }

  protected void serializeIsSynchronized(boolean isSynchronized, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isSynchronized", isSynchronized);
  }

  protected void serializeIsNative(boolean isNative, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isNative", isNative);
  }

  protected void serializeIsStrictfp(boolean isStrictfp, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isStrictfp", isStrictfp);
  }

  /**
   * Encoding is left to subclasses and must agree with deserializeReturnType.
   */
  protected abstract void serializeReturnType(SymTypeExpression returnType, JavaLightSymbols2Json s2j);

  protected void serializeIsConstructor(boolean isConstructor, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isConstructor", isConstructor);
  }

  protected void serializeIsMethod(boolean isMethod, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isMethod", isMethod);
  }

  protected void serializeIsPrivate(boolean isPrivate, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isPrivate", isPrivate);
  }

  protected void serializeIsProtected(boolean isProtected, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isProtected", isProtected);
  }

  protected void serializeIsPublic(boolean isPublic, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isPublic", isPublic);
  }

  protected void serializeIsStatic(boolean isStatic, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isStatic", isStatic);
  }

  protected void serializeIsFinal(boolean isFinal, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isFinal", isFinal);
  }

  protected void serializeIsElliptic(boolean isElliptic, JavaLightSymbols2Json s2j){
    s2j.getJsonPrinter().member("isElliptic", isElliptic);
  }

  /**
   * Empty by default; overriding is optional.
   */
  protected void serializeAddons(JavaMethodSymbol toSerialize, JavaLightSymbols2Json s2j) {
  }

  @Override
  public JavaMethodSymbol deserialize(JsonObject symbolJson) {
    // The builder collects every value first, and the symbol exists only once build is called
    // below.
    final JavaMethodSymbolBuilder builder = JavaLightMill.javaMethodSymbolBuilder();

    // Unlike the flags, the name is read without any default.
    builder.setName( symbolJson.getStringMember( "name" ) ) ;
    builder.setExceptionsList(deserializeExceptions(symbolJson));
    builder.setAnnotationsList(deserializeAnnotations(symbolJson));

    builder.setIsAbstract(deserializeIsAbstract(symbolJson));
    builder.setIsSynchronized(deserializeIsSynchronized(symbolJson));
    builder.setIsNative(deserializeIsNative(symbolJson));
    builder.setIsStrictfp(deserializeIsStrictfp(symbolJson));

    builder.setReturnType(deserializeReturnType(symbolJson));

    builder.setIsConstructor(deserializeIsConstructor(symbolJson));
    builder.setIsMethod(deserializeIsMethod(symbolJson));
    builder.setIsPrivate(deserializeIsPrivate(symbolJson));
    builder.setIsProtected(deserializeIsProtected(symbolJson));
    builder.setIsPublic(deserializeIsPublic(symbolJson));
    builder.setIsStatic(deserializeIsStatic(symbolJson));
    builder.setIsFinal(deserializeIsFinal(symbolJson));
    builder.setIsElliptic(deserializeIsElliptic(symbolJson));

    final IJavaLightScope spannedScope;
    // A present "spannedScope" object is decoded by the global scope's DeSer and cast to this
    // language's scope type. An absent one yields a new scope from the mill, so the builder is
    // given a scope in both branches.
    if (symbolJson.hasObjectMember( "spannedScope" )) {
      spannedScope = (IJavaLightScope) JavaLightMill.globalScope().getDeSer().deserializeScope( symbolJson.getObjectMember( "spannedScope" ) );
      builder.setSpannedScope(spannedScope);
    } else {
      spannedScope = JavaLightMill.scope();
      builder.setSpannedScope(spannedScope);
    }

    // deserializeAddons runs only after build, so an override receives the finished symbol and can
    // read further members from the same JSON.
    JavaMethodSymbol symbol = builder.build();

    deserializeAddons(symbol, symbolJson);
    return symbol;
  }

  /**
   * Must read back the form serializeExceptions writes.
   */
  protected abstract List<SymTypeExpression> deserializeExceptions(JsonObject symbolJson);

  protected abstract List<SymTypeExpression> deserializeAnnotations(JsonObject symbolJson);

  /**
   * A missing member yields false. For example, JSON with only "name" gives a symbol whose flags
   * are all false.
   */
  protected boolean deserializeIsAbstract(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isAbstract").orElse(false);
  }

  protected boolean deserializeIsSynchronized(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isSynchronized").orElse(false);
  }

  protected boolean deserializeIsNative(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isNative").orElse(false);
  }

  protected boolean deserializeIsStrictfp(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isStrictfp").orElse(false);
  }

  /**
   * Must decode the form serializeReturnType writes.
   */
  protected abstract SymTypeExpression deserializeReturnType(JsonObject symbolJson);

  protected boolean deserializeIsConstructor(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isConstructor").orElse(false);
  }

  protected boolean deserializeIsMethod(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isMethod").orElse(false);
  }

  protected boolean deserializeIsPrivate(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isPrivate").orElse(false);
  }

  protected boolean deserializeIsProtected(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isProtected").orElse(false);
  }

  protected boolean deserializeIsPublic(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isPublic").orElse(false);
  }

  protected boolean deserializeIsStatic(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isStatic").orElse(false);
  }

  protected boolean deserializeIsFinal(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isFinal").orElse(false);
  }

  protected boolean deserializeIsElliptic(JsonObject symbolJson){
    return symbolJson.getBooleanMemberOpt("isElliptic").orElse(false);
  }

  /**
   * Empty by default; overrides read members that serializeAddons added.
   */
  protected void deserializeAddons(JavaMethodSymbol symbol, JsonObject symbolJson) {
  }

}
