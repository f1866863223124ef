package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;

/**
 * Common type of this language's AST nodes; each accepts the language's traverser and knows its
 * enclosing scope.
 */
public interface ASTGrammar_WithConceptsNode extends ASTNode {

  void accept(Grammar_WithConceptsTraverser visitor);

  IGrammar_WithConceptsScope getEnclosingScope();

}
