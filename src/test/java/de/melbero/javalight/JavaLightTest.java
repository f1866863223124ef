/*
 * Tests the JavaLight language. Its method symbols carry exceptions, annotations, a return type,
 * flags and a spanned scope; they round-trip through JSON and load from a stored file on
 * resolution. Its method, constructor and interface method declarations are compared, cloned,
 * walked and given symbols by the scopes genitor. artifact and declarations build new objects on
 * each call, so every test and loop step works on its own tree.
 */
package de.melbero.javalight;

import de.melbero.io.paths.MCPath;
import de.melbero.javalight._ast.ASTConstructorDeclaration;
import de.melbero.javalight._ast.ASTFormalParameters;
import de.melbero.javalight._ast.ASTInterfaceMethodDeclaration;
import de.melbero.javalight._ast.ASTJavaMethod;
import de.melbero.javalight._ast.ASTMethodDeclaration;
import de.melbero.javalight._ast.ASTThrows;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaLightSymbols2Json;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.javalight._visitor.JavaLightVisitor2;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.types.check.SymTypeExpression;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTConstantsMCBasicTypes;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class JavaLightTest {

  @BeforeEach
  public void setUp() {
    JavaLightMill.reset();
    JavaLightMill.init();
  }

  /**
   * init() installs this language's adapters into the super-language mills; reset() removes them
   * again, so later tests of those languages get their own objects.
   */
  @AfterEach
  public void tearDown() {
    JavaLightMill.reset();
  }

  /**
   * Wraps each type name in a SymTypeExpression, in order; the assertions compare such lists with
   * equals.
   */
  static List<SymTypeExpression> types(String... names) {
    List<SymTypeExpression> types = new ArrayList<>();
    for (String name : names) {
      types.add(new SymTypeExpression(name));
    }
    return types;
  }

  /** Artifact p.A with one method: @Deprecated public int run() throws IOException, E. */
  static IJavaLightArtifactScope artifact() {
    // Artifact p.A; its package and name make up the qualified prefix p.A used when the stored
    // file is resolved.
    IJavaLightArtifactScope as = JavaLightMill.artifactScope();
    as.setName("A");
    as.setPackageName("p");
    JavaMethodSymbol run = JavaLightMill.javaMethodSymbolBuilder().setName("run")
        .setExceptionsList(types("java.io.IOException", "E"))
        .setAnnotationsList(types("Deprecated"))
        .setReturnType(new SymTypeExpression("int"))
        .setIsMethod(true).setIsPublic(true).setIsSynchronized(true)
        .build();
    // The spanned scope holds variable x of type long and is also registered as a sub scope of the
    // artifact. The JSON round trip must restore both.
    run.setSpannedScope(JavaLightMill.scope());
    run.getSpannedScope().add(BasicSymbolsMill.variableSymbolBuilder().setName("x")
        .setType(new SymTypeExpression("long")).build());
    as.add(run);
    as.addSubScope(run.getSpannedScope());
    return as;
  }

  @Test
  public void methodSymbolRoundTripsThroughJson() {
    JavaLightSymbols2Json s2j = new JavaLightSymbols2Json();
    // serialize turns the artifact into JSON text, and deserialize builds a new artifact scope
    // from it, so every check below runs on rebuilt symbols.
    IJavaLightArtifactScope loaded = s2j.deserialize(s2j.serialize(artifact()));

    JavaMethodSymbol run = loaded.resolveJavaMethod("run").get();
    assertEquals(types("java.io.IOException", "E"), run.getExceptionsList());
    assertEquals(types("Deprecated"), run.getAnnotationsList());
    assertEquals(new SymTypeExpression("int"), run.getReturnType());
    assertTrue(run.isIsMethod() && run.isIsPublic() && run.isIsSynchronized());
    // Flags that were not set stay false after loading.
    assertFalse(run.isIsAbstract() || run.isIsConstructor() || run.isIsStatic());
    // the spanned scope comes back with its symbol, linked to the method and the artifact
    assertSame(run, run.getSpannedScope().getSpanningSymbol());
    assertTrue(loaded.getSubScopes().contains(run.getSpannedScope()));
    assertEquals("long", run.getSpannedScope().resolveVariable("x").get().getType().print());
    // a method of this language is also found as a method of the OO symbols
    Optional<MethodSymbol> asMethod = loaded.resolveMethod("run");
    // The same object is found through the OO-symbols method lookup, so a JavaMethodSymbol also
    // counts as a MethodSymbol.
    assertSame(run, asMethod.get());

    // members that are not written come back as their defaults
    JavaMethodSymbol bare = JavaLightMill.javaMethodSymbolBuilder().setName("bare").build();
    bare.setSpannedScope(JavaLightMill.scope());
    IJavaLightArtifactScope as = JavaLightMill.artifactScope();
    as.add(bare);
    String json = s2j.serialize(as);
    // Empty lists, a null return type and an empty spanned scope are all omitted from the text.
    assertFalse(json.contains("exceptions") || json.contains("returnType")
        || json.contains("spannedScope"));
    // Loading it back gives empty lists, a null return type and a new, empty spanned scope rather
    // than none.
    JavaMethodSymbol back = s2j.deserialize(json).getLocalJavaMethodSymbols().get(0);
    assertTrue(back.getExceptionsList().isEmpty() && back.getAnnotationsList().isEmpty());
    assertNull(back.getReturnType());
    assertEquals(0, back.getSpannedScope().getSymbolsSize());
  }

  @Test
  public void globalScopeLoadsStoredArtifactWhenResolving(@TempDir Path dir) {
    // The file p/A.javasym follows package p and artifact name A, so the global scope finds it for
    // names starting with p.A.
    new JavaLightSymbols2Json().store(artifact(), dir.resolve("p/A.javasym").toString());
    JavaLightMill.globalScope().setSymbolPath(new MCPath(dir));
    JavaMethodSymbol run = JavaLightMill.globalScope().resolveJavaMethod("p.A.run").get();
    assertEquals(types("java.io.IOException", "E"), run.getExceptionsList());
    // The loaded artifact becomes the global scope's only sub scope.
    assertEquals(1, JavaLightMill.globalScope().getSubScopes().size());
    // the file is loaded once
    JavaLightMill.globalScope().resolveJavaMethod("p.A.other");
    assertEquals(1, JavaLightMill.globalScope().getSubScopes().size());
  }

  static ASTMCReturnType intType() {
    return MCBasicTypesMill.mCReturnTypeBuilder().setMCType(MCBasicTypesMill.mCPrimitiveTypeBuilder()
        .setPrimitive(ASTConstantsMCBasicTypes.INT).build()).build();
  }

  static ASTFormalParameters noParameters() {
    return JavaLightMill.formalParametersBuilder().build();
  }

  /**
   * The clause "throws p.E", given as one qualified name with parts p and E.
   */
  static ASTThrows throwsE() {
    ASTMCQualifiedName e = MCBasicTypesMill.mCQualifiedNameBuilder()
        .setPartList(new ArrayList<>(List.of("p", "E"))).build();
    return JavaLightMill.throwsBuilder().setMCQualifiedNameList(new ArrayList<>(List.of(e))).build();
  }

  /** int m() throws p.E {}, A() {}, int n(); */
  static List<ASTJavaMethod> declarations() {
    // Each call builds all three declarations anew, so the clones, the walk and the genitor below
    // each start from untouched nodes.
    ASTMethodDeclaration method = JavaLightMill.methodDeclarationBuilder().setName("m")
        .setMCReturnType(intType()).setFormalParameters(noParameters()).setThrows(throwsE())
        .setMCJavaBlock(MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild()).build();
    ASTConstructorDeclaration constructor = JavaLightMill.constructorDeclarationBuilder()
        .setName("A").setFormalParameters(noParameters())
        .setMCJavaBlock(MCCommonStatementsMill.mCJavaBlockBuilder().uncheckedBuild()).build();
    ASTInterfaceMethodDeclaration interfaceMethod = JavaLightMill
        .interfaceMethodDeclarationBuilder().setName("n").setMCReturnType(intType())
        .setFormalParameters(noParameters()).build();
    return List.of(method, constructor, interfaceMethod);
  }

  @Test
  public void declarationsCompareCloneWalkAndGetSymbols() {
    for (ASTJavaMethod declaration : declarations()) {
      // deepClone gives a separate node that is equal in all parts. Renaming the copy makes it
      // differ, which shows that the name takes part in deepEquals.
      ASTJavaMethod copy = (ASTJavaMethod) declaration.deepClone();
      assertNotSame(declaration, copy);
      assertTrue(copy.deepEquals(declaration));
      copy.setName("other");
      assertFalse(copy.deepEquals(declaration));
    }
    ASTMethodDeclaration noBody = (ASTMethodDeclaration) declarations().get(0).deepClone();
    // Dropping the optional body also breaks deep equality with the original.
    noBody.setMCJavaBlockAbsent();
    assertFalse(noBody.deepEquals(declarations().get(0)));

    List<String> seen = new ArrayList<>();
    // Traced: the method's visit gives m, then its throws clause, then the qualified name inside
    // it joined as p.E. The return type and parameters have no visitor here.
    JavaLightTraverser traverser = JavaLightMill.traverser();
    traverser.add4JavaLight(new JavaLightVisitor2() {
      @Override
      public void visit(ASTMethodDeclaration node) {
        seen.add(node.getName());
      }

      @Override
      public void visit(ASTThrows node) {
        seen.add("throws");
      }
    });
    traverser.add4MCBasicTypes(new MCBasicTypesVisitor2() {
      @Override
      public void visit(ASTMCQualifiedName node) {
        seen.add(String.join(".", node.getPartList()));
      }
    });
    declarations().get(0).accept(traverser);
    assertEquals(List.of("m", "throws", "p.E"), seen);

    // the genitor gives each declaration a method symbol that spans the declaration's scope
    ASTMethodDeclaration method = (ASTMethodDeclaration) declarations().get(0);
    // The genitor builds an artifact scope around the lone method declaration and links the AST
    // and the symbol both ways.
    IJavaLightArtifactScope as = JavaLightMill.scopesGenitorDelegator().createFromAST(method);
    JavaMethodSymbol m = as.resolveJavaMethod("m").get();
    assertSame(method, m.getAstNode());
    assertSame(m, method.getSymbol());
    assertTrue(m.isIsMethod());
    assertSame(as, method.getEnclosingScope());
    IJavaLightScope spanned = method.getSpannedScope();
    assertSame(spanned, m.getSpannedScope());
    // The parameters and the throws clause sit inside the method's own scope, not the artifact
    // scope.
    assertSame(spanned, method.getFormalParameters().getEnclosingScope());
    assertSame(spanned, method.getThrows().getEnclosingScope());
  }
}
