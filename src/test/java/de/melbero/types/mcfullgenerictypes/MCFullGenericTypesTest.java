/*
 * Checks that a multiple generic type such as a.B<C>.D<? extends E>.F deep-clones into an
 * independent copy, compares deeply with and without forced order, and is walked by both the plain
 * and the inheritance traverser. The static helpers build on each other. type wraps dotted name
 * parts in a qualified type, and custom turns that into a type argument. inner names an inner type
 * with its arguments, and multiple fixes the basic part a.B<C> and appends the given inner types.
 * Each test builds its own trees, so nothing is shared between tests.
 */
package de.melbero.types.mcfullgenerictypes;

import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCMultipleGenericType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCWildcardTypeArgument;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCFullGenericTypesTest {

  static ASTMCQualifiedType type(String... parts) {
    // List.of gives an unmodifiable list, so the parts are copied into an ArrayList and the node
    // gets a list that can still be changed.
    ASTMCQualifiedName name = MCBasicTypesMill.mCQualifiedNameBuilder()
        .setPartList(new ArrayList<>(List.of(parts))).build();
    return MCBasicTypesMill.mCQualifiedTypeBuilder().setMCQualifiedName(name).build();
  }

  static ASTMCTypeArgument custom(String... parts) {
    return MCSimpleGenericTypesMill.mCCustomTypeArgumentBuilder().setMCType(type(parts)).build();
  }

  static ASTMCInnerType inner(String name, ASTMCTypeArgument... arguments) {
    return MCFullGenericTypesMill.mCInnerTypeBuilder().setName(name)
        .setMCTypeArgumentList(new ArrayList<>(List.of(arguments))).build();
  }

  /** a.B<C>.D<? extends E>.F */
  static ASTMCMultipleGenericType multiple(ASTMCInnerType... inners) {
    // The basic part is always a.B with the single argument C. Its names are a plain name list, so
    // the only qualified name it adds to a walk is C.
    ASTMCBasicGenericType basic = MCSimpleGenericTypesMill.mCBasicGenericTypeBuilder()
        .setNameList(new ArrayList<>(List.of("a", "B")))
        .setMCTypeArgumentList(new ArrayList<>(List.of(custom("C")))).build();
    return MCFullGenericTypesMill.mCMultipleGenericTypeBuilder().setMCBasicGenericType(basic)
        .setMCInnerTypeList(new ArrayList<>(List.of(inners))).build();
  }

  @Test
  public void multipleGenericTypeWithWildcardIsClonedComparedAndTraversed() {
    // Only the upper bound is set, so this is ? extends E and its lower bound stays absent.
    ASTMCWildcardTypeArgument wildcard = MCFullGenericTypesMill.mCWildcardTypeArgumentBuilder()
        .setUpperBound(type("E")).build();
    ASTMCMultipleGenericType type = multiple(inner("D", wildcard), inner("F"));

    ASTMCMultipleGenericType copy = type.deepClone();
    assertTrue(copy.deepEquals(type));
    // The cast holds because the first argument of the first inner type, D, is the wildcard passed
    // in.
    ASTMCWildcardTypeArgument cloned = (ASTMCWildcardTypeArgument) copy.getMCInnerTypeList().get(0)
        .getMCTypeArgumentList().get(0);
    assertTrue(cloned.isPresentUpperBound() && !cloned.isPresentLowerBound());
    // Turning the copy's wildcard into ? super E changes only the copy, so the two trees stop
    // matching. This shows the clone shares no wildcard node with the original.
    cloned.setLowerBound(type("E"));
    cloned.setUpperBoundAbsent();
    assertFalse(copy.deepEquals(type));

    List<String> names = new ArrayList<>();
    MCFullGenericTypesTraverser traverser = MCFullGenericTypesMill.traverser();
    // The visitor records each qualified name with its parts joined by dots. Inner types D and F
    // carry plain names, so only C and the bound E are recorded, in tree order.
    traverser.add4MCBasicTypes(new MCBasicTypesVisitor2() {
      @Override
      public void visit(ASTMCQualifiedName node) {
        names.add(String.join(".", node.getPartList()));
      }
    });
    // The original is walked, so E still comes from its untouched upper bound.
    type.accept(traverser);
    assertEquals(List.of("C", "E"), names);
  }

  @Test
  public void inheritanceTraverserVisitsAMultipleGenericTypeOnceAsAType() {
    List<String> seen = new ArrayList<>();
    // The inheritance traverser calls visit(ASTMCType) for every node that is an MC type. In the
    // tree from multiple(inner("F")), these are the multiple type, the basic type a.B<C> and the
    // qualified type C inside its argument. The end visits follow in reverse order, and F adds
    // nothing because it has no arguments.
    MCFullGenericTypesTraverser traverser = MCFullGenericTypesMill.inheritanceTraverser();
    traverser.add4MCBasicTypes(new MCBasicTypesVisitor2() {
      @Override
      public void visit(ASTMCType node) {
        seen.add(node.getClass().getSimpleName());
      }

      @Override
      public void endVisit(ASTMCType node) {
        seen.add("/" + node.getClass().getSimpleName());
      }
    });
    multiple(inner("F")).accept(traverser);
    assertEquals(List.of("ASTMCMultipleGenericType", "ASTMCBasicGenericType", "ASTMCQualifiedType",
        "/ASTMCQualifiedType", "/ASTMCBasicGenericType", "/ASTMCMultipleGenericType"), seen);
  }

  @Test
  public void innerTypesMatchInAnyOrderOnlyWhenOrderIsNotForced() {
    ASTMCMultipleGenericType ordered = multiple(inner("D"), inner("F", custom("G")));
    ASTMCMultipleGenericType swapped = multiple(inner("F", custom("G")), inner("D"));
    // By default the inner types must match in order, so swapping D and F breaks equality. Passing
    // false lets them match in any order.
    assertFalse(swapped.deepEquals(ordered));
    assertTrue(swapped.deepEquals(ordered, false));
    // Even without order, a list with D twice does not match a list with D once, so the element
    // counts must agree.
    assertFalse(multiple(inner("D"), inner("D")).deepEquals(multiple(inner("D")), false));
  }

}
