package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTEof;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTEof nodes; the traverser reaches check through visit.
 */
public interface GrammarASTEofCoCo
        extends GrammarVisitor2 {
    void check(ASTEof node);
    @Override
    default void visit(ASTEof node) {
        check(node);
    }
}
