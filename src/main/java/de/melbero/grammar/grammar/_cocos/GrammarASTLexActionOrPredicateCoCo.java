package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexActionOrPredicate;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexActionOrPredicate nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexActionOrPredicateCoCo
        extends GrammarVisitor2 {
    void check(ASTLexActionOrPredicate node);
    @Override
    default void visit(ASTLexActionOrPredicate node) {
        check(node);
    }
}
