/*
 * Stores an artifact scope as a symbol file under a temporary directory, then checks that the
 * global scope loads it by model name from its symbol path. The file is loaded only once and
 * forgotten after clear. setUp and tearDown both reset the mill, so the global scope starts and
 * ends each test fresh.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.io.paths.MCPath;
import de.melbero.umlmodifier.UMLModifierMill;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class UMLModifierGlobalScopeTest {

  @BeforeEach
  public void setUp() {
    UMLModifierMill.reset();
  }

  @AfterEach
  public void tearDown() {
    UMLModifierMill.reset();
  }

  @Test
  public void storedArtifactScopeIsLoadedOnceFromTheSymbolPath(@TempDir Path dir) {
    IUMLModifierArtifactScope stored = UMLModifierMill.artifactScope();
    stored.setName("Shop");
    stored.setPackageName("a.b");
    // The file lies under a/b/Shop.modsym, matching package a.b and name Shop, which is where
    // loading the model name a.b.Shop looks for it.
    String json = new UMLModifierSymbols2Json().store(stored, dir.resolve("a/b/Shop.modsym").toString());
    assertTrue(json.contains("\"package\":\"a.b\""));

    UMLModifierGlobalScope gs = (UMLModifierGlobalScope) UMLModifierMill.globalScope();
    gs.setSymbolPath(new MCPath(dir));
    gs.loadFileForModelName("a.b.Shop");
    // The second load adds no second sub-scope, so a file already loaded is not read again.
    gs.loadFileForModelName("a.b.Shop");
    assertEquals(1, gs.getSubScopes().size());
    IUMLModifierArtifactScope loaded = (IUMLModifierArtifactScope) gs.getSubScopes().get(0);
    assertEquals("a.b.Shop", loaded.getFullName());
    // The loaded scope is linked both ways: it is the global scope's sub-scope, and the global
    // scope is its enclosing scope.
    assertTrue(gs == loaded.getEnclosingScope());

    // A model name with no file adds nothing and raises no error.
    gs.loadFileForModelName("a.b.Missing");
    assertEquals(1, gs.getSubScopes().size());

    // clear forgets the loaded files and the path: nothing is found any more.
    gs.clear();
    gs.loadFileForModelName("a.b.Shop");
    assertTrue(gs.getSubScopes().isEmpty());
    assertFalse(gs.isFileLoaded(dir.resolve("a/b/Shop.modsym").toUri().toString()));
  }

}
