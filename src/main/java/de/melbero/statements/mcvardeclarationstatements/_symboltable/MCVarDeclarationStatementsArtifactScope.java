package de.melbero.statements.mcvardeclarationstatements._symboltable;

import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of an MCVarDeclarationStatements scope.
 */
public class MCVarDeclarationStatementsArtifactScope extends MCVarDeclarationStatementsScope implements IMCVarDeclarationStatementsArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public MCVarDeclarationStatementsArtifactScope() {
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
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    visitor.handle((IMCVarDeclarationStatementsArtifactScope) this);
  }
}
