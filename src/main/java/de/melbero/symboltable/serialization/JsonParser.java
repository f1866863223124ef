/*
 * Reads JSON text with recursive descent. parse creates one parser per text. parseValue skips
 * whitespace, looks at the next character, and hands off to parseObject, parseArray, parseString,
 * parseNumber or a literal; objects and arrays call parseValue again for each element. All parse
 * methods share the cursor pos, and each leaves it just past what it consumed, so the caller
 * continues right there. Errors go through malformed or error, which log the message and return
 * the exception for the caller to throw, so a failure both logs and ends the parse.
 */
package de.melbero.symboltable.serialization;

import de.melbero.symboltable.serialization.json.JsonArray;
import de.melbero.symboltable.serialization.json.JsonBoolean;
import de.melbero.symboltable.serialization.json.JsonElement;
import de.melbero.symboltable.serialization.json.JsonNull;
import de.melbero.symboltable.serialization.json.JsonNumber;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.symboltable.serialization.json.JsonString;
import de.se_rwth.commons.logging.Log;

import java.math.BigDecimal;

/**
 * Reads JSON text, such as a symbol file, into JSON elements. Malformed text is reported with
 * Log.error and an IllegalArgumentException.
 */
public class JsonParser {

  protected final String text;

  /**
   * The offset of the next unread character, from 0 up to text.length(). It equals text.length()
   * once everything has been read.
   */
  protected int pos = 0;

  protected JsonParser(String text) {
    this.text = text;
  }

  /**
   * Parses a text that holds exactly one JSON object.
   */
  public static JsonObject parseJsonObject(String s) {
    JsonElement result = parse(s);
    if (!result.isJsonObject()) {
      throw error("0xA0562 JSON text is not an object: " + s);
    }
    return result.getAsJsonObject();
  }

  /**
   * Parses a text that holds exactly one JSON value.
   */
  public static JsonElement parse(String s) {
    if (s == null) {
      throw error("0xA0563 No JSON text to parse.");
    }
    JsonParser parser = new JsonParser(s);
    JsonElement result = parser.parseValue();
    // Only whitespace may follow the value. For "{} x", pos is 3 after the object and the space,
    // which is below the length of 4, so the text is rejected.
    parser.skipWhitespace();
    if (parser.pos < s.length()) {
      throw parser.malformed("unexpected text after the value");
    }
    return result;
  }

  protected JsonElement parseValue() {
    skipWhitespace();
    // An empty text, or one of only whitespace, ends here.
    if (pos >= text.length()) {
      throw malformed("value expected, but the text ended");
    }
    char c = text.charAt(pos);
    switch (c) {
      case '{': return parseObject();
      case '[': return parseArray();
      case '"': return new JsonString(parseString());
      // The first letter picks the literal and expectWord checks the whole word, so "tru" or "nul"
      // fail.
      case 't': expectWord("true"); return new JsonBoolean(true);
      case 'f': expectWord("false"); return new JsonBoolean(false);
      case 'n': expectWord("null"); return new JsonNull();
      default:
        // A leading '+' or '.' is rejected here, although parseNumber accepts these characters
        // later in a number.
        if (c == '-' || Character.isDigit(c)) {
          return parseNumber();
        }
        throw malformed("unexpected character '" + c + "'");
    }
  }

  protected JsonObject parseObject() {
    JsonObject result = new JsonObject();
    // Steps over the '{' that parseValue saw.
    pos++;
    skipWhitespace();
    if (peek() == '}') {
      pos++;
      return result;
    }
    while (true) {
      skipWhitespace();
      if (peek() != '"') {
        throw malformed("member name expected");
      }
      String key = parseString();
      skipWhitespace();
      expect(':');
      // A repeated member name is put again under the same key, so the later value is the one
      // stored.
      result.getMembers().put(key, parseValue());
      skipWhitespace();
      // After a comma the loop requires another member, so a trailing comma as in {"a":1,} fails
      // with "member name expected".
      if (peek() == ',') {
        pos++;
      }
      else {
        expect('}');
        return result;
      }
    }
  }

  protected JsonArray parseArray() {
    JsonArray result = new JsonArray();
    pos++;
    skipWhitespace();
    if (peek() == ']') {
      pos++;
      return result;
    }
    while (true) {
      result.getValues().add(parseValue());
      skipWhitespace();
      // After a comma, parseValue runs again, so "[1,]" fails on the ']' as an unexpected
      // character.
      if (peek() == ',') {
        pos++;
      }
      else {
        expect(']');
        return result;
      }
    }
  }

  protected String parseString() {
    StringBuilder sb = new StringBuilder();
    pos++;
    while (true) {
      if (pos >= text.length()) {
        throw malformed("unterminated string");
      }
      char c = text.charAt(pos++);
      if (c == '"') {
        return sb.toString();
      }
      // Any character other than a quote or a backslash is copied as it is.
      if (c != '\\') {
        sb.append(c);
        continue;
      }
      if (pos >= text.length()) {
        throw malformed("unterminated string");
      }
      char e = text.charAt(pos++);
      switch (e) {
        case '"': sb.append('"'); break;
        case '\\': sb.append('\\'); break;
        case '/': sb.append('/'); break;
        case 'n': sb.append('\n'); break;
        case 'r': sb.append('\r'); break;
        case 't': sb.append('\t'); break;
        case 'b': sb.append('\b'); break;
        case 'f': sb.append('\f'); break;
        case 'u':
          if (pos + 4 > text.length()) {
            throw malformed("incomplete \\u escape");
          }
          try {
            sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
          } catch (NumberFormatException ex) {
            throw malformed("malformed \\u escape");
          }
          pos += 4;
          break;
        default:
          throw malformed("unknown escape \\" + e);
      }
    }
  }

  protected JsonNumber parseNumber() {
    int start = pos;
    // Takes the longest run of number characters and lets BigDecimal judge the whole run. "1.5e3"
    // becomes 1.5E+3, while "1-2" is rejected as a whole.
    while (pos < text.length() && "+-.eE0123456789".indexOf(text.charAt(pos)) >= 0) {
      pos++;
    }
    try {
      return new JsonNumber(new BigDecimal(text.substring(start, pos)));
    } catch (NumberFormatException ex) {
      // Moves pos back so the reported position is where the number starts.
      pos = start;
      throw malformed("malformed number");
    }
  }

  protected void expectWord(String word) {
    if (!text.startsWith(word, pos)) {
      throw malformed("'" + word + "' expected");
    }
    pos += word.length();
  }

  protected void expect(char c) {
    if (peek() != c) {
      throw malformed("'" + c + "' expected");
    }
    pos++;
  }

  /**
   * The next character, or 0 at the end of the text.
   */
  protected char peek() {
    // 0 marks the end of the text, so checks such as peek() != '"' fail at the end instead of
    // reading past it.
    return pos < text.length() ? text.charAt(pos) : 0;
  }

  protected void skipWhitespace() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
      pos++;
    }
  }

  protected IllegalArgumentException malformed(String problem) {
    // pos is the cursor's offset at the moment the problem was found.
    return error("0xA0561 Malformed JSON at position " + pos + ": " + problem + ".");
  }

  protected static IllegalArgumentException error(String msg) {
    Log.error(msg);
    // Returned rather than thrown. Every caller throws it, which also tells the compiler that the
    // path ends there.
    return new IllegalArgumentException(msg);
  }

}
