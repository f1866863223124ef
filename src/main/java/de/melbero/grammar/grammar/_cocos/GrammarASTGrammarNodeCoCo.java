package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTGrammarNode;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTGrammarNode nodes; the traverser reaches check through visit.
 */
public interface GrammarASTGrammarNodeCoCo
        extends GrammarVisitor2 {
    void check(ASTGrammarNode node);
    @Override
    default void visit(ASTGrammarNode node) {
        check(node);
    }
}
