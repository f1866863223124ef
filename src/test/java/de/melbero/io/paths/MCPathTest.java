/*
 * Tests how MCPath finds a model file from a dot-qualified name and an extension pattern,
 * searching its folder entries.
 */
package de.melbero.io.paths;

import de.melbero.io.FileReaderWriter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MCPathTest {

  @Test
  public void findsModelFileByQualifiedNameAndExtension(@TempDir Path dir) {
    Path first = dir.resolve("first");
    Path second = dir.resolve("second");
    FileReaderWriter.storeInFile(first.resolve("a/b/Shop.ucdsym"), "x");
    FileReaderWriter.storeInFile(first.resolve("a/b/Shop.ucd"), "model");
    FileReaderWriter.storeInFile(second.resolve("Top.sym"), "top");
    MCPath path = new MCPath(first, second);

    // a.b.Shop becomes the relative path a/b/Shop, and the extension pattern .*sym matches ucdsym
    // but not ucd.
    assertTrue(path.find("a.b.Shop", ".*sym").get().toString().endsWith("a/b/Shop.ucdsym"));
    assertEquals("top", FileReaderWriter.readFromFile(path.find("Top", ".*sym").get()));
    // The pattern must match the whole extension, so cd matches neither file. A shorter or
    // different package also misses, since the name must give the full relative path.
    assertFalse(path.find("a.b.Shop", "cd").isPresent());
    assertFalse(path.find("a.Shop", ".*sym").isPresent());
    assertFalse(path.find("b.Shop", ".*sym").isPresent());
    assertFalse(new MCPath().find("Top", ".*sym").isPresent());
  }

  @Test
  public void sameModelInTwoFoldersIsAmbiguous(@TempDir Path dir) {
    FileReaderWriter.storeInFile(dir.resolve("one/M.sym"), "1");
    FileReaderWriter.storeInFile(dir.resolve("two/M.sym"), "2");
    // M.sym exists under both entries, so find returns empty instead of picking one.
    assertFalse(new MCPath(dir.resolve("one"), dir.resolve("two")).find("M", "sym").isPresent());
  }

}
