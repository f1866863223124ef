package de.melbero.umlstereotype._symboltable;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Delegate for the symbol table creation of UMLStereotypes. Creates the scopes for a given
 * top ast node of UMLStereotypes.
 *
 */
public class  UMLStereotypeScopesGenitorDelegator {
  protected Deque<IUMLStereotypeScope> scopeStack;

  protected final UMLStereotypeScopesGenitor symbolTable;

  protected IUMLStereotypeGlobalScope globalScope;

  protected UMLStereotypeTraverser traverser;

  public UMLStereotypeScopesGenitorDelegator() {
    this.scopeStack = new ArrayDeque<>();
    this.globalScope = UMLStereotypeMill.globalScope();
    this.traverser = UMLStereotypeMill.traverser();

    // The global scope sits at the bottom of the shared stack, so the artifact scope created later
    // becomes its child.
    scopeStack.push(globalScope);

    final MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    // All genitors get the same deque, so scopes pushed while traversing one language are current
    // for the others.
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

    final MCCommonLiteralsScopesGenitor mCCommonLiteralsScopesGenitor = MCCommonLiteralsMill.scopesGenitor();
    mCCommonLiteralsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCCommonLiterals(mCCommonLiteralsScopesGenitor);
    traverser.setMCCommonLiteralsHandler(mCCommonLiteralsScopesGenitor);

    symbolTable = UMLStereotypeMill.scopesGenitor();

    symbolTable.setScopeStack(scopeStack);
    traverser.add4UMLStereotype(symbolTable);
    traverser.setUMLStereotypeHandler(symbolTable);
  }

  /**
   * Creates the symbol table starting from the <code>compilation unit</code> top node
   * and returns the first scope that was created.
   *
   * @param rootNode the root node
   * @return the first created scope
   */
  public IUMLStereotypeArtifactScope createFromAST(ASTStereotype rootNode) {
    IUMLStereotypeArtifactScope as = symbolTable.createFromAST(rootNode);
    // A loaded file is recorded only when the artifact scope has a name. It is qualified by a
    // non-empty package: package "a.b" and name "S" give "a.b.S".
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
