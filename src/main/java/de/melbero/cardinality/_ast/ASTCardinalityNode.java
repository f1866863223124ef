package de.melbero.cardinality._ast;

import de.melbero.ast.ASTNode;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.cardinality._visitor.CardinalityTraverser;

/**
 * Common type of the Cardinality AST nodes; each accepts the language's traverser.
 */
public interface ASTCardinalityNode extends ASTNode {

  void accept(CardinalityTraverser visitor);

  /**
   * The scope that was current when the scopes genitor visited the node.
   */
  ICardinalityScope getEnclosingScope();

}
