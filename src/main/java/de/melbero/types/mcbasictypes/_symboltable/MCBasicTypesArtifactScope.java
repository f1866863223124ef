package de.melbero.types.mcbasictypes._symboltable;

import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a MCBasicTypes scope.
 */
public class MCBasicTypesArtifactScope extends MCBasicTypesScope
    implements IMCBasicTypesArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCBasicTypesArtifactScope() {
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
  public void accept(MCBasicTypesTraverser visitor) {
    visitor.handle((IMCBasicTypesArtifactScope) this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCBasicTypesTraverser.
   */
  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCBasicTypesTraverser) {
      accept((MCBasicTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x61726 Scope node type MCBasicTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

}
