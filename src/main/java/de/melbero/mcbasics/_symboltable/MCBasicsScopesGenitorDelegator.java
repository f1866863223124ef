package de.melbero.mcbasics._symboltable;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Creates the symbol table from the AST with the MCBasics scopes genitor, on a scope stack whose
 * bottom is the global scope.
 */
public class MCBasicsScopesGenitorDelegator {

  protected Deque<IMCBasicsScope> scopeStack;

  protected final MCBasicsScopesGenitor symbolTable;

  /**
   * bottom of the scope stack; records the loaded files
   */
  protected IMCBasicsGlobalScope globalScope;

  protected MCBasicsTraverser traverser;

  public MCBasicsScopesGenitorDelegator() {
    this.scopeStack = new ArrayDeque<>();
    this.globalScope = MCBasicsMill.globalScope();
    this.traverser = MCBasicsMill.traverser();
    // The global scope is the first entry, so the artifact scope pushed later gets it as its
    // enclosing scope.
    scopeStack.push(this.globalScope);

    symbolTable = MCBasicsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCBasics(symbolTable);
    traverser.setMCBasicsHandler(symbolTable);
  }

  /**
   * A named artifact scope is recorded in the global scope as loaded, under its full name.
   */
  public IMCBasicsArtifactScope createFromAST(ASTMCBasicsNode rootNode) {
    IMCBasicsArtifactScope as = symbolTable.createFromAST(rootNode);
    if (as.isPresentName()) {
      globalScope.addLoadedFile(as.getFullName());
    }
    return as;
  }

}
