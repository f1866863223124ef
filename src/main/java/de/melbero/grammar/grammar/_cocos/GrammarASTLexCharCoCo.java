package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexChar;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexChar nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexCharCoCo
        extends GrammarVisitor2 {
    void check(ASTLexChar node);
    @Override
    default void visit(ASTLexChar node) {
        check(node);
    }
}
