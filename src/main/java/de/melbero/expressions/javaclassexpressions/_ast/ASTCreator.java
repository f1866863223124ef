/*
 * Declares the contract of a creator node in the JavaClassExpressions AST: comparison with and
 * without comments, its enclosing scope, and deep cloning.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;

public interface ASTCreator extends ASTNode ,ASTJavaClassExpressionsNode{

  public boolean deepEquals(Object obj) ;

  /**
   * forceSameOrder is passed through to recursive comparisons of child nodes.
   */
  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj) ;

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  public boolean equalAttributes(Object obj) ;

  public boolean equalsWithComments(Object obj) ;

  /**
   * @return IJavaClassExpressionsScope
   */
  public IJavaClassExpressionsScope getEnclosingScope();

  /**
   * One setter per scope type of this language and its super languages; the getter returns only
   * this language's scope type.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope);
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope);
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope);
  public void setEnclosingScope(IMCBasicsScope enclosingScope);
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);
  /**
   * Covariant return, so a clone can be stored directly as a creator child.
   */
  public ASTCreator deepClone();
}
