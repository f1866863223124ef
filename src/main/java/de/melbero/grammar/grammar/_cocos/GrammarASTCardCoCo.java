package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTCard;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTCard nodes; the traverser reaches check through visit.
 */
public interface GrammarASTCardCoCo
        extends GrammarVisitor2 {
    void check(ASTCard node);
    @Override
    default void visit(ASTCard node) {
        check(node);
    }
}
