package de.melbero.completeness._symboltable;

import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a Completeness scope.
 */
public class CompletenessArtifactScope
    extends CompletenessScope
    implements ICompletenessArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public CompletenessArtifactScope() {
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
   * Every accept hands the traverser the artifact scope, so that it is visited as one.
   */
  @Override
  public void accept(CompletenessTraverser visitor) {
    visitor.handle((ICompletenessArtifactScope) this);
  }
}
