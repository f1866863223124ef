/*
 * Holds the package name and import list of one model file and routes visitors to the
 * artifact-scope handler. Every accept overload for a super-language traverser checks whether the
 * object is also a JavaLightTraverser. If it is, the overload casts it and calls
 * accept(JavaLightTraverser), so all accepted paths end in the same handle call. If it is not, the
 * overload throws an UnsupportedOperationException. The getters return the stored references
 * themselves, so callers change this scope's state directly.
 */
package de.melbero.javalight._symboltable;

import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.symboltable.ImportStatement;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope of one model file (artifact): a package name and imports on top of a JavaLight scope.
 */
public class JavaLightArtifactScope extends JavaLightScope implements IJavaLightArtifactScope {

  /**
   * Starts as the empty string, and setPackageName turns null into "", so through the accessors
   * here the package name stays non-null.
   */
  protected String packageName = "";

  /**
   * Starts as an empty mutable ArrayList, so imports can be added through getImportsList before
   * setImportsList is ever called.
   */
  protected List<ImportStatement> imports = new ArrayList<>();

  /**
   * Leaves both fields at their defaults: the empty package and an empty import list.
   */
  public JavaLightArtifactScope() {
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

  /**
   * The given list is kept by reference, so after this call the caller and this scope share one
   * list and edits by either are seen by both.
   */
  @Override
  public void setImportsList(List<ImportStatement> imports) {
    this.imports = imports;
  }

  /**
   * Dispatches to the artifact-scope overload, so visitors see this scope as an artifact scope.
   */
  @Override
  public void accept(JavaLightTraverser visitor) {
    // Java picks overloads by static type, so this cast decides which handle method runs. With it,
    // the visitor always receives this scope as an IJavaLightArtifactScope.
    visitor.handle((IJavaLightArtifactScope) this);
  }

  /**
   * A traverser typed for a super language is accepted only when it is also a
   * JavaLightTraverser; any other traverser is rejected with an exception. The overloads below
   * follow this rule.
   */
  @Override
  public void accept(AssignmentExpressionsTraverser visitor) {
    // The type check comes before the cast, so a traverser of a super language alone ends in the
    // exception below instead of a ClassCastException.
    if (visitor instanceof JavaLightTraverser) {
      // This goes through accept(JavaLightTraverser) rather than calling handle directly, so a
      // subclass that overrides that one method changes dispatch for every overload.
      accept((JavaLightTraverser) visitor);
    } else {
      // The message names the parameter's declared type as a fixed string, not the runtime class
      // of the visitor.
      throw new UnsupportedOperationException("0xA7010x52021 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser.");
    }
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Example: one object that implements both JavaClassExpressionsTraverser and
    // JavaLightTraverser, passed under its JavaClassExpressions type, passes this check and
    // reaches handle once.
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      // Each overload's message starts with a code of its own, so a log line shows which overload
      // rejected the visitor.
      throw new UnsupportedOperationException("0xA7010x52022 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser.");
    }
  }

  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52023 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser.");
    }
  }

  @Override
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52024 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser.");
    }
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      // The ExpressionsBasisTraverser overload is reached only when the caller's static type for
      // the visitor is ExpressionsBasisTraverser. The visitor's runtime type then decides between
      // forwarding and throwing.
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52025 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      // The same rule holds for the MCBasics traverser. Only the JavaLight handler ever sees this
      // scope, whatever interface the visitor was passed as.
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52026 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52027 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52028 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser.");
    }
  }

  @Override
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      // The MCVarDeclarationStatements overload follows the same pattern. It has no handling of
      // its own for statement traversers.
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52029 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser.");
    }
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52030 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52031 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
    }
  }

  @Override
  public void accept(OOSymbolsTraverser visitor) {
    // An OOSymbols traverser that is not a JavaLightTraverser is rejected here even if it could
    // walk symbols, because this scope accepts only JavaLight visitors.
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52032 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser.");
    }
  }

  @Override
  public void accept(BasicSymbolsTraverser visitor) {
    // The BasicSymbols overload is the last of this set and follows the same check, cast and
    // forward.
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x52033 Scope node type JavaLightArtifactScope expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser.");
    }
  }

}
