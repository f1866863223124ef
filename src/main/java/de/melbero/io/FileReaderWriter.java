package de.melbero.io;

import de.se_rwth.commons.logging.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads and stores text files in UTF-8. A failure is logged as an error and thrown as an
 * UncheckedIOException.
 */
public class FileReaderWriter {

  protected FileReaderWriter() {
  }

  /**
   * Stores the content in the file, creating missing parent folders and replacing an existing file.
   */
  public static void storeInFile(Path targetPath, String content) {
    try {
      if (targetPath.toAbsolutePath().getParent() != null) {
        Files.createDirectories(targetPath.toAbsolutePath().getParent());
      }
      Files.writeString(targetPath, content, StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw failed("0xA6100 Could not store the file " + targetPath, e);
    }
  }

  public static String readFromFile(Path sourcePath) {
    try {
      return Files.readString(sourcePath, StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw failed("0xA6101 Could not read the file " + sourcePath, e);
    }
  }

  public static String readFromFile(URL sourcePath) {
    try (Reader reader = new InputStreamReader(sourcePath.openStream(), StandardCharsets.UTF_8)) {
      return readFromFile(reader);
    } catch (IOException e) {
      throw failed("0xA6102 Could not read the file " + sourcePath, e);
    }
  }

  /**
   * Reads the reader to its end; the caller closes it.
   */
  public static String readFromFile(Reader reader) {
    StringWriter content = new StringWriter();
    try {
      reader.transferTo(content);
    } catch (IOException e) {
      throw failed("0xA6103 Could not read from the reader", e);
    }
    return content.toString();
  }

  protected static UncheckedIOException failed(String msg, IOException cause) {
    Log.error(msg + ": " + cause.getMessage());
    return new UncheckedIOException(msg, cause);
  }

}
