/*
 * Checks that the OOSymbols language builds on BasicSymbols. Once its mill is initialized, the
 * BasicSymbols factories hand out OO scopes. An artifact with class C, a field, a public static
 * method and a parameter then survives a JSON round trip unchanged. The global scope finds these
 * symbols through the inherited resolve methods for types, variables and functions, and
 * resolveMethod finds no method under the field's name.
 */
package de.melbero.symbols.oosymbols;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsGlobalScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsSymbols2Json;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.types.check.SymTypeExpression;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class OOSymbolsSymbolTableTest {

  @BeforeEach
  public void setUp() {
    // This reset and init also change what BasicSymbolsMill produces, which the first assertion
    // depends on.
    OOSymbolsMill.reset();
    OOSymbolsMill.init();
  }

  @Test
  public void ooSymbolsRoundTripAndResolveAsTheirSuperKinds() {
    // init() makes BasicSymbols code create OOSymbols scopes
    assertInstanceOf(IOOSymbolsScope.class, BasicSymbolsMill.scope());

    IOOSymbolsArtifactScope as = OOSymbolsMill.artifactScope();
    as.setPackageName("q");
    IOOSymbolsScope classScope = OOSymbolsMill.scope();
    as.add(OOSymbolsMill.oOTypeSymbolBuilder().setName("C").setSpannedScope(classScope).build());
    as.addSubScope(classScope);
    classScope.add(OOSymbolsMill.fieldSymbolBuilder().setName("f")
        .setType(new SymTypeExpression("int")).build());
    IOOSymbolsScope methodScope = OOSymbolsMill.scope();
    classScope.add(OOSymbolsMill.methodSymbolBuilder().setName("m").setIsPublic(true)
        .setIsStatic(true).setReturnType(new SymTypeExpression("void"))
        .setSpannedScope(methodScope).build());
    classScope.addSubScope(methodScope);
    // The method scope also accepts a plain BasicSymbols variable as the parameter.
    methodScope.add(BasicSymbolsMill.variableSymbolBuilder().setName("p")
        .setType(new SymTypeExpression("C")).build());

    OOSymbolsSymbols2Json s2j = new OOSymbolsSymbols2Json();
    String json = s2j.serialize(as);
    IOOSymbolsArtifactScope loaded = s2j.deserialize(json);
    // Serializing the reread artifact must give identical text.
    assertEquals(json, s2j.serialize(loaded));

    IOOSymbolsGlobalScope gs = OOSymbolsMill.globalScope();
    gs.addSubScope(loaded);
    // resolveType returns C as an OOTypeSymbol, so the OO kind is kept when looking it up as a
    // type.
    assertInstanceOf(OOTypeSymbol.class, gs.resolveType("q.C").get());
    FieldSymbol f = (FieldSymbol) gs.resolveVariable("q.C.f").get();
    assertEquals("int", f.getType().print());
    MethodSymbol m = (MethodSymbol) gs.resolveFunction("q.C.m").get();
    assertTrue(m.isIsPublic() && m.isIsStatic());
    // Only the flags set on the builder read back true; the ones never set read false.
    assertFalse(m.isIsPrivate() || m.isIsConstructor() || m.isIsFinal());
    assertEquals("void", m.getReturnType().print());
    // After reading back, m's enclosing scope is the very scope that C spans.
    assertSame(gs.resolveType("q.C").get().getSpannedScope(), m.getEnclosingScope());
    assertEquals("q.C.m.p", gs.resolveVariable("q.C.m.p").get().getFullName());
    // f is a field, so looking it up as a method finds nothing.
    assertTrue(gs.resolveMethod("q.C.f").isEmpty());
  }

}
