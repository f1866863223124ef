package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Wires the scopes genitor into a traverser whose scope stack has the global scope at its bottom.
 */
public class MCStatementsBasisScopesGenitorDelegator {

  protected Deque<IMCStatementsBasisScope> scopeStack = new ArrayDeque<>();

  protected final MCStatementsBasisScopesGenitor symbolTable;

  protected IMCStatementsBasisGlobalScope globalScope;

  protected MCStatementsBasisTraverser traverser;

  public MCStatementsBasisScopesGenitorDelegator() {
    globalScope = MCStatementsBasisMill.globalScope();
    traverser = MCStatementsBasisMill.traverser();
    scopeStack.push(globalScope);
    symbolTable = MCStatementsBasisMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCStatementsBasis(symbolTable);
    traverser.setMCStatementsBasisHandler(symbolTable);
  }

  /**
   * The artifact scope gets the global scope as its enclosing scope. A named artifact scope is
   * recorded as a loaded file under its qualified name.
   */
  public IMCStatementsBasisArtifactScope createFromAST(ASTMCBlockStatement rootNode) {
    IMCStatementsBasisArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
    if (artifactScope.isPresentName()) {
      if (!artifactScope.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(artifactScope.getPackageName() + "." + artifactScope.getName());
      } else {
        globalScope.addLoadedFile(artifactScope.getName());
      }
    }
    return artifactScope;
  }
}
