package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTExpressionPredicateExt nodes; the traverser reaches check through visit.
 */
public interface GrammarASTExpressionPredicateExtCoCo
        extends GrammarVisitor2 {
    void check(ASTExpressionPredicateExt node);
    @Override
    default void visit(ASTExpressionPredicateExt node) {
        check(node);
    }
}
