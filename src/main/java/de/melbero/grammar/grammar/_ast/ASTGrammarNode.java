package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;

/**
 * Common type of this language's AST nodes; each accepts the language's traverser and has an
 * enclosing scope.
 */
public interface ASTGrammarNode extends ASTNode {

  void accept(GrammarTraverser visitor);

  IGrammarScope getEnclosingScope();

  void setEnclosingScope(IGrammarScope enclosingScope);

}
