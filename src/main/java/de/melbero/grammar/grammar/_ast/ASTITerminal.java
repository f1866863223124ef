package de.melbero.grammar.grammar._ast;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * A terminal-like node: it has a name and an optional usage name.
 */
public interface ASTITerminal extends ASTGrammarNode {

  String getName();

  void setName(String name);

  /**
   * Call isPresentUsageName first; an absent usage name logs an error and throws.
   */
  String getUsageName();

  boolean isPresentUsageName();

  void setUsageName(String usageName);

  void setUsageNameAbsent();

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
