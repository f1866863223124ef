/*
 * Wires one traverser with the scope genitors of three languages, all sharing one deque that
 * starts with the global scope. Scopes that any of them push therefore nest under the same stack.
 * createFromAST delegates to the Java-literals genitor and records the resulting artifact scope's
 * qualified name as a loaded file in the global scope.
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteral;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class MCJavaLiteralsScopesGenitorDelegator {

  protected Deque<IMCJavaLiteralsScope> scopeStack ;
  protected final MCJavaLiteralsScopesGenitor symbolTable;

  protected IMCJavaLiteralsGlobalScope globalScope;

  protected MCJavaLiteralsTraverser traverser;

  public MCJavaLiteralsScopesGenitorDelegator() {
    this.scopeStack = new ArrayDeque<>();
    this.globalScope = MCJavaLiteralsMill.globalScope();
    this.traverser = MCJavaLiteralsMill.traverser();
    // push adds at the front, while the genitors work at the back; with one element both ends are
    // the global scope. The artifact scope is then pushed after it and gets the global scope as
    // its parent.
    this.scopeStack.push(globalScope);

    MCLiteralsBasisScopesGenitor mcLiteralsBasis = MCLiteralsBasisMill.scopesGenitor();
    mcLiteralsBasis.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mcLiteralsBasis);
    traverser.setMCLiteralsBasisHandler(mcLiteralsBasis);

    MCCommonLiteralsScopesGenitor mcCommonLiterals = MCCommonLiteralsMill.scopesGenitor();
    mcCommonLiterals.setScopeStack(scopeStack);
    traverser.add4MCCommonLiterals(mcCommonLiterals);
    traverser.setMCCommonLiteralsHandler(mcCommonLiterals);

    // The Java-literals genitor is registered last and is the one that createFromAST calls.
    this.symbolTable = MCJavaLiteralsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCJavaLiterals(symbolTable);
    traverser.setMCJavaLiteralsHandler(symbolTable);
  }

  public IMCJavaLiteralsArtifactScope createFromAST(ASTIntLiteral rootNode) {
    IMCJavaLiteralsArtifactScope as = symbolTable.createFromAST(rootNode);
    if (as.isPresentName()) {
      // With package "a.b" and name "Foo", "a.b.Foo" is recorded; with an empty package, "Foo".
      // Nothing is recorded when the artifact scope has no name.
      if (!as.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(as.getPackageName() + "." + as.getName());
      } else {
        globalScope.addLoadedFile(as.getName());
      }
    }
    return as;
  }


}
