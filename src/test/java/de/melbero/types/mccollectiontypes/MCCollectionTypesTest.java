/*
 * Tests the collection-types AST. Map, optional and set types built from primitive and qualified
 * type arguments are cloned and compared by deep equality. A CoCo checker runs context conditions
 * from both languages over a map. The inheritance traverser and the plain traverser differ in
 * which supertype visits they make. Collection nodes are not affected by a basic-types traverser,
 * and their enclosing scope is not replaced by a basic-types scope. The map builder requires both
 * key and value. Small helpers build names and type arguments, and a recording visitor logs visit
 * and endVisit for each AST type it handles.
 */
package de.melbero.types.mccollectiontypes;

import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import de.melbero.types.mcbasictypes._ast.ASTMCObjectType;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCQualifiedNameCoCo;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._ast.ASTMCCollectionTypesNode;
import de.melbero.types.mccollectiontypes._ast.ASTMCGenericType;
import de.melbero.types.mccollectiontypes._ast.ASTMCMapType;
import de.melbero.types.mccollectiontypes._ast.ASTMCMapTypeBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCOptionalType;
import de.melbero.types.mccollectiontypes._ast.ASTMCPrimitiveTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCSetType;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCMapTypeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCTypeArgumentCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesCoCoChecker;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCCollectionTypesTest {

  static ASTMCQualifiedName name(String... parts) {
    return MCBasicTypesMill.mCQualifiedNameBuilder().setPartList(new ArrayList<>(List.of(parts)))
        .build();
  }

  /**
   * Wraps a qualified type with the given name parts into a basic type argument, e.g. arg("a",
   * "B") for a.B.
   */
  static ASTMCTypeArgument arg(String... parts) {
    return MCCollectionTypesMill.mCBasicTypeArgumentBuilder().setMCQualifiedType(
        MCBasicTypesMill.mCQualifiedTypeBuilder().setMCQualifiedName(name(parts)).build()).build();
  }

  /**
   * Wraps the primitive int into a primitive type argument, used as the map key.
   */
  static ASTMCPrimitiveTypeArgument intArg() {
    return MCCollectionTypesMill.mCPrimitiveTypeArgumentBuilder().setMCPrimitiveType(
        MCBasicTypesMill.mCPrimitiveTypeBuilder().setPrimitive(ASTConstantsMCBasicTypes.INT).build())
        .build();
  }

  /** Map<int, a.B> */
  static ASTMCMapType intToAB() {
    return MCCollectionTypesMill.mCMapTypeBuilder().setKey(intArg()).setValue(arg("a", "B")).build();
  }

  @Test
  public void collectionTypesCompareCloneAndRunTheirCoCos() {
    ASTMCMapType map = intToAB();
    ASTMCMapType copy = map.deepClone();
    assertTrue(copy.deepEquals(map));
    // The clone copies its child nodes too: its value argument is a different object from the
    // original's.
    assertTrue(copy.getValue() != map.getValue());
    ASTMCMapType otherValue = MCCollectionTypesMill.mCMapTypeBuilder().setKey(intArg())
        .setValue(arg("a", "C")).build();
    // The maps differ only in the last name part of the value, B versus C.
    assertFalse(otherValue.deepEquals(map));
    ASTMCMapType longKey = MCCollectionTypesMill.mCMapTypeBuilder().setKey(
        MCCollectionTypesMill.mCPrimitiveTypeArgumentBuilder().setMCPrimitiveType(MCBasicTypesMill
            .mCPrimitiveTypeBuilder().setPrimitive(ASTConstantsMCBasicTypes.LONG).build()).build())
        .setValue(arg("a", "B")).build();
    // The maps differ only in the key primitive, long versus int.
    assertFalse(longKey.deepEquals(map));

    ASTMCOptionalType optional = MCCollectionTypesMill.mCOptionalTypeBuilder()
        .setMCTypeArgument(arg("String")).build();
    ASTMCSetType set = MCCollectionTypesMill.mCSetTypeBuilder().setMCTypeArgument(arg("String"))
        .build();
    // Both wrap the same String argument, but an optional and a set are different node types, so
    // they are not deep equal.
    assertFalse(optional.deepEquals(set));
    assertTrue(set.deepClone().deepEquals(set));

    List<String> checked = new ArrayList<>();
    MCCollectionTypesCoCoChecker checker = new MCCollectionTypesCoCoChecker();
    checker.addCoCo((MCCollectionTypesASTMCMapTypeCoCo) node -> checked.add("map"));
    checker.addCoCo((MCCollectionTypesASTMCTypeArgumentCoCo) node -> checked.add("argument"));
    // The qualified-name check records the name with its parts joined by dots.
    checker.addCoCo((MCBasicTypesASTMCQualifiedNameCoCo) node -> checked.add(
        String.join(".", node.getPartList())));
    // A map type is a node of both languages, so the overload is picked by a cast.
    checker.checkAll((ASTMCCollectionTypesNode) map);
    // The checker goes depth first: the map itself, then the key argument, then the value
    // argument, and finally the qualified name a.B inside the value. The int key has no qualified
    // name, so it adds only "argument".
    assertEquals(List.of("map", "argument", "argument", "a.B"), checked);
  }

  @Test
  public void inheritanceTraverserNestsTheVisitsOfAllSupertypes() {
    List<String> calls = new ArrayList<>();
    MCCollectionTypesTraverserCalls recorder = new MCCollectionTypesTraverserCalls(calls);
    // For the map node itself, visits go from the most general type ASTMCType down to
    // ASTMCMapType, and endVisits come in the reverse order, so the pairs nest.
    var traverser = MCCollectionTypesMill.inheritanceTraverser();
    traverser.add4MCCollectionTypes(recorder);
    traverser.add4MCBasicTypes(recorder);
    intToAB().accept(traverser);
    // The key int is a type, the value a.B an object type; both are visited inside the map.
    assertEquals(List.of("type", "object", "generic", "map", "type", "/type", "type", "object",
        "/object", "/type", "/map", "/generic", "/object", "/type"), calls);

    // The plain traverser has no inheritance handler: only the node's own type is visited.
    calls.clear();
    var plain = MCCollectionTypesMill.traverser();
    plain.add4MCCollectionTypes(recorder);
    plain.add4MCBasicTypes(recorder);
    intToAB().accept(plain);
    // The key and value children leave no entries, since the plain traverser calls only visit
    // methods for their exact node types and the recorder has none for them.
    assertEquals(List.of("map", "/map"), calls);
  }

  @Test
  public void superLanguageTraverserAndForeignScopeAreRejected() {
    List<String> calls = new ArrayList<>();
    var basicTraverser = MCBasicTypesMill.traverser();
    basicTraverser.add4MCBasicTypes(new MCCollectionTypesTraverserCalls(calls));
    ASTMCMapType map = intToAB();
    map.accept(basicTraverser);
    // The basic-types traverser records nothing for a map node, even though the recorder is
    // registered as a basic-types visitor.
    assertTrue(calls.isEmpty());

    IMCCollectionTypesScope scope = MCCollectionTypesMill.scope();
    map.setEnclosingScope(scope);
    map.setEnclosingScope(MCBasicTypesMill.scope());
    // Setting a basic-types scope leaves the map's earlier collection scope in place.
    assertSame(scope, map.getEnclosingScope());
  }

  @Test
  public void builderRefusesMissingKeyOrValue() {
    ASTMCMapTypeBuilder builder = MCCollectionTypesMill.mCMapTypeBuilder().setKey(intArg());
    assertFalse(builder.isValid());
    // With only a key set, the builder is invalid and build throws IllegalStateException; adding a
    // value makes it valid.
    assertThrows(IllegalStateException.class, builder::build);
    assertTrue(builder.setValue(arg("V")).isValid());
  }

  /** Records visit and endVisit of a map type seen as each of its AST types. */
  static class MCCollectionTypesTraverserCalls implements MCCollectionTypesVisitor2,
      MCBasicTypesVisitor2 {

    /**
     * The list comes from the test, so the test can read the recorded calls directly.
     */
    final List<String> calls;

    MCCollectionTypesTraverserCalls(List<String> calls) {
      this.calls = calls;
    }

    @Override
    public void visit(ASTMCType node) {
      calls.add("type");
    }

    @Override
    public void endVisit(ASTMCType node) {
      calls.add("/type");
    }

    @Override
    public void visit(ASTMCObjectType node) {
      calls.add("object");
    }

    @Override
    public void endVisit(ASTMCObjectType node) {
      calls.add("/object");
    }

    @Override
    public void visit(ASTMCGenericType node) {
      calls.add("generic");
    }

    @Override
    public void endVisit(ASTMCGenericType node) {
      calls.add("/generic");
    }

    @Override
    public void visit(ASTMCMapType node) {
      calls.add("map");
    }

    @Override
    public void endVisit(ASTMCMapType node) {
      calls.add("/map");
    }
  }

}
