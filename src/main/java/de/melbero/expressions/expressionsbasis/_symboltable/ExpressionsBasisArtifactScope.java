/*
 * Holds a package name and an import list on top of an ExpressionsBasis scope, and makes each
 * traverser handle it as an artifact scope. packageName starts empty and setPackageName keeps it
 * non-null. setImportsList stores the caller's list as given. The two base-language accept
 * overloads forward to the ExpressionsBasisTraverser overload when the visitor is one, and throw
 * otherwise.
 */
package de.melbero.expressions.expressionsbasis._symboltable;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a ExpressionsBasis scope.
 */
public class ExpressionsBasisArtifactScope extends ExpressionsBasisScope implements IExpressionsBasisArtifactScope {

  /**
   * The empty string means no package. ExpressionsBasisDeSer leaves out the package member when it
   * is empty.
   */
  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public ExpressionsBasisArtifactScope() {
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  /**
   * null is stored as the empty package.
   */
  @Override
  public void setPackageName(String packageName) {
    this.packageName = packageName == null ? "" : packageName;
  }

  @Override
  public List<ImportStatement> getImportsList() {
    // Returns the stored list itself, so changes through it alter this scope's imports.
    return imports;
  }

  @Override
  public void setImportsList(List<ImportStatement> imports) {
    // No copy is made.
    this.imports = imports;
  }

  /**
   * Every accept hands the traverser the artifact scope, so that it is visited as one.
   */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The cast decides at compile time which handle overload is chosen.
    visitor.handle((IExpressionsBasisArtifactScope) this);
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    // A traverser typed as MCBasicsTraverser that really is an ExpressionsBasisTraverser is
    // forwarded. Any other MCBasicsTraverser throws UnsupportedOperationException.
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x25155 Scope node type ExpressionsBasisArtifactScope expected a "
          + "visitor of type de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    // The same rule applies to MCLiteralsBasis traversers.
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x74154 Scope node type ExpressionsBasisArtifactScope expected a "
          + "visitor of type de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
}
