/*
 * Marks the AST nodes of this language that take an AssignmentExpressionsTraverser through accept.
 */
package de.melbero.expressions.assignmentexpressions._ast;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;

public interface ASTAssignmentExpressionsNode extends ASTNode {

  void accept(AssignmentExpressionsTraverser visitor);

}
