/*
 * Contract for UMLStereotype symbols: each accepts a UMLStereotypeTraverser and holds an enclosing
 * scope typed as IUMLStereotypeScope, the type the setter also takes.
 */
package de.melbero.umlstereotype._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

public interface ICommonUMLStereotypeSymbol extends ISymbol {

  void accept(UMLStereotypeTraverser visitor);

  @Override
  IUMLStereotypeScope getEnclosingScope();

  void setEnclosingScope(IUMLStereotypeScope scope);
}
