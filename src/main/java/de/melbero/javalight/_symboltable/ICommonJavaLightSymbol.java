package de.melbero.javalight._symboltable;

import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.symboltable.ISymbol;

/**
 * Common type of the JavaLight symbols.
 */
public interface ICommonJavaLightSymbol extends ISymbol {

  void accept(JavaLightTraverser visitor);

  /**
   * Narrows the inherited enclosing scope to the JavaLight scope type.
   */
  @Override
  IJavaLightScope getEnclosingScope();

  void setEnclosingScope(IJavaLightScope scope);
}
