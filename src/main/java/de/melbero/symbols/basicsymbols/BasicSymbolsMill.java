package de.melbero.symbols.basicsymbols;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.symbols.basicsymbols._auxiliary.MCBasicsMillForBasicSymbols;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsArtifactScope;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScopesGenitor;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbolBuilder;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbolBuilder;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsArtifactScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbolBuilder;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbolBuilder;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbolBuilder;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverserImplementation;

/**
 * Static factory for the symbol builders, traversers and symbol-table objects of BasicSymbols.
 * Each static method dispatches through a static field that holds a mill instance, so a subclass
 * installed with initMe() (as the sub languages' BasicSymbolsMillFor... classes are) can change
 * what any factory returns by overriding the matching protected method.
 */
public class BasicSymbolsMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static BasicSymbolsMill mill;

  // mills for the symbol builders
  protected static BasicSymbolsMill millDiagramSymbolBuilder;

  protected static BasicSymbolsMill millTypeSymbolBuilder;

  protected static BasicSymbolsMill millTypeVarSymbolBuilder;

  protected static BasicSymbolsMill millVariableSymbolBuilder;

  protected static BasicSymbolsMill millFunctionSymbolBuilder;

  // mills for visitors
  protected static BasicSymbolsMill millBasicSymbolsTraverserImplementation;

  protected static BasicSymbolsMill millBasicSymbolsInheritanceHandler;

  // mills for symbol table
  protected static BasicSymbolsMill millBasicSymbolsScope;

  protected static BasicSymbolsMill millBasicSymbolsArtifactScope;

  protected static BasicSymbolsMill millBasicSymbolsGlobalScope;

  protected static BasicSymbolsMill millBasicSymbolsScopesGenitor;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IBasicSymbolsGlobalScope basicSymbolsGlobalScope;

  protected BasicSymbolsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static BasicSymbolsMill getMill() {
    if (mill == null) {
      mill = new BasicSymbolsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so their
   * factories produce the scopes and traversers of this language.
   */
  public static void init() {
    mill = new BasicSymbolsMill();
    MCBasicsMill.initMe(new MCBasicsMillForBasicSymbols());
  }

  public static DiagramSymbolBuilder diagramSymbolBuilder() {
    if (millDiagramSymbolBuilder == null) {
      millDiagramSymbolBuilder = getMill();
    }
    return millDiagramSymbolBuilder._diagramSymbolBuilder();
  }

  protected DiagramSymbolBuilder _diagramSymbolBuilder() {
    return new DiagramSymbolBuilder();
  }

  public static TypeSymbolBuilder typeSymbolBuilder() {
    if (millTypeSymbolBuilder == null) {
      millTypeSymbolBuilder = getMill();
    }
    return millTypeSymbolBuilder._typeSymbolBuilder();
  }

  protected TypeSymbolBuilder _typeSymbolBuilder() {
    return new TypeSymbolBuilder();
  }

  public static TypeVarSymbolBuilder typeVarSymbolBuilder() {
    if (millTypeVarSymbolBuilder == null) {
      millTypeVarSymbolBuilder = getMill();
    }
    return millTypeVarSymbolBuilder._typeVarSymbolBuilder();
  }

  protected TypeVarSymbolBuilder _typeVarSymbolBuilder() {
    return new TypeVarSymbolBuilder();
  }

  public static VariableSymbolBuilder variableSymbolBuilder() {
    if (millVariableSymbolBuilder == null) {
      millVariableSymbolBuilder = getMill();
    }
    return millVariableSymbolBuilder._variableSymbolBuilder();
  }

  protected VariableSymbolBuilder _variableSymbolBuilder() {
    return new VariableSymbolBuilder();
  }

  public static FunctionSymbolBuilder functionSymbolBuilder() {
    if (millFunctionSymbolBuilder == null) {
      millFunctionSymbolBuilder = getMill();
    }
    return millFunctionSymbolBuilder._functionSymbolBuilder();
  }

  protected FunctionSymbolBuilder _functionSymbolBuilder() {
    return new FunctionSymbolBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers. Each call returns a new instance.
   */
  public static BasicSymbolsTraverser traverser() {
    if (millBasicSymbolsTraverserImplementation == null) {
      millBasicSymbolsTraverserImplementation = getMill();
    }
    return millBasicSymbolsTraverserImplementation._traverser();
  }

  protected BasicSymbolsTraverser _traverser() {
    return new BasicSymbolsTraverserImplementation();
  }

  public static BasicSymbolsTraverser inheritanceTraverser() {
    if (millBasicSymbolsInheritanceHandler == null) {
      millBasicSymbolsInheritanceHandler = getMill();
    }
    return millBasicSymbolsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets an inheritance handler for this language and for each super language.
   */
  protected BasicSymbolsTraverser _inheritanceTraverser() {
    BasicSymbolsTraverserImplementation traverser = new BasicSymbolsTraverserImplementation();
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IBasicSymbolsGlobalScope globalScope() {
    if (millBasicSymbolsGlobalScope == null) {
      millBasicSymbolsGlobalScope = getMill();
    }
    return millBasicSymbolsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IBasicSymbolsGlobalScope _globalScope() {
    if (basicSymbolsGlobalScope == null) {
      basicSymbolsGlobalScope = new BasicSymbolsGlobalScope();
    }
    return basicSymbolsGlobalScope;
  }

  public static IBasicSymbolsArtifactScope artifactScope() {
    if (millBasicSymbolsArtifactScope == null) {
      millBasicSymbolsArtifactScope = getMill();
    }
    return millBasicSymbolsArtifactScope._artifactScope();
  }

  protected IBasicSymbolsArtifactScope _artifactScope() {
    return new BasicSymbolsArtifactScope();
  }

  /**
   * Returns a new, empty scope on every call.
   */
  public static IBasicSymbolsScope scope() {
    if (millBasicSymbolsScope == null) {
      millBasicSymbolsScope = getMill();
    }
    return millBasicSymbolsScope._scope();
  }

  protected IBasicSymbolsScope _scope() {
    return new BasicSymbolsScope();
  }

  public static BasicSymbolsScopesGenitor scopesGenitor() {
    if (millBasicSymbolsScopesGenitor == null) {
      millBasicSymbolsScopesGenitor = getMill();
    }
    return millBasicSymbolsScopesGenitor._scopesGenitor();
  }

  protected BasicSymbolsScopesGenitor _scopesGenitor() {
    return new BasicSymbolsScopesGenitor();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods. The super-language mills are left as they are.
   */
  public static void initMe(BasicSymbolsMill a) {
    mill = a;
    millDiagramSymbolBuilder = a;
    millTypeSymbolBuilder = a;
    millTypeVarSymbolBuilder = a;
    millVariableSymbolBuilder = a;
    millFunctionSymbolBuilder = a;
    millBasicSymbolsTraverserImplementation = a;
    millBasicSymbolsInheritanceHandler = a;
    millBasicSymbolsScope = a;
    millBasicSymbolsArtifactScope = a;
    millBasicSymbolsGlobalScope = a;
    millBasicSymbolsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which discards the adapters installed by init().
   */
  public static void reset() {
    mill = null;
    millDiagramSymbolBuilder = null;
    millTypeSymbolBuilder = null;
    millTypeVarSymbolBuilder = null;
    millVariableSymbolBuilder = null;
    millFunctionSymbolBuilder = null;
    millBasicSymbolsTraverserImplementation = null;
    millBasicSymbolsInheritanceHandler = null;
    millBasicSymbolsScope = null;
    millBasicSymbolsArtifactScope = null;
    millBasicSymbolsGlobalScope = null;
    millBasicSymbolsScopesGenitor = null;
    MCBasicsMill.reset();
  }

}
