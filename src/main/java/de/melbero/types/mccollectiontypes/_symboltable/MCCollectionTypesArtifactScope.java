package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a MCCollectionTypes
 * scope.
 */
public class MCCollectionTypesArtifactScope extends MCCollectionTypesScope
    implements IMCCollectionTypesArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCCollectionTypesArtifactScope() {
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
    this.imports = imports;
  }

  /**
   * Dispatches to the artifact-scope overload, so visitors see this scope as an artifact scope.
   */
  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    visitor.handle((IMCCollectionTypesArtifactScope) this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCCollectionTypesTraverser.
   */
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCollectionTypesTraverser) {
      accept((MCCollectionTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x07702 Scope node type MCCollectionTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser"
          + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCollectionTypesTraverser) {
      accept((MCCollectionTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x86742 Scope node type MCCollectionTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

}
