package ucd._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import ucd.UCDMill;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;

/**
 * Lets code that uses the MCBasics mill receive UCD scopes and traversers. Every factory method
 * delegates to UCDMill, so its configuration applies here as well.
 */
public class MCBasicsMillForUCD extends MCBasicsMill {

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
  protected MCBasicsTraverser _traverser() {
    return UCDMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return UCDMill.inheritanceTraverser();
  }

}
