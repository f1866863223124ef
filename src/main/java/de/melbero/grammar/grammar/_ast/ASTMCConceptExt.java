package de.melbero.grammar.grammar._ast;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * The body of a concept: given by a language that extends Grammar.
 */
public interface ASTMCConceptExt extends ASTGrammarNode {

  /**
   * Returns ASTMCConceptExt, so a clone fits the same slot.
   */
  @Override
  ASTMCConceptExt deepClone();

  void setEnclosingScope(IMCCommonLiteralsScope enclosingScope);

  void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope);

  void setEnclosingScope(IMCBasicsScope enclosingScope);

  void setEnclosingScope(IMCLiteralsBasisScope enclosingScope);

  void setEnclosingScope(IMCCollectionTypesScope enclosingScope);

  void setEnclosingScope(IMCBasicTypesScope enclosingScope);

}
