/*
 * Stores a JavaMethodSymbol's thrown types, annotations and return type by handing each to
 * SymTypeExpression's member helpers under a fixed JSON key, and reads them back through the
 * matching helpers. The serialize and deserialize hooks form pairs that must use identical keys.
 * If a key is changed on one side only, the other side reads a member that was never written.
 */
package de.melbero.javalight._symboltable;

import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;

import java.util.List;

/**
 * (De)Serialization for symbol class "JavaMethodSymbol": the thrown types are stored as array
 * member "exceptions", the annotations as array member "annotations" and the return type as
 * member "returnType".
 */
public class JavaMethodSymbolDeSer extends JavaMethodSymbolDeSerTOP {

  @Override
  protected void serializeExceptions(List<SymTypeExpression> exceptions, JavaLightSymbols2Json s2j) {
    SymTypeExpression.serializeMember(s2j.getJsonPrinter(), "exceptions", exceptions);
  }

  @Override
  protected void serializeAnnotations(List<SymTypeExpression> annotations, JavaLightSymbols2Json s2j) {
    SymTypeExpression.serializeMember(s2j.getJsonPrinter(), "annotations", annotations);
  }

  @Override
  protected void serializeReturnType(SymTypeExpression returnType, JavaLightSymbols2Json s2j) {
    SymTypeExpression.serializeMember(s2j.getJsonPrinter(), "returnType", returnType);
  }

  /**
   * Lists are read through deserializeListMember and the single return type through
   * deserializeMember, mirroring how each was written.
   */
  @Override
  protected List<SymTypeExpression> deserializeExceptions(JsonObject symbolJson) {
    return SymTypeExpression.deserializeListMember("exceptions", symbolJson);
  }

  @Override
  protected List<SymTypeExpression> deserializeAnnotations(JsonObject symbolJson) {
    return SymTypeExpression.deserializeListMember("annotations", symbolJson);
  }

  @Override
  protected SymTypeExpression deserializeReturnType(JsonObject symbolJson) {
    return SymTypeExpression.deserializeMember("returnType", symbolJson);
  }

}
