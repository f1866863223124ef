/*
 * Tests how the basic-types language works together with the collection-types language. Two scopes
 * genitors, one per language, share a single scope stack, so a list type and all its nested
 * basic-type nodes receive the same artifact scope. An artifact scope with only a package and a
 * name survives a JSON round trip. Initializing the collection mill makes the basic mill hand out
 * collection objects until the collection mill is reset again. That reset also runs after every
 * test.
 */
package de.melbero.types.mcbasictypes;

import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._ast.ASTMCBasicTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCListType;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesScopesGenitor;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCBasicTypesTest {

  @AfterEach
  public void resetMills() {
    MCCollectionTypesMill.reset();
  }

  /**
   * Builds a qualified type from name parts, e.g. type("a", "B") for a.B.
   */
  static ASTMCQualifiedType type(String... parts) {
    ASTMCQualifiedName name = MCBasicTypesMill.mCQualifiedNameBuilder()
        .setPartList(new ArrayList<>(List.of(parts))).build();
    return MCBasicTypesMill.mCQualifiedTypeBuilder().setMCQualifiedName(name).build();
  }

  @Test
  public void genitorsOfTwoLanguagesShareOneScopeStack() {
    ASTMCQualifiedType element = type("a", "B");
    ASTMCBasicTypeArgument argument = MCCollectionTypesMill.mCBasicTypeArgumentBuilder()
        .setMCQualifiedType(element).build();
    ASTMCListType list = MCCollectionTypesMill.mCListTypeBuilder().setMCTypeArgument(argument)
        .build();

    // One deque is handed to both genitors, so the scope the collection genitor opens in
    // createFromAST is still on top when the basic genitor reaches the nested qualified type.
    Deque<IMCCollectionTypesScope> stack = new ArrayDeque<>();
    MCCollectionTypesTraverser traverser = MCCollectionTypesMill.traverser();
    MCBasicTypesScopesGenitor basic = MCBasicTypesMill.scopesGenitor();
    basic.setScopeStack(stack);
    traverser.add4MCBasicTypes(basic);
    // Each genitor is registered on the shared traverser both as visitor and as handler for its
    // own language.
    traverser.setMCBasicTypesHandler(basic);
    MCCollectionTypesScopesGenitor collection = MCCollectionTypesMill.scopesGenitor();
    collection.setScopeStack(stack);
    traverser.add4MCCollectionTypes(collection);
    traverser.setMCCollectionTypesHandler(collection);

    IMCCollectionTypesArtifactScope artifact = collection.createFromAST(list);
    assertSame(artifact, list.getEnclosingScope());
    assertSame(artifact, argument.getEnclosingScope());
    assertSame(artifact, element.getEnclosingScope());
    // The scope reaches down to the innermost node, the qualified name inside the element type.
    assertSame(artifact, element.getMCQualifiedName().getEnclosingScope());
  }

  @Test
  public void artifactScopeRoundTripsThroughJson() {
    IMCBasicTypesArtifactScope artifact = MCBasicTypesMill.artifactScope();
    artifact.setPackageName("a.b");
    artifact.setName("M");
    MCBasicTypesSymbols2Json s2j = new MCBasicTypesSymbols2Json();
    String json = s2j.serialize(artifact);
    // The package name "a.b" is written under a "package" member.
    assertTrue(json.contains("\"package\""), json);

    IMCBasicTypesArtifactScope loaded = s2j.deserialize(json);
    // The full name joins package and name: "a.b" and "M" give "a.b.M".
    assertEquals("a.b.M", loaded.getFullName());
    // The reread artifact scope reports that it exports its symbols.
    assertTrue(loaded.isExportingSymbols());
  }

  @Test
  public void subLanguageMillMakesTheSuperMillHandOutItsObjects() {
    MCCollectionTypesMill.init();
    // After the sub-language init, the super mill's scope, artifact scope and inheritance
    // traverser factories return collection-language objects.
    assertTrue(MCBasicTypesMill.scope() instanceof IMCCollectionTypesScope);
    assertTrue(MCBasicTypesMill.artifactScope() instanceof IMCCollectionTypesArtifactScope);
    assertTrue(MCBasicTypesMill.inheritanceTraverser() instanceof MCCollectionTypesTraverser);
    MCCollectionTypesMill.reset();
    // Resetting the sub mill also gives the super mill back its own scope factory.
    assertFalse(MCBasicTypesMill.scope() instanceof IMCCollectionTypesScope);
  }

}
