/*
 * Builds the symbol table for a JavaClassExpressions AST by putting the scope genitors of this
 * language and three languages it builds on into one traverser. The constructor creates one scope
 * stack with the global scope at its bottom and hands that same stack object to every genitor, so
 * a scope pushed by one genitor is on top for the others too. Each genitor is registered both as a
 * visitor and as the handler for its language. createFromAST then runs this language's genitor on
 * the root node and records the resulting artifact in the global scope's list of loaded files.
 */
package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScopesGenitor;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryThisExpression;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class JavaClassExpressionsScopesGenitorDelegator {

  protected Deque<IJavaClassExpressionsScope> scopeStack;

  protected final JavaClassExpressionsScopesGenitor symbolTable;

  protected IJavaClassExpressionsGlobalScope globalScope;

  protected JavaClassExpressionsTraverser traverser;

  public JavaClassExpressionsScopesGenitorDelegator() {
    scopeStack = new ArrayDeque<>();
    globalScope = JavaClassExpressionsMill.globalScope();
    traverser = JavaClassExpressionsMill.traverser();

    scopeStack.push(globalScope);

    CommonExpressionsScopesGenitor commonExpressionsScopesGenitor = CommonExpressionsMill.scopesGenitor();
    commonExpressionsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4CommonExpressions(commonExpressionsScopesGenitor);
    traverser.setCommonExpressionsHandler(commonExpressionsScopesGenitor);
    MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);
    ExpressionsBasisScopesGenitor expressionsBasisScopesGenitor = ExpressionsBasisMill.scopesGenitor();
    expressionsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasisScopesGenitor);
    traverser.setExpressionsBasisHandler(expressionsBasisScopesGenitor);

    symbolTable = JavaClassExpressionsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4JavaClassExpressions(symbolTable);
    traverser.setJavaClassExpressionsHandler(symbolTable);
  }

  public IJavaClassExpressionsArtifactScope createFromAST(ASTPrimaryThisExpression rootNode) {
    IJavaClassExpressionsArtifactScope as = symbolTable.createFromAST(rootNode);
    if(as.isPresentName()) {
      if(!as.getPackageName().isEmpty()) {
        // A package "a.b" and name "M" are recorded as "a.b.M"; with an empty package only "M" is
        // recorded, and nothing is recorded when the artifact scope has no name.
        globalScope.addLoadedFile(as.getPackageName()+"."+as.getName());
      } else {
        globalScope.addLoadedFile(as.getName());
      }
    }
    return as;
  }

}
