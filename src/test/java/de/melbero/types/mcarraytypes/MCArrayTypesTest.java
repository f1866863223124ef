/*
 * Tests the array type AST built over a primitive element type. A deep clone equals its original,
 * while changing either the dimension count or the element primitive breaks deep equality. A
 * traverser of the array language, holding only a basic-types visitor, still reaches the element
 * node. The scopes genitor's createFromAST sets the artifact scope it returns as the array node's
 * enclosing scope.
 */
package de.melbero.types.mcarraytypes;

import de.melbero.types.mcarraytypes._ast.ASTMCArrayType;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.MCArrayTypesScopesGenitor;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCArrayTypesTest {

  /**
   * The primitive argument is a constant from ASTConstantsMCBasicTypes, such as INT.
   */
  static ASTMCArrayType array(int primitive, int dimensions) {
    ASTMCPrimitiveType element = MCBasicTypesMill.mCPrimitiveTypeBuilder().setPrimitive(primitive)
        .build();
    return MCArrayTypesMill.mCArrayTypeBuilder().setMCType(element).setDimensions(dimensions)
        .build();
  }

  @Test
  public void arrayTypeComparesDimensionsAndElementTypeAndIsTraversed() {
    ASTMCArrayType intMatrix = array(ASTConstantsMCBasicTypes.INT, 2);
    ASTMCArrayType copy = intMatrix.deepClone();
    assertTrue(copy.deepEquals(intMatrix));
    assertEquals(2, copy.getDimensions());
    // Same element type with 1 instead of 2 dimensions gives a different type.
    assertFalse(array(ASTConstantsMCBasicTypes.INT, 1).deepEquals(intMatrix));
    // Same 2 dimensions with a char element instead of int also differs.
    assertFalse(array(ASTConstantsMCBasicTypes.CHAR, 2).deepEquals(intMatrix));

    List<Integer> visited = new ArrayList<>();
    MCArrayTypesTraverser traverser = MCArrayTypesMill.traverser();
    // The visitor is registered for the basic-types language only, yet traversing the array node
    // reaches its element.
    traverser.add4MCBasicTypes(new MCBasicTypesVisitor2() {
      @Override
      public void visit(ASTMCPrimitiveType node) {
        visited.add(node.getPrimitive());
      }
    });
    intMatrix.accept(traverser);
    // Exactly one INT is recorded: the element is visited once, and the array node itself is not a
    // primitive.
    assertEquals(List.of(ASTConstantsMCBasicTypes.INT), visited);

    MCArrayTypesScopesGenitor genitor = MCArrayTypesMill.scopesGenitor();
    MCArrayTypesTraverser withGenitor = MCArrayTypesMill.traverser();
    withGenitor.add4MCArrayTypes(genitor);
    withGenitor.setMCArrayTypesHandler(genitor);
    // createFromAST returns the new artifact scope and makes it the enclosing scope of the root
    // node.
    IMCArrayTypesArtifactScope artifact = genitor.createFromAST(intMatrix);
    assertSame(artifact, intMatrix.getEnclosingScope());
  }

}
