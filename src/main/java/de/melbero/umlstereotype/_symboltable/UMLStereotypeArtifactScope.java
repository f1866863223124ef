package de.melbero.umlstereotype._symboltable;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a UMLStereotype scope.
 */
public class UMLStereotypeArtifactScope
    extends UMLStereotypeScope
    implements IUMLStereotypeArtifactScope {

  protected String packageName = "";

  protected List<ImportStatement> imports = new ArrayList<>();

  public UMLStereotypeArtifactScope() {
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
  public void accept(UMLStereotypeTraverser visitor) {
    visitor.handle((IUMLStereotypeArtifactScope) this);
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x71755 Scope node type UMLStereotypeArtifactScope expected a "
          + "visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x16193 Scope node type UMLStereotypeArtifactScope expected a "
          + "visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof UMLStereotypeTraverser) {
      accept((UMLStereotypeTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x49726 Scope node type UMLStereotypeArtifactScope expected a "
          + "visitor of type de.melbero.umlstereotype._visitor.UMLStereotypeTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
}
