/*
 * Context condition for ASTCompleteness nodes: when a traverser visits such a node, the default
 * visit hands it to check.
 */
package de.melbero.completeness._cocos;

import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._visitor.CompletenessVisitor2;

public interface CompletenessASTCompletenessCoCo
        extends CompletenessVisitor2 {
    void check(ASTCompleteness node);
    @Override
    default void visit(ASTCompleteness node) {
        check(node);
    }
}
