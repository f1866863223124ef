/*
 * Tests the BasicSymbols symbol table using one shared artifact fixture. The tests serialize it to
 * JSON and read it back, resolve names outward through nested scopes, let a global scope consult
 * adapted resolvers, and check how absent type members are written and read. Each test first
 * resets and re-initializes the mill, so mill factories start from their defaults. The round-trip
 * test also stores the artifact under a temporary directory, where a function surrogate makes the
 * global scope load the file through its symbol path the first time a member is asked for.
 */
package de.melbero.symbols.basicsymbols;

import de.melbero.io.paths.MCPath;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbolSurrogate;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsArtifactScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.symboltable.resolving.ResolvedSeveralEntriesForSymbolException;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.check.SymTypeExpression;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class BasicSymbolsSymbolTableTest {

  @BeforeEach
  public void setUp() {
    // Reset comes before init, so factory state left behind by an earlier test is dropped before
    // the mill is set up again.
    BasicSymbolsMill.reset();
    BasicSymbolsMill.init();
  }

  /**
   * Artifact "p.T": type T (super type Object) spans a scope with variable x and function f, whose
   * scope holds parameter a; beside T a type variable X and a diagram D.
   */
  protected IBasicSymbolsArtifactScope buildArtifact() {
    IBasicSymbolsArtifactScope as = BasicSymbolsMill.artifactScope();
    as.setPackageName("p");
    as.setName("T");
    // The type scope is both set as T's spanned scope and added as a sub scope of the artifact.
    // The first call ties it to T; the second places it in the scope tree below the artifact.
    IBasicSymbolsScope typeScope = BasicSymbolsMill.scope();
    as.add(BasicSymbolsMill.typeSymbolBuilder().setName("T")
        .setSuperTypesList(new ArrayList<>(List.of(new SymTypeExpression("Object"))))
        .setSpannedScope(typeScope).build());
    as.addSubScope(typeScope);
    typeScope.add(BasicSymbolsMill.variableSymbolBuilder().setName("x")
        .setType(new SymTypeExpression("int")).build());
    // The function scope is nested the same way one level deeper, so parameter a sits two scopes
    // below the artifact.
    IBasicSymbolsScope functionScope = BasicSymbolsMill.scope();
    typeScope.add(BasicSymbolsMill.functionSymbolBuilder().setName("f")
        .setReturnType(new SymTypeExpression("java.util.List<T>")).setSpannedScope(functionScope).build());
    typeScope.addSubScope(functionScope);
    functionScope.add(BasicSymbolsMill.variableSymbolBuilder().setName("a")
        .setType(new SymTypeExpression("String")).build());
    as.add(BasicSymbolsMill.typeVarSymbolBuilder().setName("X")
        .setSuperTypesList(List.of(new SymTypeExpression("Number"))).build());
    // D is built without a spanned scope; the round trip later checks that exactly one diagram
    // symbol comes back.
    as.add(BasicSymbolsMill.diagramSymbolBuilder().setName("D").build());
    return as;
  }

  @Test
  public void symbolsRoundTripThroughJsonAndASurrogateResolvesByName(@TempDir Path dir)
      throws Exception {
    BasicSymbolsSymbols2Json s2j = new BasicSymbolsSymbols2Json();
    String json = s2j.serialize(buildArtifact());
    IBasicSymbolsArtifactScope loaded = s2j.deserialize(json);
    // The reread scope must print to exactly the same text, so every member written must be read
    // back and written again in the same order.
    assertEquals(json, s2j.serialize(loaded));

    assertEquals("p", loaded.getPackageName());
    // Symbols are kept per kind in a map from name to list; get(0) takes the single T.
    TypeSymbol t = loaded.getTypeSymbols().get("T").get(0);
    assertEquals(List.of(new SymTypeExpression("Object")), t.getSuperTypesList());
    FunctionSymbol f = t.getSpannedScope().getFunctionSymbols().get("f").get(0);
    assertEquals("java.util.List<T>", f.getReturnType().print());
    assertEquals("p.T.f", f.getFullName());
    // Reading back restores the link from the spanned scope to its spanning symbol, not only the
    // printed values.
    assertSame(f, f.getSpannedScope().getSpanningSymbol());
    assertEquals("String",
        f.getSpannedScope().getVariableSymbols().get("a").get(0).getType().print());
    assertEquals("int", t.getSpannedScope().getVariableSymbols().get("x").get(0).getType().print());
    TypeVarSymbol x = loaded.getTypeVarSymbols().get("X").get(0);
    assertEquals("Number", x.getSuperTypesList().get(0).print());
    // X was added as a type variable, so it appears only in the type-variable map, even though
    // resolveType still finds it.
    assertTrue(loaded.getTypeSymbols().get("X").isEmpty());
    assertEquals(1, loaded.getDiagramSymbols().size());

    // the global scope loads the stored file when the surrogate first needs its symbol
    Files.createDirectories(dir.resolve("p"));
    // The file goes to p/T.basicsym, where p is the package and T the artifact name; the directory
    // is created first so the store has a place to write.
    s2j.store(loaded, dir.resolve("p").resolve("T.basicsym").toString());
    IBasicSymbolsGlobalScope gs = BasicSymbolsMill.globalScope();
    gs.setSymbolPath(new MCPath(dir));
    // The surrogate holds only the full name p.T.f and resolves its real symbol through its
    // enclosing scope when a member such as the return type is first read.
    FunctionSymbolSurrogate surrogate = new FunctionSymbolSurrogate("p.T.f");
    surrogate.setEnclosingScope(gs);
    assertTrue(gs.getSubScopes().isEmpty());
    assertEquals("java.util.List<T>", surrogate.getReturnType().print());
    // Reading the return type loaded the stored file, which now hangs under the global scope as
    // its single sub scope.
    assertEquals(1, gs.getSubScopes().size());
    // The surrogate's delegate is the very object the global scope resolves, not a second copy.
    assertSame(surrogate.lazyLoadDelegate(), gs.resolveFunction("p.T.f").get());
    assertEquals("String", gs.resolveVariable("p.T.f.a").get().getType().print());
    // a miss tries to load the same file again, but a loaded file is not read twice
    assertFalse(gs.resolveVariable("p.T.y").isPresent());
    assertEquals(1, gs.getSubScopes().size());
  }

  @Test
  public void resolutionGoesOutwardAndFindsSubKinds() {
    IBasicSymbolsArtifactScope as = buildArtifact();
    IBasicSymbolsScope typeScope = as.getTypeSymbols().get("T").get(0).getSpannedScope();
    IBasicSymbolsScope functionScope = typeScope.getFunctionSymbols().get("f").get(0)
        .getSpannedScope();

    // from the innermost scope outward; a type variable is found as a type as well
    assertEquals("p.T.x", functionScope.resolveVariable("x").get().getFullName());
    // X lives in the artifact scope, two levels above the function scope.
    assertInstanceOf(TypeVarSymbol.class, functionScope.resolveType("X").get());
    // Resolving from the artifact does not reach a, which exists only in the nested function
    // scope.
    assertFalse(as.resolveVariable("a").isPresent());

    // a name found in an inner scope hides the outer one only when the inner scope shadows
    functionScope.add(BasicSymbolsMill.variableSymbolBuilder().setName("x").build());
    // With a non-shadowing function scope, the search returns both the new inner x and T's x, so
    // the result has 2 entries; the predicate accepts every symbol.
    assertEquals(2, functionScope.resolveVariableMany(false, "x", AccessModifier.ALL_INCLUSION,
        v -> true).size());
    functionScope.setShadowing(true);
    // Once the scope shadows, the inner hit ends the search and only 1 entry is left.
    assertEquals(1, functionScope.resolveVariableMany(false, "x", AccessModifier.ALL_INCLUSION,
        v -> true).size());

    // two symbols of one kind and name in one scope are ambiguous
    typeScope.add(BasicSymbolsMill.variableSymbolBuilder().setName("x").build());
    // The type scope now holds two variables named x, and single-result resolution refuses to
    // choose between them.
    assertThrows(ResolvedSeveralEntriesForSymbolException.class,
        () -> typeScope.resolveVariable("x"));
  }

  @Test
  public void globalScopeAsksAdaptedResolversOnlyWhenNothingIsFound() {
    IBasicSymbolsGlobalScope gs = BasicSymbolsMill.globalScope();
    gs.addSubScope(buildArtifact());
    List<String> asked = new ArrayList<>();
    // The adapted resolver logs each name it is asked for and makes up a type symbol with that
    // name.
    gs.getAdaptedTypeSymbolResolverList().add((found, name, modifier, predicate) -> {
      asked.add(name);
      return List.of(BasicSymbolsMill.typeSymbolBuilder().setName(name).build());
    });

    assertEquals("p.T", gs.resolveType("p.T").get().getFullName());
    // p.T is found in the artifact scope, so the resolver is never called.
    assertTrue(asked.isEmpty());
    assertEquals("Ext", gs.resolveType("Ext").get().getName());
    // Ext is found nowhere, so the resolver is called once and its invented symbol is returned.
    assertEquals(List.of("Ext"), asked);
  }

  @Test
  public void missingTypesAreNotWrittenAndReadBackAsAbsent() {
    JsonPrinter p = new JsonPrinter();
    p.beginObject();
    SymTypeExpression.serializeMember(p, "type", (SymTypeExpression) null);
    SymTypeExpression.serializeMember(p, "superTypes", new ArrayList<>());
    p.endObject();
    // A null type and an empty super-type list both write nothing, so the object stays "{}".
    assertEquals("{}", p.getContent());

    JsonObject variable = JsonParser.parseJsonObject(
        "{\"kind\":\"de.melbero.symbols.basicsymbols._symboltable.VariableSymbol\",\"name\":\"v\"}");
    // The deserializer is chosen by the kind string stored in the JSON object.
    VariableSymbol v = (VariableSymbol) BasicSymbolsMill.globalScope()
        .getSymbolDeSer(variable.getStringMember("kind")).deserialize(variable);
    // Only kind and name are present: the missing type reads back as null, and the missing
    // superTypes as an empty list.
    assertNull(v.getType());
    assertTrue(SymTypeExpression.deserializeListMember("superTypes", variable).isEmpty());
  }

}
