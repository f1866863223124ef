/*
 * Overrides the basics mill's protected factory hooks so each scope and traverser it hands out is
 * made by the MCCommonLiterals mill.
 */
package de.melbero.literals.mccommonliterals._auxiliary;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Lets code that uses the MCBasics mill receive MCCommonLiterals scopes and traversers. Every
 * factory method delegates to MCCommonLiteralsMill, so its configuration applies here too.
 */
public class MCBasicsMillForMCCommonLiterals extends MCBasicsMill {

  /**
   * Narrowing the return type is a legal covariant override, so callers holding this class get the
   * sub-language artifact scope without a cast.
   */
  @Override
  protected IMCCommonLiteralsArtifactScope _artifactScope() {
    return MCCommonLiteralsMill.artifactScope();
  }

  @Override
  protected IMCCommonLiteralsGlobalScope _globalScope() {
    return MCCommonLiteralsMill.globalScope();
  }

  @Override
  protected IMCCommonLiteralsScope _scope() {
    return MCCommonLiteralsMill.scope();
  }

  @Override
  protected MCBasicsTraverser _traverser() {
    return MCCommonLiteralsMill.traverser();
  }

  /**
   * The result is an MCCommonLiteralsTraverser, so nodes such as ASTStringLiteral, which log an
   * error for a plain basics traverser, still dispatch to it.
   */
  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCCommonLiteralsMill.inheritanceTraverser();
  }

}
