/*
 * Hands out MCJavaLiterals AST builders, traversers, scopes and scope genitors through static
 * methods. Every product has its own static slot; on first use a slot is bound to the shared mill
 * from getMill, and later calls keep using whatever mill the slot holds, so initMe rebinds every
 * slot at once and reset clears them. The global scope is stored in the mill instance, making it
 * one shared object per mill, whereas builders, scopes, traversers and genitors are new on every
 * call. init also points the super-language mills at adapters for this language.
 */
package de.melbero.literals.mcjavaliterals;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcjavaliterals._ast.ASTDoubleLiteralBuilder;
import de.melbero.literals.mcjavaliterals._ast.ASTFloatLiteralBuilder;
import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteralBuilder;
import de.melbero.literals.mcjavaliterals._ast.ASTLongLiteralBuilder;
import de.melbero.literals.mcjavaliterals._auxiliary.MCBasicsMillForMCJavaLiterals;
import de.melbero.literals.mcjavaliterals._auxiliary.MCCommonLiteralsMillForMCJavaLiterals;
import de.melbero.literals.mcjavaliterals._auxiliary.MCLiteralsBasisMillForMCJavaLiterals;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsGlobalScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.literals.mcjavaliterals._symboltable.MCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.MCJavaLiteralsGlobalScope;
import de.melbero.literals.mcjavaliterals._symboltable.MCJavaLiteralsScope;
import de.melbero.literals.mcjavaliterals._symboltable.MCJavaLiteralsScopesGenitor;
import de.melbero.literals.mcjavaliterals._symboltable.MCJavaLiteralsScopesGenitorDelegator;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsInheritanceHandler;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverserImplementation;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of MCJavaLiterals. Each
 * static method dispatches through a static field that holds a mill instance, so a subclass
 * installed with initMe() can change what any factory returns by overriding the matching protected
 * method.
 */
public class MCJavaLiteralsMill {

  /**
   * The default mill that unbound slots pick up; created lazily by getMill.
   */
  protected static MCJavaLiteralsMill mill;

  // mills for all productions
  protected static MCJavaLiteralsMill millASTIntLiteralBuilder;

  /**
   * Like the other slots, null until the matching factory is first called, and set again by initMe
   * or cleared by reset.
   */
  protected static MCJavaLiteralsMill millASTLongLiteralBuilder;

  protected static MCJavaLiteralsMill millASTFloatLiteralBuilder;

  protected static MCJavaLiteralsMill millASTDoubleLiteralBuilder;

  // mills for visitors and the symbol table
  protected static MCJavaLiteralsMill millMCJavaLiteralsTraverserImplementation;

  protected static MCJavaLiteralsMill millMCJavaLiteralsInheritanceHandler;

  protected static MCJavaLiteralsMill millMCJavaLiteralsScope;

  protected static MCJavaLiteralsMill millMCJavaLiteralsScopesGenitorDelegator;

  protected static MCJavaLiteralsMill millMCJavaLiteralsArtifactScope;

  protected static MCJavaLiteralsMill millMCJavaLiteralsGlobalScope;

  protected static MCJavaLiteralsMill millMCJavaLiteralsScopesGenitor;

  /**
   * Kept per instance, so whichever mill sits in the global-scope slot decides which global scope
   * globalScope returns.
   */
  protected IMCJavaLiteralsGlobalScope mCJavaLiteralsGlobalScope;

  /**
   * Protected so that only this class and subclasses create mills; a subclass is put in place
   * through initMe.
   */
  protected MCJavaLiteralsMill() {
  }

  protected static MCJavaLiteralsMill getMill() {
    // Example: the first intLiteralBuilder call finds its slot null and calls this, which creates
    // the mill; a later floatLiteralBuilder call then binds its own slot to that same instance.
    if (mill == null) {
      mill = new MCJavaLiteralsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so the
   * scopes and traversers that those mills produce are MCJavaLiterals ones.
   */
  public static void init() {
    // Only the shared mill is replaced; slots already bound by earlier factory calls keep the
    // previous instance, and with it the previous global scope, until initMe or reset.
    mill = new MCJavaLiteralsMill();
    // Each adapter makes that super-language mill produce objects of this language, so code
    // written against a super language receives MCJavaLiterals scopes and traversers.
    MCCommonLiteralsMill.initMe(new MCCommonLiteralsMillForMCJavaLiterals());
    MCBasicsMill.initMe(new MCBasicsMillForMCJavaLiterals());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForMCJavaLiterals());
  }

  public static ASTIntLiteralBuilder intLiteralBuilder() {
    if (millASTIntLiteralBuilder == null) {
      millASTIntLiteralBuilder = getMill();
    }
    // Dispatching to the instance method lets a subclass mill override what is built.
    return millASTIntLiteralBuilder._intLiteralBuilder();
  }

  protected ASTIntLiteralBuilder _intLiteralBuilder() {
    return new ASTIntLiteralBuilder();
  }

  public static ASTLongLiteralBuilder longLiteralBuilder() {
    if (millASTLongLiteralBuilder == null) {
      millASTLongLiteralBuilder = getMill();
    }
    return millASTLongLiteralBuilder._longLiteralBuilder();
  }

  protected ASTLongLiteralBuilder _longLiteralBuilder() {
    return new ASTLongLiteralBuilder();
  }

  public static ASTFloatLiteralBuilder floatLiteralBuilder() {
    if (millASTFloatLiteralBuilder == null) {
      millASTFloatLiteralBuilder = getMill();
    }
    return millASTFloatLiteralBuilder._floatLiteralBuilder();
  }

  protected ASTFloatLiteralBuilder _floatLiteralBuilder() {
    return new ASTFloatLiteralBuilder();
  }

  public static ASTDoubleLiteralBuilder doubleLiteralBuilder() {
    if (millASTDoubleLiteralBuilder == null) {
      millASTDoubleLiteralBuilder = getMill();
    }
    return millASTDoubleLiteralBuilder._doubleLiteralBuilder();
  }

  protected ASTDoubleLiteralBuilder _doubleLiteralBuilder() {
    return new ASTDoubleLiteralBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers; each call returns a new one.
   */
  public static MCJavaLiteralsTraverser traverser() {
    if (millMCJavaLiteralsTraverserImplementation == null) {
      millMCJavaLiteralsTraverserImplementation = getMill();
    }
    return millMCJavaLiteralsTraverserImplementation._traverser();
  }

  protected MCJavaLiteralsTraverser _traverser() {
    // No visitors or handlers are registered on it; callers add them.
    return new MCJavaLiteralsTraverserImplementation();
  }

  /**
   * The traverser used by MCJavaLiteralsCoCoChecker: traverser() with an inheritance handler set
   * for this language and for each super language.
   */
  public static MCJavaLiteralsTraverser inheritanceTraverser() {
    if (millMCJavaLiteralsInheritanceHandler == null) {
      millMCJavaLiteralsInheritanceHandler = getMill();
    }
    return millMCJavaLiteralsInheritanceHandler._inheritanceTraverser();
  }

  protected MCJavaLiteralsTraverser _inheritanceTraverser() {
    // The concrete type is used because the handler setters are called on it before it is returned
    // as the interface. For MCCommonLiterals nodes, a set handler replaces the traverser's own
    // visit-and-endVisit fallback.
    MCJavaLiteralsTraverserImplementation traverser =
        new MCJavaLiteralsTraverserImplementation();
    traverser.setMCJavaLiteralsHandler(new MCJavaLiteralsInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IMCJavaLiteralsGlobalScope globalScope() {
    if (millMCJavaLiteralsGlobalScope == null) {
      millMCJavaLiteralsGlobalScope = getMill();
    }
    return millMCJavaLiteralsGlobalScope._globalScope();
  }

  protected IMCJavaLiteralsGlobalScope _globalScope() {
    // Created on the first call for this mill and returned on every later call, so all users of
    // one mill share one global scope.
    if (mCJavaLiteralsGlobalScope == null) {
      mCJavaLiteralsGlobalScope = new MCJavaLiteralsGlobalScope();
    }
    return mCJavaLiteralsGlobalScope;
  }

  public static IMCJavaLiteralsArtifactScope artifactScope() {
    if (millMCJavaLiteralsArtifactScope == null) {
      millMCJavaLiteralsArtifactScope = getMill();
    }
    return millMCJavaLiteralsArtifactScope._artifactScope();
  }

  protected IMCJavaLiteralsArtifactScope _artifactScope() {
    // A new artifact scope on every call, unlike the global scope.
    return new MCJavaLiteralsArtifactScope();
  }

  public static IMCJavaLiteralsScope scope() {
    if (millMCJavaLiteralsScope == null) {
      millMCJavaLiteralsScope = getMill();
    }
    return millMCJavaLiteralsScope._scope();
  }

  protected IMCJavaLiteralsScope _scope() {
    return new MCJavaLiteralsScope();
  }

  public static MCJavaLiteralsScopesGenitor scopesGenitor() {
    if (millMCJavaLiteralsScopesGenitor == null) {
      millMCJavaLiteralsScopesGenitor = getMill();
    }
    return millMCJavaLiteralsScopesGenitor._scopesGenitor();
  }

  protected MCJavaLiteralsScopesGenitor _scopesGenitor() {
    // Each call builds a new genitor; nothing here gives it a scope stack.
    return new MCJavaLiteralsScopesGenitor();
  }

  public static MCJavaLiteralsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCJavaLiteralsScopesGenitorDelegator == null) {
      millMCJavaLiteralsScopesGenitorDelegator = getMill();
    }
    return millMCJavaLiteralsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCJavaLiteralsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCJavaLiteralsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods. The super-language mills are left as they are.
   */
  public static void initMe(MCJavaLiteralsMill a) {
    // The given mill also becomes the default, so getMill returns it instead of creating one.
    mill = a;
    millASTIntLiteralBuilder = a;
    millASTLongLiteralBuilder = a;
    millASTFloatLiteralBuilder = a;
    millASTDoubleLiteralBuilder = a;
    millMCJavaLiteralsTraverserImplementation = a;
    millMCJavaLiteralsInheritanceHandler = a;
    millMCJavaLiteralsScope = a;
    millMCJavaLiteralsScopesGenitorDelegator = a;
    millMCJavaLiteralsArtifactScope = a;
    millMCJavaLiteralsGlobalScope = a;
    millMCJavaLiteralsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which discards the adapters installed by
   * init().
   */
  public static void reset() {
    // The slots are cleared as well as the shared mill, because a bound slot would otherwise keep
    // the old instance and its global scope.
    mill = null;
    millASTIntLiteralBuilder = null;
    millASTLongLiteralBuilder = null;
    millASTFloatLiteralBuilder = null;
    millASTDoubleLiteralBuilder = null;
    millMCJavaLiteralsTraverserImplementation = null;
    millMCJavaLiteralsInheritanceHandler = null;
    millMCJavaLiteralsScope = null;
    millMCJavaLiteralsScopesGenitorDelegator = null;
    millMCJavaLiteralsArtifactScope = null;
    millMCJavaLiteralsGlobalScope = null;
    millMCJavaLiteralsScopesGenitor = null;
    MCCommonLiteralsMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }

}
