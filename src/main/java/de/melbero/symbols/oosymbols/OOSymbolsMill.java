package de.melbero.symbols.oosymbols;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols._auxiliary.BasicSymbolsMillForOOSymbols;
import de.melbero.symbols.oosymbols._auxiliary.MCBasicsMillForOOSymbols;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbolBuilder;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsArtifactScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsGlobalScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbolBuilder;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsArtifactScope;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsGlobalScope;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsScopesGenitor;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbolBuilder;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverserImplementation;

/**
 * Static factory for the symbol builders, traversers and symbol-table objects of OOSymbols. Each
 * static method dispatches through a static field that holds a mill instance, so a subclass
 * installed with initMe() (as the sub languages' OOSymbolsMillFor... classes are) can change what
 * any factory returns by overriding the matching protected method.
 */
public class OOSymbolsMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static OOSymbolsMill mill;

  // mills for the symbol builders
  protected static OOSymbolsMill millOOTypeSymbolBuilder;

  protected static OOSymbolsMill millFieldSymbolBuilder;

  protected static OOSymbolsMill millMethodSymbolBuilder;

  // mills for visitors
  protected static OOSymbolsMill millOOSymbolsTraverserImplementation;

  protected static OOSymbolsMill millOOSymbolsInheritanceHandler;

  // mills for symbol table
  protected static OOSymbolsMill millOOSymbolsScope;

  protected static OOSymbolsMill millOOSymbolsArtifactScope;

  protected static OOSymbolsMill millOOSymbolsGlobalScope;

  protected static OOSymbolsMill millOOSymbolsScopesGenitor;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IOOSymbolsGlobalScope oOSymbolsGlobalScope;

  protected OOSymbolsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static OOSymbolsMill getMill() {
    if (mill == null) {
      mill = new OOSymbolsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so their
   * factories produce the scopes and traversers of this language.
   */
  public static void init() {
    mill = new OOSymbolsMill();
    BasicSymbolsMill.initMe(new BasicSymbolsMillForOOSymbols());
    MCBasicsMill.initMe(new MCBasicsMillForOOSymbols());
  }

  public static OOTypeSymbolBuilder oOTypeSymbolBuilder() {
    if (millOOTypeSymbolBuilder == null) {
      millOOTypeSymbolBuilder = getMill();
    }
    return millOOTypeSymbolBuilder._oOTypeSymbolBuilder();
  }

  protected OOTypeSymbolBuilder _oOTypeSymbolBuilder() {
    return new OOTypeSymbolBuilder();
  }

  public static FieldSymbolBuilder fieldSymbolBuilder() {
    if (millFieldSymbolBuilder == null) {
      millFieldSymbolBuilder = getMill();
    }
    return millFieldSymbolBuilder._fieldSymbolBuilder();
  }

  protected FieldSymbolBuilder _fieldSymbolBuilder() {
    return new FieldSymbolBuilder();
  }

  public static MethodSymbolBuilder methodSymbolBuilder() {
    if (millMethodSymbolBuilder == null) {
      millMethodSymbolBuilder = getMill();
    }
    return millMethodSymbolBuilder._methodSymbolBuilder();
  }

  protected MethodSymbolBuilder _methodSymbolBuilder() {
    return new MethodSymbolBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers. Each call returns a new instance.
   */
  public static OOSymbolsTraverser traverser() {
    if (millOOSymbolsTraverserImplementation == null) {
      millOOSymbolsTraverserImplementation = getMill();
    }
    return millOOSymbolsTraverserImplementation._traverser();
  }

  protected OOSymbolsTraverser _traverser() {
    return new OOSymbolsTraverserImplementation();
  }

  public static OOSymbolsTraverser inheritanceTraverser() {
    if (millOOSymbolsInheritanceHandler == null) {
      millOOSymbolsInheritanceHandler = getMill();
    }
    return millOOSymbolsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets an inheritance handler for this language and for each super language.
   */
  protected OOSymbolsTraverser _inheritanceTraverser() {
    OOSymbolsTraverserImplementation traverser = new OOSymbolsTraverserImplementation();
    traverser.setOOSymbolsHandler(new OOSymbolsInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IOOSymbolsGlobalScope globalScope() {
    if (millOOSymbolsGlobalScope == null) {
      millOOSymbolsGlobalScope = getMill();
    }
    return millOOSymbolsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IOOSymbolsGlobalScope _globalScope() {
    if (oOSymbolsGlobalScope == null) {
      oOSymbolsGlobalScope = new OOSymbolsGlobalScope();
    }
    return oOSymbolsGlobalScope;
  }

  public static IOOSymbolsArtifactScope artifactScope() {
    if (millOOSymbolsArtifactScope == null) {
      millOOSymbolsArtifactScope = getMill();
    }
    return millOOSymbolsArtifactScope._artifactScope();
  }

  protected IOOSymbolsArtifactScope _artifactScope() {
    return new OOSymbolsArtifactScope();
  }

  /**
   * Returns a new, empty scope on every call.
   */
  public static IOOSymbolsScope scope() {
    if (millOOSymbolsScope == null) {
      millOOSymbolsScope = getMill();
    }
    return millOOSymbolsScope._scope();
  }

  protected IOOSymbolsScope _scope() {
    return new OOSymbolsScope();
  }

  public static OOSymbolsScopesGenitor scopesGenitor() {
    if (millOOSymbolsScopesGenitor == null) {
      millOOSymbolsScopesGenitor = getMill();
    }
    return millOOSymbolsScopesGenitor._scopesGenitor();
  }

  protected OOSymbolsScopesGenitor _scopesGenitor() {
    return new OOSymbolsScopesGenitor();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods. The super-language mills are left as they are.
   */
  public static void initMe(OOSymbolsMill a) {
    mill = a;
    millOOTypeSymbolBuilder = a;
    millFieldSymbolBuilder = a;
    millMethodSymbolBuilder = a;
    millOOSymbolsTraverserImplementation = a;
    millOOSymbolsInheritanceHandler = a;
    millOOSymbolsScope = a;
    millOOSymbolsArtifactScope = a;
    millOOSymbolsGlobalScope = a;
    millOOSymbolsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which discards the adapters installed by init().
   */
  public static void reset() {
    mill = null;
    millOOTypeSymbolBuilder = null;
    millFieldSymbolBuilder = null;
    millMethodSymbolBuilder = null;
    millOOSymbolsTraverserImplementation = null;
    millOOSymbolsInheritanceHandler = null;
    millOOSymbolsScope = null;
    millOOSymbolsArtifactScope = null;
    millOOSymbolsGlobalScope = null;
    millOOSymbolsScopesGenitor = null;
    BasicSymbolsMill.reset();
    MCBasicsMill.reset();
  }

}
