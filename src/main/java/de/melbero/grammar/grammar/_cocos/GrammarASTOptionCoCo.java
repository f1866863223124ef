package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTOption;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTOption nodes; the traverser reaches check through visit.
 */
public interface GrammarASTOptionCoCo
        extends GrammarVisitor2 {
    void check(ASTOption node);
    @Override
    default void visit(ASTOption node) {
        check(node);
    }
}
