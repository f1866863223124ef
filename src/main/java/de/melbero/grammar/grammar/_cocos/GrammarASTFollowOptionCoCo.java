package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTFollowOption;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTFollowOption nodes; the traverser reaches check through visit.
 */
public interface GrammarASTFollowOptionCoCo
        extends GrammarVisitor2 {
    void check(ASTFollowOption node);
    @Override
    default void visit(ASTFollowOption node) {
        check(node);
    }
}
