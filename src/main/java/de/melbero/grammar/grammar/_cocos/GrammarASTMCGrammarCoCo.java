package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar._ast.ASTMCGrammar;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;

/**
 * Context condition on ASTMCGrammar nodes; the traverser reaches check through visit.
 */
public interface GrammarASTMCGrammarCoCo
        extends GrammarVisitor2 {
    void check(ASTMCGrammar node);
    @Override
    default void visit(ASTMCGrammar node) {
        check(node);
    }
}
