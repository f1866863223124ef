/*
 * Before each test, the Shop diagram's symbol table is stored as de/shop/Shop.ucdsym under a
 * temporary directory, then the mill is reset, so the symbols exist only in the file. The tests
 * read the file back directly, let the global scope load it through a surrogate and a later
 * resolve, and deserialize JSON that holds a symbol of a basic-symbols kind.
 */
package ucd;

import de.melbero.io.paths.MCPath;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.UCDActorSymbol;
import ucd._symboltable.UCDActorSymbolSurrogate;
import ucd._symboltable.UCDActorSymbolSurrogateBuilder;
import ucd._symboltable.UCDSymbols2Json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A symbol table is stored as a symbol file and read back, and the global scope loads a
 * stored file from its symbol path when a name is resolved.
 */
public class UCDSymbols2JsonTest {

  @TempDir
  Path dir;

  String stored;

  @BeforeEach
  public void setUp() {
    UCDMill.reset();
    UCDMill.init();
    IUCDArtifactScope scope = UCDMill.scopesGenitorDelegator().createFromAST(UCDTestModels.shop());
    scope.setName("Shop");
    scope.setPackageName("de.shop");
    // The stored JSON text is kept so the serialized form of the loaded scope can be compared with
    // it.
    stored = new UCDSymbols2Json().store(scope, dir.resolve("de/shop/Shop.ucdsym").toString());
    // The reset after storing leaves the global scope with nothing from this scope, so only the
    // file can supply the symbols.
    UCDMill.reset();
  }

  @Test
  public void storedSymbolFileReadsBack() {
    IUCDArtifactScope loaded = new UCDSymbols2Json().load(dir.resolve("de/shop/Shop.ucdsym").toString());
    assertEquals("de.shop", loaded.getPackageName());
    assertEquals("Shop", loaded.getName());
    // The seven symbols are the diagram Shop, the actors Person and Customer, and the use cases
    // Browse, Buy, Login and Express.
    assertEquals(7, loaded.getSymbolsSize());
    assertEquals("de.shop.Customer", loaded.resolveUCDActor("Customer").get().getFullName());
    assertTrue(loaded.resolveDiagram("Shop").isPresent());
    // Serializing the loaded scope yields exactly the stored text, so the round trip loses
    // nothing.
    assertEquals(stored, new UCDSymbols2Json().serialize(loaded));
  }

  @Test
  public void globalScopeLoadsSymbolFileWhenNameIsResolved() throws Exception {
    IUCDGlobalScope gs = UCDMill.globalScope();
    gs.setSymbolPath(new MCPath(dir));
    // isFileLoaded is checked with the file's URL as a string.
    String file = dir.resolve("de/shop/Shop.ucdsym").toUri().toURL().toString();

    // The surrogate's name includes the artifact name Shop, but the Customer it loads has the full
    // name de.shop.Customer, built from the package and its own name.
    UCDActorSymbolSurrogate surrogate = new UCDActorSymbolSurrogateBuilder()
        .setName("de.shop.Shop.Customer").setEnclosingScope(gs).build();
    assertEquals("de.shop.Shop.Customer", surrogate.getFullName());
    assertFalse(gs.isFileLoaded(file));

    // Loading the delegate resolves through the global scope, which reads the file from its symbol
    // path and marks it as loaded.
    UCDActorSymbol customer = surrogate.lazyLoadDelegate();
    assertTrue(gs.isFileLoaded(file));
    assertEquals("de.shop.Customer", customer.getFullName());
    assertEquals(1, gs.getSubScopes().size());
    // a second resolution uses the loaded file
    assertTrue(gs.resolveUCDUseCase("de.shop.Shop.Login").isPresent());
    // Still one sub-scope: the second resolution reuses the loaded artifact scope instead of
    // reading the file again.
    assertEquals(1, gs.getSubScopes().size());
    assertFalse(gs.resolveUCDUseCase("de.shop.Other.Login").isPresent());
  }

  @Test
  public void symbolOfABasicSymbolsKindReadsBackIntoAUCDScope() {
    // setUp ended with a reset, so the mill is initialised again before deserializing.
    UCDMill.init();
    IUCDArtifactScope loaded = new UCDSymbols2Json().deserialize("{\"name\":\"M\",\"package\":\"p\","
        + "\"symbols\":[{\"kind\":\"de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol\",\"name\":\"f\"}]}");
    // The function's full name joins package p and name f.
    assertEquals("p.f", loaded.resolveFunction("f").get().getFullName());
    // The deserialized scope's first sub-scope links back to it as its enclosing scope.
    assertSame(loaded, loaded.getSubScopes().get(0).getEnclosingScope());
  }

}
