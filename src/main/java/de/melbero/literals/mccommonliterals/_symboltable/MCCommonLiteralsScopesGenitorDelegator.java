package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._ast.ASTNullLiteral;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Wires the genitors of this language and of MCLiteralsBasis into one traverser, so that each of
 * them builds scopes for its own nodes.
 */
public class MCCommonLiteralsScopesGenitorDelegator {

  protected Deque<IMCCommonLiteralsScope> scopeStack;

  protected final MCCommonLiteralsScopesGenitor symbolTable;

  protected IMCCommonLiteralsGlobalScope globalScope;

  protected MCCommonLiteralsTraverser traverser;

  public MCCommonLiteralsScopesGenitorDelegator() {
    this.scopeStack = new ArrayDeque<>();
    this.globalScope = MCCommonLiteralsMill.globalScope();
    this.traverser = MCCommonLiteralsMill.traverser();
    // The global scope is the first entry, so the artifact scope pushed later gets it as its
    // enclosing scope.
    this.scopeStack.push(globalScope);

    MCLiteralsBasisScopesGenitor mcLiteralsBasis = MCLiteralsBasisMill.scopesGenitor();
    // Every genitor gets this same deque, so they all work on one shared scope stack.
    mcLiteralsBasis.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mcLiteralsBasis);
    traverser.setMCLiteralsBasisHandler(mcLiteralsBasis);

    this.symbolTable = MCCommonLiteralsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCCommonLiterals(symbolTable);
    traverser.setMCCommonLiteralsHandler(symbolTable);
  }

  public IMCCommonLiteralsArtifactScope createFromAST(ASTNullLiteral rootNode) {
    IMCCommonLiteralsArtifactScope as = symbolTable.createFromAST(rootNode);
    // Scopes without a name are not recorded; a named one is recorded under its full name.
    if (as.isPresentName()) {
      globalScope.addLoadedFile(as.getFullName());
    }
    return as;
  }


}
