package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Creates the symbol table from the AST with the MCLiteralsBasis scopes genitor, on a scope stack
 * whose bottom is the global scope.
 */
public class MCLiteralsBasisScopesGenitorDelegator {

  protected Deque<IMCLiteralsBasisScope> scopeStack;

  protected final MCLiteralsBasisScopesGenitor symbolTable;

  /**
   * bottom of the scope stack; records the loaded files
   */
  protected IMCLiteralsBasisGlobalScope globalScope;

  protected MCLiteralsBasisTraverser traverser;

  public MCLiteralsBasisScopesGenitorDelegator() {
    this.scopeStack = new ArrayDeque<>();
    this.globalScope = MCLiteralsBasisMill.globalScope();
    this.traverser = MCLiteralsBasisMill.traverser();
    // The global scope is the first entry, so the artifact scope pushed later gets it as its
    // enclosing scope.
    scopeStack.push(this.globalScope);

    symbolTable = MCLiteralsBasisMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(symbolTable);
    traverser.setMCLiteralsBasisHandler(symbolTable);
  }

  /**
   * A named artifact scope is recorded in the global scope as loaded, under its full name.
   */
  public IMCLiteralsBasisArtifactScope createFromAST(ASTLiteral rootNode) {
    IMCLiteralsBasisArtifactScope as = symbolTable.createFromAST(rootNode);
    if (as.isPresentName()) {
      globalScope.addLoadedFile(as.getFullName());
    }
    return as;
  }

}
