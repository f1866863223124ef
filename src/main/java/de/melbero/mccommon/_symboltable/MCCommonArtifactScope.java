/*
 * Stores the package name and import list that the IMCCommonArtifactScope defaults read, and sends
 * every kind of traverser it accepts to the MCCommon traverser's artifact-scope handler. Each
 * accept for a super-language traverser works only when the object passed is also an
 * MCCommonTraverser, and throws UnsupportedOperationException otherwise. A traverser for a super
 * language alone therefore cannot visit this scope.
 */
package de.melbero.mccommon._symboltable;

import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mccommon._visitor.MCCommonTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of an MCCommon scope.
 */
public class MCCommonArtifactScope extends MCCommonScope implements IMCCommonArtifactScope {

  /**
   * Starts as the default package "". Until a package is set, getFullName returns the bare name
   * and getRemainingNameForResolveDown strips no package prefix.
   */
  protected String packageName = "";

  /**
   * Starts as an empty, changeable list, so addImports and the other import defaults work on a
   * fresh scope without calling setImportsList first.
   */
  protected List<ImportStatement> imports = new ArrayList<>();

  public MCCommonArtifactScope() {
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
    // The interface defaults call isEmpty, startsWith and split on this value, so keeping it
    // non-null keeps them from failing. Example: after setPackageName(null), getFullName with name
    // "M" gives "M".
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
    // The list is stored as given, so the caller and this scope then share one list. Changes made
    // through either of them show in both.
    this.imports = imports;
  }

  /**
   * Every accept hands the traverser the artifact scope, so that it is visited as one.
   */
  @Override
  public void accept(MCCommonTraverser visitor) {
    // The cast picks the handle(IMCCommonArtifactScope) overload, so visit, traverse and endVisit
    // run for the artifact scope rather than for a plain scope.
    visitor.handle((IMCCommonArtifactScope) this);
  }

  @Override
  public void accept(CardinalityTraverser visitor) {
    // Example: an object implementing both CardinalityTraverser and MCCommonTraverser passes this
    // test and is handled as in accept(MCCommonTraverser). A plain CardinalityTraverser reaches
    // the throw. The accept methods below follow the same pattern.
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x46029 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.cardinality._visitor.CardinalityTraverser.");
    }
  }

  @Override
  public void accept(CompletenessTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x34065 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.completeness._visitor.CompletenessTraverser.");
    }
  }

  @Override
  public void accept(UMLModifierTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x63722 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.umlmodifier._visitor.UMLModifierTraverser.");
    }
  }

  @Override
  public void accept(UMLStereotypeTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x05733 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.umlstereotype._visitor.UMLStereotypeTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x97500 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x87142 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    // As in the other super-language accepts, only this instanceof test decides between delegating
    // and throwing.
    if (visitor instanceof MCCommonTraverser) {
      accept((MCCommonTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x72803 Scope node type MCCommonArtifactScope expected a "
          + "visitor of type de.melbero.mccommon._visitor.MCCommonTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
}
