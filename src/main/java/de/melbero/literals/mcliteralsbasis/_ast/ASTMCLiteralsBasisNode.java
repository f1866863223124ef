/*
 * Node type of the MCLiteralsBasis language; accept hands the node to an MCLiteralsBasisTraverser.
 */
package de.melbero.literals.mcliteralsbasis._ast;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

public interface ASTMCLiteralsBasisNode extends ASTNode {

  public void accept(MCLiteralsBasisTraverser visitor);

}
