package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTKeywordRule;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTKeywordRule nodes; the traverser reaches check through visit.
 */
public interface GrammarASTKeywordRuleCoCo
        extends GrammarVisitor2 {
    void check(ASTKeywordRule node);
    @Override
    default void visit(ASTKeywordRule node) {
        check(node);
    }
}
