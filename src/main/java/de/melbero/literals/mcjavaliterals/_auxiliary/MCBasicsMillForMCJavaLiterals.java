package de.melbero.literals.mcjavaliterals._auxiliary;

import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsGlobalScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Lets code that uses the MCBasics mill receive MCJavaLiterals scopes and traversers. Every
 * factory method delegates to MCJavaLiteralsMill, so its configuration applies here too.
 */
public class MCBasicsMillForMCJavaLiterals extends MCBasicsMill {

  @Override
  protected IMCJavaLiteralsArtifactScope _artifactScope() {
    return MCJavaLiteralsMill.artifactScope();
  }

  @Override
  protected IMCJavaLiteralsGlobalScope _globalScope() {
    return MCJavaLiteralsMill.globalScope();
  }

  @Override
  protected IMCJavaLiteralsScope _scope() {
    return MCJavaLiteralsMill.scope();
  }

  @Override
  protected MCBasicsTraverser _traverser() {
    return MCJavaLiteralsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCJavaLiteralsMill.inheritanceTraverser();
  }

}
