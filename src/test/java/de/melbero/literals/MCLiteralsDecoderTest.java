/*
 * Checks the static decoders that turn literal source text into Java values: chars and strings
 * with their escapes, int and long in four radixes, the decimal-only nat form, and float and
 * double. Each test pairs accepted texts with their values, then loops over malformed texts and
 * passes each text as the failure message, so a failing case names itself.
 */
package de.melbero.literals;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class MCLiteralsDecoderTest {

  @Test
  public void charAndStringEscapes() {
    assertEquals('a', MCLiteralsDecoder.decodeChar("'a'"));
    assertEquals('"', MCLiteralsDecoder.decodeChar("'\"'"));
    // Each escape is decoded on its own and the results are joined; the empty string after the
    // first char makes the plus signs string concatenation instead of char arithmetic.
    assertEquals("\b\t\n\f\r\"'\\A\u00e4",
        MCLiteralsDecoder.decodeChar("'\\b'") + "" + MCLiteralsDecoder.decodeChar("'\\t'")
            + MCLiteralsDecoder.decodeChar("'\\n'") + MCLiteralsDecoder.decodeChar("'\\f'")
            + MCLiteralsDecoder.decodeChar("'\\r'") + MCLiteralsDecoder.decodeChar("'\\\"'")
            + MCLiteralsDecoder.decodeChar("'\\''") + MCLiteralsDecoder.decodeChar("'\\\\'")
            + MCLiteralsDecoder.decodeChar("'\\u0041'") + MCLiteralsDecoder.decodeChar("'\\u00E4'"));
    assertEquals("", MCLiteralsDecoder.decodeString("\"\""));
    assertEquals("a'b\"c\\\n\u0041z", MCLiteralsDecoder.decodeString("\"a'b\\\"c\\\\\\n\\u0041z\""));
    // octal escapes take up to three digits, the first of three at most 3
    assertEquals('\0', MCLiteralsDecoder.decodeChar("'\\0'"));
    // Worked: \377 takes three digits; \040 takes three and leaves 7 as a plain char; \477 stops
    // after \47 because 4 is above 3, so its 7 is a plain char too.
    assertEquals("\377\0407\477", MCLiteralsDecoder.decodeString("\"\\377\\0407\\477\""));
  }

  @Test
  public void malformedCharsAndStringsAreRejected() {
    // Rejected: missing or unclosed quotes, empty or two-char content, an unescaped quote, an
    // unknown escape, a short or non-hex unicode escape, and a lone backslash that eats the
    // closing quote.
    for (String s : new String[] {"a", "'a", "''", "'ab'", "'''", "'\\q'", "'\\u00'", "'\\'",
        "'\\u004G'"}) {
      assertThrows(IllegalArgumentException.class, () -> MCLiteralsDecoder.decodeChar(s), s);
    }
    // Strings fail on missing quotes, an unescaped inner quote, a final backslash that escapes the
    // closing quote, an unknown escape and a raw line break.
    for (String s : new String[] {"abc", "\"", "\"a\"b\"", "\"a\\\"", "\"\\x\"", "\"a\nb\""}) {
      assertThrows(IllegalArgumentException.class, () -> MCLiteralsDecoder.decodeString(s), s);
    }
  }

  @Test
  public void intRadixesAndRange() {
    assertEquals(1_000, MCLiteralsDecoder.decodeInt("1_000"));
    assertEquals(0, MCLiteralsDecoder.decodeInt("0"));
    assertEquals(255, MCLiteralsDecoder.decodeInt("0xFf"));
    // A leading zero means octal, so 010 is 8 and 0_7 is 7, while 08 is rejected below.
    assertEquals(8, MCLiteralsDecoder.decodeInt("010"));
    assertEquals(7, MCLiteralsDecoder.decodeInt("0_7"));
    assertEquals(5, MCLiteralsDecoder.decodeInt("0B1_01"));
    // Hex and binary may fill all 32 bits and wrap: 0xFFFFFFFF is -1, and 1 followed by 31 zeros
    // is 2^31, read as Integer.MIN_VALUE.
    assertEquals(-1, MCLiteralsDecoder.decodeInt("0xFFFFFFFF"));
    assertEquals(Integer.MIN_VALUE, MCLiteralsDecoder.decodeInt("0b1" + "0".repeat(31)));
    assertEquals(Integer.MAX_VALUE, MCLiteralsDecoder.decodeInt("2147483647"));
    // The minus sign is part of the text, which lets -2147483648 through although 2147483648 alone
    // is rejected below.
    assertEquals(Integer.MIN_VALUE, MCLiteralsDecoder.decodeInt("-2147483648"));
    assertEquals(-42, MCLiteralsDecoder.decodeInt("-42"));
    for (String s : new String[] {"2147483648", "0x1_0000_0000", "1L", "08", "1_", "_1", "0x",
        "0x_1", "0b2", "", "-", "--1", "+1", "1.0", "0_"}) {
      assertThrows(NumberFormatException.class, () -> MCLiteralsDecoder.decodeInt(s), s);
    }
  }

  @Test
  public void longSuffixesAndRange() {
    assertEquals(42L, MCLiteralsDecoder.decodeLong("42L"));
    assertEquals(42L, MCLiteralsDecoder.decodeLong("42l"));
    assertEquals(42L, MCLiteralsDecoder.decodeLong("42"));
    // 2147483648L is beyond int but fits a long; sixteen hex F digits wrap to -1L.
    assertEquals(2147483648L, MCLiteralsDecoder.decodeLong("2147483648L"));
    assertEquals(-1L, MCLiteralsDecoder.decodeLong("0xFFFF_FFFF_FFFF_FFFFL"));
    assertEquals(Long.MIN_VALUE, MCLiteralsDecoder.decodeLong("-9223372036854775808L"));
    for (String s : new String[] {"9223372036854775808L", "0x1_0000_0000_0000_0000L", "L", "1LL",
        "09L"}) {
      assertThrows(NumberFormatException.class, () -> MCLiteralsDecoder.decodeLong(s), s);
    }
  }

  @Test
  public void natIsDecimalOnly() {
    // Leading zeros stay decimal here, so 007 is 7, and no prefix or underscore is accepted.
    assertEquals(7, MCLiteralsDecoder.decodeNat("007"));
    assertEquals(Integer.MIN_VALUE, MCLiteralsDecoder.decodeNat("-2147483648"));
    for (String s : new String[] {"2147483648", "0x1", "1_0", "12a", "", "-"}) {
      assertThrows(NumberFormatException.class, () -> MCLiteralsDecoder.decodeNat(s), s);
    }
  }

  @Test
  public void floatingFormsAndSuffixes() {
    assertEquals(2.5f, MCLiteralsDecoder.decodeFloat("2.5F"));
    assertEquals(-0.5f, MCLiteralsDecoder.decodeFloat("-.5f"));
    assertEquals(1f, MCLiteralsDecoder.decodeFloat("1f"));
    // Hex floats scale by a binary exponent: 0x1.8 is 1.5, times 2^1 gives 3.0.
    assertEquals(3.0f, MCLiteralsDecoder.decodeFloat("0x1.8p1f"));
    // A zero mantissa stays zero for any exponent, while 1e-50f, nonzero but below float range, is
    // rejected below; 1e39 overflows float but fits double.
    assertEquals(0f, MCLiteralsDecoder.decodeFloat("0e99f"));
    assertEquals(-3.14, MCLiteralsDecoder.decodeDouble("-3.14"));
    assertEquals(1000.5, MCLiteralsDecoder.decodeDouble("1_000.5D"));
    assertEquals(1e3, MCLiteralsDecoder.decodeDouble("1.e3"));
    assertEquals(1.5e-3, MCLiteralsDecoder.decodeDouble("15E-4d"));
    assertEquals(0.5, MCLiteralsDecoder.decodeDouble("0x.8p0"));
    assertEquals(1e39, MCLiteralsDecoder.decodeDouble("1e39"));
    for (String s : new String[] {"2.5d", "1e39f", "1e-50f", "1.5.2", "1e", "1_.5", ".", "0x1.8",
        "NaN", "Infinity", " 1.0", "f"}) {
      assertThrows(NumberFormatException.class, () -> MCLiteralsDecoder.decodeFloat(s), s);
    }
    for (String s : new String[] {"2.5f", "1e400", "1e-400", "0x1p", "1.0dd"}) {
      assertThrows(NumberFormatException.class, () -> MCLiteralsDecoder.decodeDouble(s), s);
    }
  }

}
