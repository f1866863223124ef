package de.melbero.literals.mcliteralsbasis._ast;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;

/**
 * A literal of any kind; the sub languages define the concrete ones. The interface adds deep
 * comparison, cloning and scope setting to ASTNode.
 */
public interface ASTLiteral extends ASTNode, ASTMCLiteralsBasisNode {

  public boolean deepEquals(Object obj);

  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj);

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  public boolean equalAttributes(Object obj);

  public boolean equalsWithComments(Object obj);

  public IMCLiteralsBasisScope getEnclosingScope();

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  /**
   * Returns ASTLiteral rather than a general node, so a cloned literal fits a literal slot
   * directly.
   */
  public ASTLiteral deepClone();

}
