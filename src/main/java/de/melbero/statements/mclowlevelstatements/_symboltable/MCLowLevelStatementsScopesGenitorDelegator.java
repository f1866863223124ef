package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Wires one scopes genitor per language into a single traverser, all sharing one scope stack with
 * the global scope at its bottom.
 */
public class MCLowLevelStatementsScopesGenitorDelegator {

  protected Deque<IMCLowLevelStatementsScope> scopeStack = new ArrayDeque<>();

  protected final MCLowLevelStatementsScopesGenitor symbolTable;

  protected IMCLowLevelStatementsGlobalScope globalScope;

  protected MCLowLevelStatementsTraverser traverser;

  public MCLowLevelStatementsScopesGenitorDelegator() {
    globalScope = MCLowLevelStatementsMill.globalScope();
    traverser = MCLowLevelStatementsMill.traverser();
    // push adds at the head, while the genitors push and read at the tail, so the global scope
    // stays the outermost and is current while nothing else is on the stack.
    scopeStack.push(globalScope);
    MCStatementsBasisScopesGenitor mCStatementsBasisScopesGenitor = MCStatementsBasisMill.scopesGenitor();
    mCStatementsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCStatementsBasis(mCStatementsBasisScopesGenitor);
    traverser.setMCStatementsBasisHandler(mCStatementsBasisScopesGenitor);

    // This language's genitor is registered last; its createFromAST drives the traversal.
    symbolTable = MCLowLevelStatementsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCLowLevelStatements(symbolTable);
    traverser.setMCLowLevelStatementsHandler(symbolTable);
  }

  /**
   * The artifact scope gets the global scope as its enclosing scope. A named artifact scope is
   * recorded as a loaded file under its qualified name.
   */
  public IMCLowLevelStatementsArtifactScope createFromAST(ASTLabel rootNode) {
    IMCLowLevelStatementsArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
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
