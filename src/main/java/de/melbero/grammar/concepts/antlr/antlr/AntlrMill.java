package de.melbero.grammar.concepts.antlr.antlr;

import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerActionBuilder;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserActionBuilder;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlrBuilder;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.AntlrArtifactScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.AntlrGlobalScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.AntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.AntlrScopesGenitor;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrGlobalScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrInheritanceHandler;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverserImplementation;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of the Antlr concept.
 * Each static method dispatches through a static field that holds a mill instance. A subclass
 * installed with initMe() can change what any factory returns by overriding the matching protected
 * method.
 */
public class AntlrMill {

  protected static AntlrMill mill;

  // mills for all productions
  protected static AntlrMill millASTConceptAntlrBuilder;
  protected static AntlrMill millASTAntlrParserActionBuilder;
  protected static AntlrMill millASTAntlrLexerActionBuilder;

  // mills for visitors
  protected static AntlrMill millAntlrTraverserImplementation;
  protected static AntlrMill millAntlrInheritanceHandler;

  // mills for symbol table
  protected static AntlrMill millAntlrScope;
  protected static AntlrMill millAntlrArtifactScope;
  protected static AntlrMill millAntlrGlobalScope;
  protected static AntlrMill millAntlrScopesGenitor;

  /**
   * Held per mill instance: binding another mill, or dropping it with reset(), also changes which
   * global scope globalScope() returns.
   */
  protected IAntlrGlobalScope antlrGlobalScope;

  protected AntlrMill() {
  }

  protected static AntlrMill getMill() {
    if (mill == null) {
      mill = new AntlrMill();
    }
    return mill;
  }

  public static void init() {
    mill = new AntlrMill();
  }

  public static ASTConceptAntlrBuilder conceptAntlrBuilder() {
    if (millASTConceptAntlrBuilder == null) {
      millASTConceptAntlrBuilder = getMill();
    }
    return millASTConceptAntlrBuilder._conceptAntlrBuilder();
  }

  /**
   * Overridable hook: the static method always calls it on the bound mill instance.
   */
  protected ASTConceptAntlrBuilder _conceptAntlrBuilder() {
    return new ASTConceptAntlrBuilder();
  }

  public static ASTAntlrParserActionBuilder antlrParserActionBuilder() {
    if (millASTAntlrParserActionBuilder == null) {
      millASTAntlrParserActionBuilder = getMill();
    }
    return millASTAntlrParserActionBuilder._antlrParserActionBuilder();
  }

  protected ASTAntlrParserActionBuilder _antlrParserActionBuilder() {
    return new ASTAntlrParserActionBuilder();
  }

  public static ASTAntlrLexerActionBuilder antlrLexerActionBuilder() {
    if (millASTAntlrLexerActionBuilder == null) {
      millASTAntlrLexerActionBuilder = getMill();
    }
    return millASTAntlrLexerActionBuilder._antlrLexerActionBuilder();
  }

  protected ASTAntlrLexerActionBuilder _antlrLexerActionBuilder() {
    return new ASTAntlrLexerActionBuilder();
  }

  /**
   * Each call returns a new traverser without handlers.
   */
  public static AntlrTraverser traverser() {
    if (millAntlrTraverserImplementation == null) {
      millAntlrTraverserImplementation = getMill();
    }
    return millAntlrTraverserImplementation._traverser();
  }

  protected AntlrTraverser _traverser() {
    return new AntlrTraverserImplementation();
  }

  public static AntlrTraverser inheritanceTraverser() {
    if (millAntlrInheritanceHandler == null) {
      millAntlrInheritanceHandler = getMill();
    }
    return millAntlrInheritanceHandler._inheritanceTraverser();
  }

  protected AntlrTraverser _inheritanceTraverser() {
    AntlrTraverserImplementation traverser = new AntlrTraverserImplementation();
    traverser.setAntlrHandler(new AntlrInheritanceHandler());
    return traverser;
  }

  public static IAntlrGlobalScope globalScope() {
    if (millAntlrGlobalScope == null) {
      millAntlrGlobalScope = getMill();
    }
    return millAntlrGlobalScope._globalScope();
  }

  /**
   * The global scope is created once per mill instance and returned on every later call.
   */
  protected IAntlrGlobalScope _globalScope() {
    if (antlrGlobalScope == null) {
      antlrGlobalScope = new AntlrGlobalScope();
    }
    return antlrGlobalScope;
  }

  public static IAntlrArtifactScope artifactScope() {
    if (millAntlrArtifactScope == null) {
      millAntlrArtifactScope = getMill();
    }
    return millAntlrArtifactScope._artifactScope();
  }

  protected IAntlrArtifactScope _artifactScope() {
    return new AntlrArtifactScope();
  }

  public static IAntlrScope scope() {
    if (millAntlrScope == null) {
      millAntlrScope = getMill();
    }
    return millAntlrScope._scope();
  }

  protected IAntlrScope _scope() {
    return new AntlrScope();
  }

  public static AntlrScopesGenitor scopesGenitor() {
    if (millAntlrScopesGenitor == null) {
      millAntlrScopesGenitor = getMill();
    }
    return millAntlrScopesGenitor._scopesGenitor();
  }

  protected AntlrScopesGenitor _scopesGenitor() {
    return new AntlrScopesGenitor();
  }

  public static void initMe(AntlrMill a) {
    mill = a;
    millASTConceptAntlrBuilder = a;
    millASTAntlrParserActionBuilder = a;
    millASTAntlrLexerActionBuilder = a;
    millAntlrTraverserImplementation = a;
    millAntlrInheritanceHandler = a;
    millAntlrScope = a;
    millAntlrArtifactScope = a;
    millAntlrGlobalScope = a;
    millAntlrScopesGenitor = a;
  }

  /**
   * Drops every binding, and with the mill its global scope.
   */
  public static void reset() {
    mill = null;
    millASTConceptAntlrBuilder = null;
    millASTAntlrParserActionBuilder = null;
    millASTAntlrLexerActionBuilder = null;
    millAntlrTraverserImplementation = null;
    millAntlrInheritanceHandler = null;
    millAntlrScope = null;
    millAntlrArtifactScope = null;
    millAntlrGlobalScope = null;
    millAntlrScopesGenitor = null;
  }

}
