package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTBlock;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTBlock nodes; the traverser reaches check through visit.
 */
public interface GrammarASTBlockCoCo
        extends GrammarVisitor2 {
    void check(ASTBlock node);
    @Override
    default void visit(ASTBlock node) {
        check(node);
    }
}
