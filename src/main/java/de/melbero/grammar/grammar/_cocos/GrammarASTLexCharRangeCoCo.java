package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexCharRange;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexCharRange nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexCharRangeCoCo
        extends GrammarVisitor2 {
    void check(ASTLexCharRange node);
    @Override
    default void visit(ASTLexCharRange node) {
        check(node);
    }
}
