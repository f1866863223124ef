package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTLexOption;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTLexOption nodes; the traverser reaches check through visit.
 */
public interface GrammarASTLexOptionCoCo
        extends GrammarVisitor2 {
    void check(ASTLexOption node);
    @Override
    default void visit(ASTLexOption node) {
        check(node);
    }
}
