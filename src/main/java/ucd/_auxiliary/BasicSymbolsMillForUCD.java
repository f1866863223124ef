package ucd._auxiliary;

import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import ucd.UCDMill;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;

/**
 * Lets code that uses the BasicSymbols mill receive UCD scopes and traversers. Every factory method
 * delegates to UCDMill, so its configuration applies here as well.
 */
public class BasicSymbolsMillForUCD extends BasicSymbolsMill {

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
  protected BasicSymbolsTraverser _traverser() {
    return UCDMill.traverser();
  }

  @Override
  protected BasicSymbolsTraverser _inheritanceTraverser() {
    return UCDMill.inheritanceTraverser();
  }

}
