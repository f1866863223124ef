package de.melbero.umlstereotype._ast;

import de.melbero.ast.ASTNode;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

/**
 * Common type of the UMLStereotype AST nodes; each accepts the language's traverser.
 */
public interface ASTUMLStereotypeNode extends ASTNode {

  void accept(UMLStereotypeTraverser visitor);

  /**
   * The scope that was current when the scopes genitor visited the node.
   */
  IUMLStereotypeScope getEnclosingScope();

}
