/*
 * Contract for UMLModifier symbols: each accepts a UMLModifierTraverser and holds an enclosing
 * scope typed as IUMLModifierScope.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;

public interface ICommonUMLModifierSymbol extends ISymbol {

  void accept(UMLModifierTraverser visitor);

  @Override
  IUMLModifierScope getEnclosingScope();

  void setEnclosingScope(IUMLModifierScope scope);
}
