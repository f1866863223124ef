package de.melbero.grammar.grammar._ast;

import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * A part of a parser alternative: a terminal, a non-terminal, a block, a constant group or the end
 * of input. Each can carry a rule component symbol.
 */
public interface ASTRuleComponent extends ASTGrammarNode {

  /**
   * Returns ASTRuleComponent, so a clone fits the same slot.
   */
  @Override
  ASTRuleComponent deepClone();

  /**
   * Components without a name of their own, such as blocks, constant groups and the end of input,
   * have the empty name; the named ones return their name.
   */
  default String getName() {
    return "";
  }

  RuleComponentSymbol getSymbol();

  boolean isPresentSymbol();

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
