package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;

/**
 * An argument of a generic type.
 */
public interface ASTMCTypeArgument extends ASTNode, ASTMCCollectionTypesNode {

  public boolean deepEquals(Object obj);

  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj);

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  public boolean equalAttributes(Object obj);

  public boolean equalsWithComments(Object obj);

  public IMCCollectionTypesScope getEnclosingScope();

  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope);
  /**
   * One overload per super-language scope type, so the node can be handed a scope typed by any of
   * these languages.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope);
  public void setEnclosingScope(IMCBasicsScope enclosingScope);

  /**
   * Returns ASTMCTypeArgument rather than a general node, so a clone fits the same slot.
   */
  public ASTMCTypeArgument deepClone();

}
