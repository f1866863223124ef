/*
 * Declares the common type of the MCJavaLiterals AST nodes, which accept an MCJavaLiterals
 * traverser.
 */
package de.melbero.literals.mcjavaliterals._ast;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;

public interface ASTMCJavaLiteralsNode extends ASTNode {

  public void accept(MCJavaLiteralsTraverser visitor);

}
