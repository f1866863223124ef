package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Scope of the JavaClassExpressions language. It defines no symbol kinds of its own and adds only
 * the typed links to parent and child scopes.
 */
public interface IJavaClassExpressionsScope extends ICommonExpressionsScope {

  @Override
  List<? extends IJavaClassExpressionsScope> getSubScopes();

  /**
   * The default only logs an error and keeps no subscope. Implementations that hold subscopes must
   * override both this and removeSubScope.
   */
  default void addSubScope(IJavaClassExpressionsScope subScope) {
    Log.error("0xA7014x40421 The method \"addSubScope\" of interface \"IJavaClassExpressionsScope\" is not implemented.");
  }

  default void removeSubScope(IJavaClassExpressionsScope subScope) {
    Log.error("0xA7013x40422 The method \"removeSubScope\" of interface \"IJavaClassExpressionsScope\" is not implemented.");
  }

  @Override
  IJavaClassExpressionsScope getEnclosingScope();

  void setEnclosingScope(IJavaClassExpressionsScope enclosingScope);

  void accept(JavaClassExpressionsTraverser visitor);

  /**
   * Defaults to 0: this language defines no symbol kinds.
   */
  @Override
  default int getSymbolsSize() {
    return 0;
  }

}
