package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTAlt;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTAlt nodes; the traverser reaches check through visit.
 */
public interface GrammarASTAltCoCo
        extends GrammarVisitor2 {
    void check(ASTAlt node);
    @Override
    default void visit(ASTAlt node) {
        check(node);
    }
}
