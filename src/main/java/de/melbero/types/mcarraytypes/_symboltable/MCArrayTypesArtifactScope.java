package de.melbero.types.mcarraytypes._symboltable;

import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a MCArrayTypes scope.
 */
public class MCArrayTypesArtifactScope extends MCArrayTypesScope
    implements IMCArrayTypesArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCArrayTypesArtifactScope() {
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
  public void accept(MCArrayTypesTraverser visitor) {
    visitor.handle((IMCArrayTypesArtifactScope) this);
  }

  /**
   * A traverser of a super language is accepted only if it is also an MCArrayTypesTraverser.
   */
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCArrayTypesTraverser) {
      accept((MCArrayTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x88974 Scope node type MCArrayTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser"
          + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCArrayTypesTraverser) {
      accept((MCArrayTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x19041 Scope node type MCArrayTypesArtifactScope"
          + " expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

}
