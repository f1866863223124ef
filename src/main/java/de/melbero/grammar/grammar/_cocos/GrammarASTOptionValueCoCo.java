package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTOptionValue;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTOptionValue nodes; the traverser reaches check through visit.
 */
public interface GrammarASTOptionValueCoCo
        extends GrammarVisitor2 {
    void check(ASTOptionValue node);
    @Override
    default void visit(ASTOptionValue node) {
        check(node);
    }
}
