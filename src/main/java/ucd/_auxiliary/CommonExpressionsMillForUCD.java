package ucd._auxiliary;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import ucd.UCDMill;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;

/**
 * Lets code that uses the CommonExpressions mill receive UCD scopes and traversers. Every factory
 * method delegates to UCDMill, so its configuration applies here as well.
 */
public class CommonExpressionsMillForUCD extends CommonExpressionsMill {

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
  protected CommonExpressionsTraverser _traverser() {
    return UCDMill.traverser();
  }

  @Override
  protected CommonExpressionsTraverser _inheritanceTraverser() {
    return UCDMill.inheritanceTraverser();
  }

}
