package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTKeywordOption;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTKeywordOption nodes; the traverser reaches check through visit.
 */
public interface GrammarASTKeywordOptionCoCo
        extends GrammarVisitor2 {
    void check(ASTKeywordOption node);
    @Override
    default void visit(ASTKeywordOption node) {
        check(node);
    }
}
