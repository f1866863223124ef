package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;

/**
 * A literal that may carry a sign: the signed numeric literals and the literals that have no sign
 * (null, boolean, char, string).
 */
public interface ASTSignedLiteral extends ASTNode, ASTMCCommonLiteralsNode {

  public boolean deepEquals(Object obj);

  public boolean deepEquals(Object obj, boolean forceSameOrder);

  public boolean deepEqualsWithComments(Object obj);

  public boolean deepEqualsWithComments(Object obj, boolean forceSameOrder);

  public boolean equalAttributes(Object obj);

  public boolean equalsWithComments(Object obj);

  public IMCCommonLiteralsScope getEnclosingScope();

  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope);

  /**
   * One overload per super-language scope type, so a literal can be handed a scope typed by any of
   * these languages.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope);

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  public ASTSignedLiteral deepClone();

}
