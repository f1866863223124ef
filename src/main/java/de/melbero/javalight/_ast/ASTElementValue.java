/*
 * Describes what each element-value node has to implement beyond ASTNode and ASTJavaLightNode.
 * Callers get equality checks in several forms, an enclosing scope that is read as IJavaLightScope
 * but can be set through fourteen scope types, and a deepClone typed as this interface. All
 * members are abstract, so the behaviour is defined entirely by the implementing node classes.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * Values of annotation elements that are not plain expressions, such as array initializers.
 */
public interface ASTElementValue extends ASTNode, ASTJavaLightNode {

  /**
   * The deepEquals and deepEqualsWithComments forms differ in two ways: whether comments are
   * compared, and whether a forceSameOrder flag is passed. All four must be implemented by each
   * node.
   */
  public boolean deepEquals(Object obj);

  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj);

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  /**
   * The parameter is a bare Object, so any value, null included, can reach the implementation.
   * Type checks on the argument therefore happen at run time.
   */
  public boolean equalAttributes(Object obj);

  public boolean equalsWithComments(Object obj);

  /**
   * There is one getter typed IJavaLightScope, but there are many setters. An implementation has
   * to return any stored scope at this type, whichever overload set it.
   */
  public IJavaLightScope getEnclosingScope();

  /**
   * Since overloads are resolved at compile time by declared type, a caller holding an
   * IJavaLightScope reference reaches this setter.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope);

  /**
   * One overload per super-language scope type, so the node can be handed a scope typed by any of
   * these languages.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope);

  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope);

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope);

  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope);

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope);

  public void setEnclosingScope(IMCBasicsScope enclosingScope);

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope);

  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope);

  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope);

  public void setEnclosingScope(IOOSymbolsScope enclosingScope);

  /**
   * This overload, like the others, has no default body. Adding a scope type therefore means
   * adding a method here and implementing it in every node class.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  /**
   * Narrowed, so a cloned child fits the setter of its parent directly.
   */
  public ASTElementValue deepClone();

}
