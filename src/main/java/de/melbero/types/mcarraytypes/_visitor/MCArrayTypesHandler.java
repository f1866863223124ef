/*
 * Gives default traversal for MCArrayTypes nodes and scopes, used when a traverser delegates to a
 * handler. Each handle method calls visit, traverse and endVisit back on the traverser, so
 * visitors registered there still run. Traversal descends into an array type's element type, while
 * scope traversal does nothing. Implementations must supply getTraverser, since the default
 * throws.
 */
package de.melbero.types.mcarraytypes._visitor;

import de.melbero.types.mcarraytypes._ast.ASTMCArrayType;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayTypesNode;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.visitor.IHandler;

public interface MCArrayTypesHandler extends IHandler {

  @Override
  default MCArrayTypesTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x64742 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCArrayTypesTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x71341 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }


  default void handle(ASTMCArrayType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A null element type is skipped. Otherwise its accept routes back through the traverser.
   */
  default void traverse(ASTMCArrayType node) {
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
  }

  /**
   * Only visit and endVisit are called here; there is no traverse step.
   */
  default void handle(ASTMCArrayTypesNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCArrayTypesScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCArrayTypesScope node) {

  }

  default void handle(IMCArrayTypesArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Artifact scopes reuse the plain-scope traversal.
   */
  default void traverse(IMCArrayTypesArtifactScope node) {
    traverse((IMCArrayTypesScope)node);
  }

}
