package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of an MCLowLevelStatements scope.
 */
public class MCLowLevelStatementsArtifactScope extends MCLowLevelStatementsScope implements IMCLowLevelStatementsArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCLowLevelStatementsArtifactScope() {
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
  public void accept(MCLowLevelStatementsTraverser visitor) {
    visitor.handle((IMCLowLevelStatementsArtifactScope) this);
  }
}
