package de.melbero.completeness._ast;

import de.melbero.ast.ASTNode;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.completeness._visitor.CompletenessTraverser;

/**
 * Common type of the Completeness AST nodes; each accepts the language's traverser.
 */
public interface ASTCompletenessNode extends ASTNode {

  void accept(CompletenessTraverser visitor);

  /**
   * The scope that was current when the scopes genitor visited the node.
   */
  ICompletenessScope getEnclosingScope();

}
