/*
 * Sets up scope creation with the global scope at the bottom of a shared stack, so each artifact
 * scope built by the genitor is linked under it. Named artifacts are recorded as loaded files.
 */
package de.melbero.completeness._symboltable;

import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._visitor.CompletenessTraverser;

import java.util.ArrayDeque;
import java.util.Deque;

public class CompletenessScopesGenitorDelegator {

  protected Deque<ICompletenessScope> scopeStack = new ArrayDeque<>();
  protected final CompletenessScopesGenitor symbolTable;
  protected ICompletenessGlobalScope globalScope = CompletenessMill.globalScope();
  protected CompletenessTraverser traverser = CompletenessMill.traverser();

    public CompletenessScopesGenitorDelegator() {
    scopeStack.push(globalScope);
    symbolTable = CompletenessMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4Completeness(symbolTable);
    traverser.setCompletenessHandler(symbolTable);
  }

  public ICompletenessArtifactScope createFromAST(ASTCompleteness rootNode) {
    final ICompletenessArtifactScope as = symbolTable.createFromAST(rootNode);
        // The key is the qualified name, e.g. package a.b and name M give a.b.M; an unnamed
        // artifact scope is not recorded.
        if (as.isPresentName()) {
          if (!as.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(as.getPackageName() + "." + as.getName());
          } else {
        globalScope.addLoadedFile(as.getName());
          }
        }
    return as;
  }

}
