/*
 * Stand-in for the outside library de.se_rwth.commons (logging.Log): only the members that this
 * project calls, written from those calls.
 */
package de.se_rwth.commons.logging;

/**
 * Prints errors and warnings on standard error, so that a user sees them. An error does not abort:
 * callers that cannot go on after one throw themselves. Debug and trace messages are not printed.
 */
public class Log {

  protected Log() {
  }

  public static void error(String msg) {
    System.err.println("[ERROR] " + msg);
  }

  public static void warn(String msg) {
    System.err.println("[WARN]  " + msg);
  }

  public static void debug(String msg, String logName) {
  }

  public static void trace(String msg, String logName) {
  }

  /**
   * Returns the given object; when it is null, an error is logged first.
   */
  public static <T> T errorIfNull(T object) {
    return errorIfNull(object, "0xA4074 Null value where an object was expected.");
  }

  public static <T> T errorIfNull(T object, String msg) {
    if (object == null) {
      error(msg);
    }
    return object;
  }

}
