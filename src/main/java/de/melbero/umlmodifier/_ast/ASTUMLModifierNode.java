package de.melbero.umlmodifier._ast;

import de.melbero.ast.ASTNode;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;

/**
 * Common type of the UMLModifier AST nodes; each accepts the language's traverser.
 */
public interface ASTUMLModifierNode extends ASTNode {

  void accept(UMLModifierTraverser visitor);

  /**
   * The scope that was current when the scopes genitor visited the node.
   */
  IUMLModifierScope getEnclosingScope();

}
