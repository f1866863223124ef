package de.melbero.cardinality._symboltable;

import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a Cardinality scope.
 */
public class CardinalityArtifactScope
    extends CardinalityScope
    implements ICardinalityArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public CardinalityArtifactScope() {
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
  public void accept(CardinalityTraverser visitor) {
    visitor.handle((ICardinalityArtifactScope) this);
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x90889 Scope node type CardinalityArtifactScope expected a "
          + "visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x64691 Scope node type CardinalityArtifactScope expected a "
          + "visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CardinalityTraverser) {
      accept((CardinalityTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x84982 Scope node type CardinalityArtifactScope expected a "
          + "visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
}
