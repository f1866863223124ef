package de.melbero.statements.mcsynchronizedstatements._symboltable;

import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of an MCSynchronizedStatements scope.
 */
public class MCSynchronizedStatementsArtifactScope extends MCSynchronizedStatementsScope implements IMCSynchronizedStatementsArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCSynchronizedStatementsArtifactScope() {
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  /**
   * null is stored as the empty package, so getFullName never sees null.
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

  @Override
  public void accept(MCSynchronizedStatementsTraverser visitor) {
    visitor.handle((IMCSynchronizedStatementsArtifactScope) this);
  }
}
