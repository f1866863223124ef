/*
 * Holds the package name and import list of one model file's scope, and routes traversal so that
 * the scope is always handled as an artifact scope. accept with a UMLModifierTraverser calls its
 * handle overload for IUMLModifierArtifactScope. Each accept for a super-language traverser
 * forwards there only when the visitor is a UMLModifierTraverser at runtime, and throws
 * UnsupportedOperationException otherwise.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a UMLModifier scope.
 */
public class UMLModifierArtifactScope
    extends UMLModifierScope
    implements IUMLModifierArtifactScope {

  /**
   * Starts empty, and setPackageName maps null to empty, so through this class's methods the field
   * never holds null.
   */
  protected String packageName = "";

  /**
   * setImportsList stores the given list itself, with no copy and no null check, so the caller and
   * this scope share it from then on.
   */
  protected List<ImportStatement> imports = new ArrayList<>();

  public UMLModifierArtifactScope() {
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
  public void accept(UMLModifierTraverser visitor) {
    // The cast makes handle(IUMLModifierArtifactScope) the chosen overload. With an inheritance
    // handler set, the scope is then visited both as an artifact scope and as a plain scope.
    visitor.handle((IUMLModifierArtifactScope) this);
  }

  @Override
  public void accept(UMLStereotypeTraverser visitor) {
    // Only a UMLModifierTraverser has the artifact-scope handle. A traverser that is only a
    // UMLStereotypeTraverser gets an exception instead of passing over the scope without a word.
    if (visitor instanceof UMLModifierTraverser) {
      accept((UMLModifierTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x51035 Scope node type UMLModifierArtifactScope expected a "
          + "visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.umlstereotype._visitor.UMLStereotypeTraverser.");
    }
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Same check as for the stereotype traverser: forward, or throw.
    if (visitor instanceof UMLModifierTraverser) {
      accept((UMLModifierTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x79024 Scope node type UMLModifierArtifactScope expected a "
          + "visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    // Same forward-or-throw rule for an MCBasics traverser.
    if (visitor instanceof UMLModifierTraverser) {
      accept((UMLModifierTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x34502 Scope node type UMLModifierArtifactScope expected a "
          + "visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same forward-or-throw rule for an MCLiteralsBasis traverser, the last super language handled
    // here.
    if (visitor instanceof UMLModifierTraverser) {
      accept((UMLModifierTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x08025 Scope node type UMLModifierArtifactScope expected a "
          + "visitor of type de.melbero.umlmodifier._visitor.UMLModifierTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
}
