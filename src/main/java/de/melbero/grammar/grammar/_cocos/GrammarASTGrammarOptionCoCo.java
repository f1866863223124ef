package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTGrammarOption;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTGrammarOption nodes; the traverser reaches check through visit.
 */
public interface GrammarASTGrammarOptionCoCo
        extends GrammarVisitor2 {
    void check(ASTGrammarOption node);
    @Override
    default void visit(ASTGrammarOption node) {
        check(node);
    }
}
