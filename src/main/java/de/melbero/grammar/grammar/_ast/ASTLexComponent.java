package de.melbero.grammar.grammar._ast;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * A part of a lexical alternative: a character, a range, a string, a block, a reference to another
 * lexical production, an iteration or an action.
 */
public interface ASTLexComponent extends ASTGrammarNode {

  /**
   * Returns ASTLexComponent, so a clone fits the same slot.
   */
  @Override
  ASTLexComponent deepClone();

  /**
   * One overload per scope type of the extended languages; the scope is kept only if it is also an
   * IGrammarScope.
   */
  void setEnclosingScope(IMCCommonLiteralsScope enclosingScope);

  void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  void setEnclosingScope(IMCCollectionTypesScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

}
