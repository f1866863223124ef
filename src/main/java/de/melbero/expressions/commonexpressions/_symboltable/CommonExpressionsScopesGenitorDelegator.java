package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._ast.ASTInfixExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * This Symboltable Creator delegates to the embedded Symboltable Creators.
 *    It creates the symboltable for all handled languages.
 *    In addition, provides access to some information collected during the
 *    creation of the symbol table.
 */
public class CommonExpressionsScopesGenitorDelegator   {

  /**
   * Every genitor registered below gets this same stack, so a scope pushed by one becomes the
   * enclosing scope seen by all the others.
   */
  protected Deque<ICommonExpressionsScope> scopeStack = new ArrayDeque<>();

  /**
   * The resulting global scope
   */
  protected ICommonExpressionsGlobalScope globalScope;

  protected CommonExpressionsTraverser traverser;

  protected final CommonExpressionsScopesGenitor symbolTable;

  public CommonExpressionsScopesGenitorDelegator () {
    this.globalScope = CommonExpressionsMill.globalScope();
    this.traverser = CommonExpressionsMill.traverser();

    // The global scope goes in first and stays at the bottom of the stack, so it encloses the
    // first scope that is created.
    scopeStack.push(globalScope);

    MCLiteralsBasisScopesGenitor mCLiteralsBasis_STCreator = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasis_STCreator.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasis_STCreator);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasis_STCreator);
    ExpressionsBasisScopesGenitor expressionsBasis_STCreator = ExpressionsBasisMill.scopesGenitor();
     expressionsBasis_STCreator.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasis_STCreator);
    traverser.setExpressionsBasisHandler(expressionsBasis_STCreator);
    // This genitor is kept in a field because createFromAST starts the traversal from it.
    this.symbolTable = CommonExpressionsMill.scopesGenitor();
    this.symbolTable.setScopeStack(scopeStack);
    traverser.add4CommonExpressions(symbolTable);
    traverser.setCommonExpressionsHandler(symbolTable);

  }

  /**
   * Creates the symbol table starting from the <code>rootNode</code> and
   * returns the first scope that was created.
   */
  public ICommonExpressionsArtifactScope createFromAST(ASTInfixExpression rootNode) {
    ICommonExpressionsArtifactScope as = symbolTable.createFromAST(rootNode);
    // Only named artifact scopes are recorded as loaded; package "a.b" with name "M" gives
    // "a.b.M", and an empty package gives just "M".
    if (as.isPresentName()) {
      if (!as.getPackageName().isEmpty()) {
        this.globalScope.addLoadedFile(as.getPackageName() +"."+ as.getName());
      } else {
        this.globalScope.addLoadedFile(as.getName());
      }
    }
    return as;
  }

}
