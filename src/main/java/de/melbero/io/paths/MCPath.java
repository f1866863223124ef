package de.melbero.io.paths;

import de.se_rwth.commons.logging.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

/**
 * A path of folders in which model and symbol files are looked up by qualified model name: the
 * model "a.b.M" is the file "a/b/M.ext" below one of the folders.
 */
public class MCPath {

  protected final List<Path> entries = new ArrayList<>();

  public MCPath() {
  }

  public MCPath(Path... entries) {
    Arrays.stream(entries).forEach(this::addEntry);
  }

  public void addEntry(Path entry) {
    entries.add(entry.toAbsolutePath().normalize());
  }


  /**
   * Finds the file of the model in the folders of this path. Its extension must match the regular
   * expression fileExtRegex, e.g. ".*sym". Several matching files make the name ambiguous: that is
   * logged as an error, and nothing is found.
   */
  public Optional<URL> find(String qualifiedModelName, String fileExtRegex) {
    Pattern extension = Pattern.compile(fileExtRegex);
    int dot = qualifiedModelName.lastIndexOf('.');
    String folder = dot < 0 ? "" : qualifiedModelName.substring(0, dot).replace('.', '/');
    String simpleName = qualifiedModelName.substring(dot + 1);
    List<Path> found = new ArrayList<>();
    for (Path entry : entries) {
      Path dir = entry.resolve(folder);
      if (!Files.isDirectory(dir)) {
        continue;
      }
      try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, simpleName + ".*")) {
        for (Path file : files) {
          String fileName = file.getFileName().toString();
          String ext = fileName.substring(simpleName.length() + 1);
          if (Files.isRegularFile(file) && extension.matcher(ext).matches()) {
            found.add(file);
          }
        }
      } catch (IOException e) {
        Log.warn("0xA6110 Could not list the folder " + dir + ": " + e.getMessage());
      }
    }
    if (found.size() > 1) {
      Log.error("0xA6111 The model name " + qualifiedModelName + " is ambiguous in the path: " + found);
      return Optional.empty();
    }
    return found.stream().findFirst().map(MCPath::toURL);
  }

  protected static URL toURL(Path file) {
    try {
      return file.toUri().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }

}
