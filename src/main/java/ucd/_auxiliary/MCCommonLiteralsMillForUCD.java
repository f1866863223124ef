package ucd._auxiliary;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import ucd.UCDMill;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;

/**
 * Lets code that uses the MCCommonLiterals mill receive UCD scopes and traversers. Every factory
 * method delegates to UCDMill, so its configuration applies here as well.
 */
public class MCCommonLiteralsMillForUCD extends MCCommonLiteralsMill {

  @Override
  protected IUCDArtifactScope _artifactScope() {
    return UCDMill.artifactScope();
  }

  @Override
  protected IUCDGlobalScope _globalScope() {
    return UCDMill.globalScope();
  }

  @Override
  protected IUCDScope _scope() {
    return UCDMill.scope();
  }

  @Override
  protected MCCommonLiteralsTraverser _traverser() {
    return UCDMill.traverser();
  }

  @Override
  protected MCCommonLiteralsTraverser _inheritanceTraverser() {
    return UCDMill.inheritanceTraverser();
  }

}
