/*
 * Holds the package name and import statements of one artifact on top of what BitExpressionsScope
 * provides, and sends traversers to the artifact-scope overload of handle. The package name is
 * kept non-null. The imports list is held by reference, with no copy on get or set. Traversers of
 * the super languages are taken only when they are also BitExpressions traversers; any other one
 * causes an UnsupportedOperationException.
 */
package de.melbero.expressions.bitexpressions._symboltable;

import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a BitExpressions scope.
 */
public class BitExpressionsArtifactScope extends BitExpressionsScope implements IBitExpressionsArtifactScope {

  /**
   * Starts as the empty string, the same value that setPackageName stores for null.
   */
  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public BitExpressionsArtifactScope() {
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
    // Returns the field itself, so adding to the result changes this scope's imports.
    return imports;
  }

  @Override
  public void setImportsList(List<ImportStatement> imports) {
    // The given list is stored as is, so the caller's later changes show up here; null is stored
    // as well.
    this.imports = imports;
  }

  /**
   * Every accept hands the traverser the artifact scope, so that it is visited as one.
   */
  @Override
  public void accept(BitExpressionsTraverser visitor) {
    visitor.handle((IBitExpressionsArtifactScope) this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof BitExpressionsTraverser) {
      accept((BitExpressionsTraverser) visitor);
    }
    else {
      // Unlike the AST nodes, which only log for a wrong traverser, a scope throws here, so the
      // walk ends unless a caller catches the exception.
      throw new UnsupportedOperationException("0xA7010x11880 Scope node type BitExpressionsArtifactScope expected a "
          + "visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof BitExpressionsTraverser) {
      accept((BitExpressionsTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x59436 Scope node type BitExpressionsArtifactScope expected a "
          + "visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof BitExpressionsTraverser) {
      accept((BitExpressionsTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x18255 Scope node type BitExpressionsArtifactScope expected a "
          + "visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
}
