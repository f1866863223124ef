package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTGrammarReference;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTGrammarReference nodes; the traverser reaches check through visit.
 */
public interface GrammarASTGrammarReferenceCoCo
        extends GrammarVisitor2 {
    void check(ASTGrammarReference node);
    @Override
    default void visit(ASTGrammarReference node) {
        check(node);
    }
}
