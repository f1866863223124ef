package de.melbero.literals;

import de.se_rwth.commons.logging.Log;

import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * Turns the source text of a literal into its value, following the rules of Java literals. The
 * numeric decoders accept a leading '-' (the source of a signed literal). Malformed text and values
 * out of range are logged as errors and raise an IllegalArgumentException (a NumberFormatException
 * for numbers).
 */
public final class MCLiteralsDecoder {

  /**
   * Digits with underscores allowed only between them, as in Java literals.
   */
  private static final String DIGITS = "[0-9](?:[0-9_]*[0-9])?";

  private static final String HEX_DIGITS = "[0-9a-fA-F](?:[0-9a-fA-F_]*[0-9a-fA-F])?";

  private static final Pattern DECIMAL_FLOATING = Pattern.compile(
      "(?:" + DIGITS + "\\.(?:" + DIGITS + ")?|\\." + DIGITS + "|" + DIGITS + ")"
          + "(?:[eE][+-]?" + DIGITS + ")?");

  private static final Pattern HEX_FLOATING = Pattern.compile(
      "0[xX](?:" + HEX_DIGITS + "\\.?|(?:" + HEX_DIGITS + ")?\\." + HEX_DIGITS + ")"
          + "[pP][+-]?" + DIGITS);

  private static final Pattern NAT = Pattern.compile("[0-9]+");

  private MCLiteralsDecoder() {
  }

  /**
   * Decodes a char literal written with its single quotes, e.g. 'a' or '\n'.
   */
  public static char decodeChar(String s) {
    if (s == null || s.length() < 2 || s.charAt(0) != '\'' || s.charAt(s.length() - 1) != '\'') {
      throw illegal("0xA4100 The char literal " + s + " is not enclosed in single quotes.");
    }
    String content = s.substring(1, s.length() - 1);
    StringBuilder value = new StringBuilder();
    int end = decodeCharacter(content, 0, '\'', value);
    if (end != content.length()) {
      throw illegal("0xA4101 The char literal " + s + " holds more than one character.");
    }
    return value.charAt(0);
  }

  /**
   * Decodes a string literal written with its double quotes, e.g. "a\tb", into its characters.
   */
  public static String decodeString(String s) {
    if (s == null || s.length() < 2 || s.charAt(0) != '"' || s.charAt(s.length() - 1) != '"') {
      throw illegal("0xA4102 The string literal " + s + " is not enclosed in double quotes.");
    }
    String content = s.substring(1, s.length() - 1);
    StringBuilder value = new StringBuilder();
    int i = 0;
    while (i < content.length()) {
      i = decodeCharacter(content, i, '"', value);
    }
    return value.toString();
  }

  /**
   * Decodes decimal digits, leading zeros allowed, into an int. Only a negative literal may be
   * 2147483648 in magnitude.
   */
  public static int decodeNat(String s) {
    boolean negative = s != null && s.startsWith("-");
    String digits = negative ? s.substring(1) : s;
    if (digits == null || !NAT.matcher(digits).matches()) {
      throw malformed("0xA4103 The natural number " + s + " is not a sequence of decimal digits.");
    }
    return (int) toSigned(s, new BigInteger(digits), 10, 32, negative);
  }

  /**
   * Decodes a Java int literal: decimal, hexadecimal (0x), octal (leading 0) or binary (0b),
   * with underscores between digits. A hexadecimal, octal or binary literal may use all 32 bits.
   */
  public static int decodeInt(String s) {
    return (int) decodeIntegral(s, false);
  }

  /**
   * Decodes a Java long literal in any radix of decodeInt; the suffix l or L is optional.
   */
  public static long decodeLong(String s) {
    return decodeIntegral(s, true);
  }

  /**
   * Decodes a Java floating-point literal as a float: decimal with optional exponent, or
   * hexadecimal with binary exponent (0x1.8p1); the suffix f or F is optional.
   */
  public static float decodeFloat(String s) {
    String text = stripFloatingSuffix(s, 'f');
    float value = Float.parseFloat(text.replace("_", ""));
    checkFloatingRange(s, text, Float.isInfinite(value), value == 0.0f);
    return value;
  }

  /**
   * Decodes a Java floating-point literal as a double, in the forms of decodeFloat; the suffix d or
   * D is optional.
   */
  public static double decodeDouble(String s) {
    String text = stripFloatingSuffix(s, 'd');
    double value = Double.parseDouble(text.replace("_", ""));
    checkFloatingRange(s, text, Double.isInfinite(value), value == 0.0d);
    return value;
  }

  /**
   * Appends the character or escape sequence that starts at index i of content and returns the
   * index after it. The quote of the enclosing literal may appear only escaped.
   */
  private static int decodeCharacter(String content, int i, char quote, StringBuilder value) {
    if (i >= content.length()) {
      throw illegal("0xA4104 Missing character in the literal body " + content + ".");
    }
    char c = content.charAt(i);
    if (c == quote || c == '\r' || c == '\n') {
      throw illegal("0xA4105 The character " + escapeForMessage(c) + " must be escaped in "
          + content + ".");
    }
    if (c != '\\') {
      value.append(c);
      return i + 1;
    }
    if (i + 1 >= content.length()) {
      throw illegal("0xA4106 The escape sequence at the end of " + content + " is incomplete.");
    }
    char e = content.charAt(i + 1);
    switch (e) {
      case 'b': value.append('\b'); return i + 2;
      case 't': value.append('\t'); return i + 2;
      case 'n': value.append('\n'); return i + 2;
      case 'f': value.append('\f'); return i + 2;
      case 'r': value.append('\r'); return i + 2;
      case '"': value.append('"'); return i + 2;
      case '\'': value.append('\''); return i + 2;
      case '\\': value.append('\\'); return i + 2;
      case 'u':
        if (i + 6 <= content.length()
            && content.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
          value.append((char) Integer.parseInt(content.substring(i + 2, i + 6), 16));
          return i + 6;
        }
        throw illegal("0xA4107 The unicode escape in " + content + " needs four hex digits.");
      default:
        if (e >= '0' && e <= '7') {
          int end = i + 2;
          int max = e <= '3' ? i + 4 : i + 3;
          while (end < max && end < content.length()
              && content.charAt(end) >= '0' && content.charAt(end) <= '7') {
            end++;
          }
          value.append((char) Integer.parseInt(content.substring(i + 1, end), 8));
          return end;
        }
        throw illegal("0xA4108 Unknown escape sequence \\" + e + " in " + content + ".");
    }
  }

  private static long decodeIntegral(String s, boolean isLong) {
    if (s == null) {
      throw malformed("0xA4109 The integer literal is null.");
    }
    boolean negative = s.startsWith("-");
    String text = negative ? s.substring(1) : s;
    if (text.endsWith("l") || text.endsWith("L")) {
      if (!isLong) {
        throw malformed("0xA4110 The int literal " + s + " has the long suffix.");
      }
      text = text.substring(0, text.length() - 1);
    }
    int radix = 10;
    String digits = text;
    if (text.startsWith("0x") || text.startsWith("0X")) {
      radix = 16;
      digits = text.substring(2);
    } else if (text.startsWith("0b") || text.startsWith("0B")) {
      radix = 2;
      digits = text.substring(2);
    } else if (text.length() > 1 && text.startsWith("0")) {
      // The leading zero marks an octal literal; an underscore may follow it ("0_7").
      radix = 8;
      digits = text.substring(1);
    }
    String digitRule = radix == 16 ? "[0-9a-fA-F]" : radix == 8 ? "[0-7]" : radix == 2 ? "[01]" : "[0-9]";
    String underscoreStart = radix == 8 ? "_*" : "";
    if (!digits.matches(underscoreStart + digitRule + "(?:(?:" + digitRule + "|_)*" + digitRule + ")?")) {
      throw malformed("0xA4111 The integer literal " + s + " is malformed in radix " + radix + ".");
    }
    BigInteger magnitude = new BigInteger(digits.replace("_", ""), radix);
    return toSigned(s, magnitude, radix, isLong ? 64 : 32, negative);
  }

  /**
   * A decimal literal must fit the signed range (one more for a negative literal); the other
   * radixes may fill all bits, read as two's complement. For 32 bits the caller narrows the result
   * to int.
   */
  private static long toSigned(String s, BigInteger magnitude, int radix, int bits,
      boolean negative) {
    BigInteger limit = radix == 10
        ? BigInteger.ONE.shiftLeft(bits - 1).subtract(negative ? BigInteger.ZERO : BigInteger.ONE)
        : BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE);
    if (magnitude.compareTo(limit) > 0) {
      throw malformed("0xA4112 The integer literal " + s + " is too large for " + bits + " bits.");
    }
    long value = magnitude.longValue();
    return negative ? -value : value;
  }

  /**
   * Returns the text without sign and without the optional suffix of the given kind, after
   * checking it is a decimal or hexadecimal floating-point literal.
   */
  private static String stripFloatingSuffix(String s, char suffix) {
    if (s == null) {
      throw malformed("0xA4113 The floating-point literal is null.");
    }
    String text = s.startsWith("-") ? s.substring(1) : s;
    if (!text.isEmpty() && Character.toLowerCase(text.charAt(text.length() - 1)) == suffix) {
      text = text.substring(0, text.length() - 1);
    }
    if (!DECIMAL_FLOATING.matcher(text).matches() && !HEX_FLOATING.matcher(text).matches()) {
      throw malformed("0xA4114 The floating-point literal " + s + " is malformed.");
    }
    return s.startsWith("-") ? "-" + text : text;
  }

  /**
   * As in Java, a literal that rounds to infinity, or a nonzero literal that rounds to zero, is an
   * error.
   */
  private static void checkFloatingRange(String s, String text, boolean infinite, boolean zero) {
    if (infinite) {
      throw malformed("0xA4115 The floating-point literal " + s + " is too large.");
    }
    String unsigned = text.startsWith("-") ? text.substring(1) : text;
    boolean hex = unsigned.startsWith("0x") || unsigned.startsWith("0X");
    String mantissa = hex ? unsigned.substring(2).split("[pP]")[0] : unsigned.split("[eE]")[0];
    if (zero && mantissa.matches(".*[1-9a-fA-F].*")) {
      throw malformed("0xA4116 The floating-point literal " + s + " is too small.");
    }
  }

  private static String escapeForMessage(char c) {
    return c == '\n' ? "\\n" : c == '\r' ? "\\r" : String.valueOf(c);
  }

  private static IllegalArgumentException illegal(String msg) {
    Log.error(msg);
    return new IllegalArgumentException(msg);
  }

  private static NumberFormatException malformed(String msg) {
    Log.error(msg);
    return new NumberFormatException(msg);
  }

}
