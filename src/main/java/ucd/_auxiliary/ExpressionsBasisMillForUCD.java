package ucd._auxiliary;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import ucd.UCDMill;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;

/**
 * Lets code that uses the ExpressionsBasis mill receive UCD scopes and traversers. Every factory
 * method delegates to UCDMill, so its configuration applies here as well.
 */
public class ExpressionsBasisMillForUCD extends ExpressionsBasisMill {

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
  protected ExpressionsBasisTraverser _traverser() {
    return UCDMill.traverser();
  }

  @Override
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    return UCDMill.inheritanceTraverser();
  }

}
