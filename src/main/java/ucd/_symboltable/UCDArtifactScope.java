package ucd._symboltable;

import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

import ucd._visitor.UCDTraverser;

/**
 * Scope of one UCD model file (artifact): a package name and imports on top of a UCD scope.
 */
public class UCDArtifactScope extends UCDScope implements IUCDArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  @Override
  public String getPackageName() {
    return packageName;
  }

  /**
   * Null is stored as the empty package.
   */
  @Override
  public void setPackageName(String packageName) {
    this.packageName = packageName == null ? "" : packageName;
  }

  @Override
  public List<ImportStatement> getImportsList() {
    return imports;
  }

  @Override
  public void setImportsList(List<ImportStatement> imports) {
    this.imports = imports;
  }

  /**
   * Visited as an artifact scope; the other accepts of UCDScope forward to this one.
   */
  @Override
  public void accept(UCDTraverser visitor) {
    visitor.handle((IUCDArtifactScope) this);
  }

}
