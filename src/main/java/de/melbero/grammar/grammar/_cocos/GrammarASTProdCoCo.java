package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTProd;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTProd nodes; the traverser reaches check through visit.
 */
public interface GrammarASTProdCoCo
        extends GrammarVisitor2 {
    void check(ASTProd node);
    @Override
    default void visit(ASTProd node) {
        check(node);
    }
}
