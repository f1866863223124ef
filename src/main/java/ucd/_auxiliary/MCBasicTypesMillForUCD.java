package ucd._auxiliary;

import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import ucd.UCDMill;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;

/**
 * Lets code that uses the MCBasicTypes mill receive UCD scopes and traversers. Every factory method
 * delegates to UCDMill, so its configuration applies here as well.
 */
public class MCBasicTypesMillForUCD extends MCBasicTypesMill {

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
  protected MCBasicTypesTraverser _traverser() {
    return UCDMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return UCDMill.inheritanceTraverser();
  }

}
