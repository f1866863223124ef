package de.melbero.umlstereotype._symboltable;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * Interface for scope "UMLStereotypeScope". Conforms to composite pattern. UMLStereotype defines no
 * symbols, so a scope of it holds only sub-scopes.
 */
public interface IUMLStereotypeScope extends IMCCommonLiteralsScope, IMCBasicsScope {

  @Override
  List<? extends IUMLStereotypeScope> getSubScopes();

  /**
   * The default only logs an error and changes nothing; UMLStereotypeScope overrides it to keep
   * both sides of the parent link in step.
   */
  default void addSubScope(IUMLStereotypeScope subScope) {
    Log.error("0xA7014x05005 The method \"addSubScope\" of interface \"IUMLStereotypeScope\" is not implemented.");
  }

  default void removeSubScope(IUMLStereotypeScope subScope) {
    Log.error("0xA7013x05006 The method \"removeSubScope\" of interface \"IUMLStereotypeScope\" is not implemented.");
  }

  @Override
  IUMLStereotypeScope getEnclosingScope();

  void setEnclosingScope(IUMLStereotypeScope enclosingScope);

  void accept(UMLStereotypeTraverser visitor);

  /**
   * This default counts no symbols and always returns 0.
   */
  @Override
  default int getSymbolsSize() {
    return 0;
  }

}
