package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTScopeRule;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTScopeRule nodes; the traverser reaches check through visit.
 */
public interface GrammarASTScopeRuleCoCo
        extends GrammarVisitor2 {
    void check(ASTScopeRule node);
    @Override
    default void visit(ASTScopeRule node) {
        check(node);
    }
}
