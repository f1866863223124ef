package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * A type that denotes objects, i.e. a type that is not primitive.
 */
public interface ASTMCObjectType extends ASTNode, ASTMCType, ASTMCBasicTypesNode {

  public boolean deepEquals(Object obj);

  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj);

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  public boolean equalAttributes(Object obj);

  public boolean equalsWithComments(Object obj);

  public IMCBasicTypesScope getEnclosingScope();

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope);
  /**
   * One overload per super-language scope type, so the node can be handed a scope typed by any of
   * these languages.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope);

  /**
   * Returns ASTMCObjectType rather than a general node, so a clone fits the same slot.
   */
  public ASTMCObjectType deepClone();

}
