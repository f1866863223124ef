/*
 * Adds a package name and an import list for one artifact to the plain MCFullGenericTypes scope,
 * and presents itself to traversers as an artifact scope. The accept overloads for super-language
 * traversers narrow the argument to MCFullGenericTypesTraverser. Unlike the AST nodes, they throw
 * UnsupportedOperationException when that narrowing fails instead of logging an error.
 */
package de.melbero.types.mcfullgenerictypes._symboltable;

import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a MCFullGenericTypes
 * scope.
 */
public class MCFullGenericTypesArtifactScope extends MCFullGenericTypesScope
    implements IMCFullGenericTypesArtifactScope {

  /**
   * Never null after construction, because setPackageName replaces null.
   */
  protected String packageName = "";

  /**
   * Starts as an empty mutable list, so imports can be added in place without a prior
   * setImportsList call.
   */
  protected List<ImportStatement> imports = new ArrayList<>();

  public MCFullGenericTypesArtifactScope() {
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
    // Stores the caller's list itself, so later changes to it show up in this scope; a null list
    // is stored as given.
    this.imports = imports;
  }

  /**
   * Dispatches to the artifact-scope overload, so visitors see this scope as an artifact scope.
   */
  @Override
  public void accept(MCFullGenericTypesTraverser visitor) {
    // The cast fixes at compile time which handle overload is called: the one for artifact scopes
    // rather than the one for plain scopes.
    visitor.handle((IMCFullGenericTypesArtifactScope) this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCFullGenericTypesTraverser.
   */
  @Override
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Java chooses the overload from the argument's static type, so a full traverser held as a
    // super-language traverser lands here, and the cast routes it back.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      // Throwing stops the caller's traversal; ASTMCInnerType calls Log.error in the same
      // situation instead.
      throw new UnsupportedOperationException("0xA7010x89253 Scope node type MCFullGenericTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
          + ", but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser.");
    }
  }

  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // Same routing and exception as the MCSimpleGenericTypesTraverser overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x83295 Scope node type MCFullGenericTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
          + ", but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser.");
    }
  }

  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    // Same routing and exception as the MCSimpleGenericTypesTraverser overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x95345 Scope node type MCFullGenericTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
          + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    // Same routing and exception as the MCSimpleGenericTypesTraverser overload.
    if (visitor instanceof MCFullGenericTypesTraverser) {
      accept((MCFullGenericTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x09168 Scope node type MCFullGenericTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

}
