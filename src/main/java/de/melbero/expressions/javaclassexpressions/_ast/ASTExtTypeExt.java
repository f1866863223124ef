package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;

/**
 * Nodes that can stand as the external type, filled in by a language that extends this one (for example with a full type).
 */
public interface ASTExtTypeExt extends ASTNode, ASTJavaClassExpressionsNode {

  public boolean deepEquals(Object obj);

  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj);

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  public boolean equalAttributes(Object obj);

  public boolean equalsWithComments(Object obj);

  public IJavaClassExpressionsScope getEnclosingScope();

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope);

  /**
   * One overload per super-language scope type, as in ASTCreator.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope);

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  public void setEnclosingScope(IMCBasicsScope enclosingScope);

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  /**
   * Narrowed, so a cloned child fits the setter of its parent directly.
   */
  public ASTExtTypeExt deepClone();

}
