package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexBlock;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexBlock nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexBlockCoCo
        extends GrammarVisitor2 {
    void check(ASTLexBlock node);
    @Override
    default void visit(ASTLexBlock node) {
        check(node);
    }
}
