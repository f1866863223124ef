package de.melbero.grammar.concepts.antlr.antlr._ast;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;

/**
 * Common type of this language's AST nodes; each accepts the language's traverser and knows its
 * enclosing scope.
 */
public interface ASTAntlrNode extends ASTNode {

  void accept(AntlrTraverser visitor);

  IAntlrScope getEnclosingScope();

}
