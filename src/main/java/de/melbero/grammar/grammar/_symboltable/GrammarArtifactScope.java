/*
 * Scope for one grammar artifact, adding a package name and an import list to GrammarScope. Its
 * accept overloads all lead to the same handle call for IGrammarArtifactScope. A GrammarTraverser
 * goes there directly. A traverser typed as one of six super-language traversers is cast and
 * forwarded when its runtime object is also a GrammarTraverser; otherwise an
 * UnsupportedOperationException names the expected and the given type. The import list is shared
 * with callers of the getter and setter, not copied.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one grammar file (artifact): a package name and imports on top of a Grammar scope.
 */
public class GrammarArtifactScope extends GrammarScope implements IGrammarArtifactScope {

  /**
   * Starts as the empty string, and the setter maps null to it, so getPackageName never returns
   * null.
   */
  protected String packageName = "";

  /**
   * Starts empty. setImportsList later replaces it with the caller's own list object.
   */
  protected List<ImportStatement> imports = new ArrayList<>();

  public GrammarArtifactScope() {
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  /**
   * A null package name is stored as the empty (default) package.
   */
  @Override
  public void setPackageName(String packageName) {
    this.packageName = packageName == null ? "" : packageName;
  }

  /**
   * Returns the live list: the import methods of the interface change it in place.
   */
  @Override
  public List<ImportStatement> getImportsList() {
    return imports;
  }

  @Override
  public void setImportsList(List<ImportStatement> imports) {
    // The given list is kept as is, so the scope and the caller share one list.
    this.imports = imports;
  }

  /**
   * Dispatches to the artifact-scope overload, so visitors see this scope as an artifact scope.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    // The cast fixes at compile time that the handle overload taking IGrammarArtifactScope is
    // chosen.
    visitor.handle((IGrammarArtifactScope) this);
  }

  /**
   * A traverser of a super language is accepted only if it is also a GrammarTraverser.
   */
  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Casting and calling accept again routes through the GrammarTraverser overload above, so
    // every successful path ends in the same handle call.
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      // Each overload throws with its own message text naming its own traverser type, so the log
      // shows which path failed.
      throw new UnsupportedOperationException("0xA7010x52445 Scope node type GrammarArtifactScope"
          + " expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x29772 Scope node type GrammarArtifactScope"
          + " expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x61750 Scope node type GrammarArtifactScope"
          + " expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x95319 Scope node type GrammarArtifactScope"
          + " expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x16328 Scope node type GrammarArtifactScope"
          + " expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser.");
    }
  }

  /**
   * Same pattern for the basic-types traverser: a plain MCBasicTypesTraverser that is not also a
   * GrammarTraverser fails here.
   */
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x19494 Scope node type GrammarArtifactScope"
          + " expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser"
          + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

}
