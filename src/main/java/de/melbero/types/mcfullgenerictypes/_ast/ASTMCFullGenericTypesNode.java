/*
 * Declares the single method through which every AST node of this language accepts its traverser.
 */
package de.melbero.types.mcfullgenerictypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;

public interface ASTMCFullGenericTypesNode extends ASTNode {

  public void accept(MCFullGenericTypesTraverser visitor);

}
