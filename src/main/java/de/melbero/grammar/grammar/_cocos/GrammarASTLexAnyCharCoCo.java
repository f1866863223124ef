package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexAnyChar;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexAnyChar nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexAnyCharCoCo
        extends GrammarVisitor2 {
    void check(ASTLexAnyChar node);
    @Override
    default void visit(ASTLexAnyChar node) {
        check(node);
    }
}
