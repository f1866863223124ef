package de.melbero.symboltable.serialization;

import de.melbero.symboltable.serialization.json.JsonObject;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class JsonPrinterParserTest {

  @Test
  public void printedTextReadsBack() {
    JsonPrinter p = new JsonPrinter();
    p.beginObject();
    p.member("name", "a \"quoted\" \\ line\nnext\ttab\u0001");
    p.member("flag", true);
    p.member("count", -42L);
    p.member("ratio", 2.5e-3);
    p.member("empty", "");
    p.beginArray("symbols");
    p.beginObject();
    p.member("kind", "K");
    p.beginObject("spannedScope");
    p.endObject();
    p.endObject();
    p.value("second");
    p.endArray();
    p.beginArray("none");
    p.endArray();
    p.endObject();

    JsonObject o = JsonParser.parseJsonObject(p.getContent());
    assertEquals("a \"quoted\" \\ line\nnext\ttab\u0001", o.getStringMember("name"));
    assertEquals(true, o.getBooleanMemberOpt("flag").get());
    assertFalse(o.getBooleanMemberOpt("name").isPresent());
    assertEquals(new BigDecimal("-42"), o.getMember("count").getAsJsonNumber().getValue());
    assertEquals(0, new BigDecimal("0.0025").compareTo(o.getMember("ratio").getAsJsonNumber().getValue()));
    assertEquals("", o.getStringMember("empty"));
    assertTrue(o.getArrayMember("none").getValues().isEmpty());
    List<JsonObject> symbols = JsonDeSers.getSymbols(
        JsonParser.parseJsonObject("{\"symbols\":[{\"kind\":\"K\",\"spannedScope\":{}}]}"));
    assertEquals("K", JsonDeSers.getKind(symbols.get(0)));
    assertTrue(symbols.get(0).getObjectMember("spannedScope").getMembers().isEmpty());
    assertEquals("second", o.getArrayMember("symbols").getValues().get(1).getAsJsonString().getValue());
    assertEquals("", JsonDeSers.getPackage(o));
  }

  @Test
  public void unicodeEscapesAndWhitespaceAreRead() {
    JsonObject o = JsonParser.parseJsonObject(" { \"a\" : \"\\u00e4\\/\" , \"b\" : [ null , false ] } ");
    assertEquals("\u00e4/", o.getStringMember("a"));
    assertEquals(2, o.getArrayMember("b").getValues().size());
  }

  @Test
  public void malformedTextIsRejected() {
    for (String bad : List.of("", "{", "{\"a\":}", "{\"a\" 1}", "{\"a\":1,}", "{a:1}",
        "{\"a\":\"open}", "{\"a\":\"\\x\"}", "{\"a\":tru}", "{\"a\":1} x", "[1]", "{\"a\":1-2}")) {
      assertThrows(IllegalArgumentException.class, () -> JsonParser.parseJsonObject(bad), bad);
    }
  }

  @Test
  public void missingOrMistypedMembersThrow() {
    JsonObject o = JsonParser.parseJsonObject("{\"a\":1}");
    assertFalse(o.hasStringMember("a"));
    assertThrows(IllegalStateException.class, () -> o.getStringMember("a"));
    assertThrows(IllegalStateException.class, () -> o.getObjectMember("b"));
  }

}
