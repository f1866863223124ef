package de.melbero.statements.mcexceptionstatements._symboltable;

import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of an MCExceptionStatements scope.
 */
public class MCExceptionStatementsArtifactScope extends MCExceptionStatementsScope implements IMCExceptionStatementsArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCExceptionStatementsArtifactScope() {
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
  public void accept(MCExceptionStatementsTraverser visitor) {
    visitor.handle((IMCExceptionStatementsArtifactScope) this);
  }
}
