/*
 * Redirects the protected factory hooks of the MCBasicTypes mill to the static factories of
 * MCSimpleGenericTypesMill. Code that asks the base mill for a scope or traverser gets the
 * MCSimpleGenericTypes one. No state is kept here; each call asks MCSimpleGenericTypesMill again.
 */
package de.melbero.types.mcsimplegenerictypes._auxiliary;

import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesGlobalScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * Lets code that uses the MCBasicTypes mill receive MCSimpleGenericTypes scopes and traversers.
 * Every factory method delegates to MCSimpleGenericTypesMill, so its configuration applies here
 * too.
 */
public class MCBasicTypesMillForMCSimpleGenericTypes extends MCBasicTypesMill {

  /**
   * The scope hooks narrow their return types to the MCSimpleGenericTypes scope interfaces, which
   * a Java override may do.
   */
  @Override
  protected IMCSimpleGenericTypesArtifactScope _artifactScope() {
    return MCSimpleGenericTypesMill.artifactScope();
  }

  @Override
  protected IMCSimpleGenericTypesGlobalScope _globalScope() {
    return MCSimpleGenericTypesMill.globalScope();
  }

  @Override
  protected IMCSimpleGenericTypesScope _scope() {
    return MCSimpleGenericTypesMill.scope();
  }

  /**
   * The traverser hooks keep the MCBasicTypesTraverser return type, so callers of the base mill
   * compile unchanged while receiving the MCSimpleGenericTypes traverser.
   */
  @Override
  protected MCBasicTypesTraverser _traverser() {
    return MCSimpleGenericTypesMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return MCSimpleGenericTypesMill.inheritanceTraverser();
  }

}
