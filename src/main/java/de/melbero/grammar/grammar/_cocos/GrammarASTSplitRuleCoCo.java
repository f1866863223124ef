package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTSplitRule;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTSplitRule nodes; the traverser reaches check through visit.
 */
public interface GrammarASTSplitRuleCoCo
        extends GrammarVisitor2 {
    void check(ASTSplitRule node);
    @Override
    default void visit(ASTSplitRule node) {
        check(node);
    }
}
