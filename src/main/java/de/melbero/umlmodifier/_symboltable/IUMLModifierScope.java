/*
 * Defines the scope contract for this language. Subscope add and remove only log an error unless
 * an implementation overrides them, the enclosing scope must be supplied, and visitors enter
 * through accept.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IUMLModifierScope extends IUMLStereotypeScope {

  List<? extends IUMLModifierScope> getSubScopes();

  default void addSubScope(IUMLModifierScope s) {
    Log.error(
        "0xA7014x56446"
            + " The method \"addSubScope\" of interface \"IUMLModifierScope\" is not implemented.");
  }

  default void removeSubScope(IUMLModifierScope s) {
    Log.error(
        "0xA7013x87676"
            + " The method \"removeSubScope\" of interface \"IUMLModifierScope\" is not implemented.");
  }

  IUMLModifierScope getEnclosingScope();
  void setEnclosingScope(IUMLModifierScope newEnclosingScope);

  void accept(UMLModifierTraverser visitor);

  /**
   * Reports zero, because this interface declares no symbol collections to count.
   */
  public default int getSymbolsSize() {
    return 0;
  }

}
