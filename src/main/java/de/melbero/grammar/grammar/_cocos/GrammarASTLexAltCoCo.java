package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexAlt;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexAlt nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexAltCoCo
        extends GrammarVisitor2 {
    void check(ASTLexAlt node);
    @Override
    default void visit(ASTLexAlt node) {
        check(node);
    }
}
