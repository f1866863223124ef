/*
 * Context condition for any ASTCompletenessNode: the default visit forwards each visited node to
 * check, so implementers only supply check.
 */
package de.melbero.completeness._cocos;

import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._visitor.CompletenessVisitor2;

public interface CompletenessASTCompletenessNodeCoCo
        extends CompletenessVisitor2 {
    void check(ASTCompletenessNode node);
    @Override
    default void visit(ASTCompletenessNode node) {
        check(node);
    }
}
