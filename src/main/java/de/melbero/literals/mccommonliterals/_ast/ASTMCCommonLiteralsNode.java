/*
 * Common supertype of this literal language's AST nodes; each must accept the language's
 * traverser.
 */
package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;

public interface ASTMCCommonLiteralsNode extends ASTNode {

  public void accept(MCCommonLiteralsTraverser visitor);

}
